package uno.intersoft.artotel.presentation.main.mobile_key

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader

/**
 * Tells its listener when a reader of the key's lock comes into range, and when the last one has
 * gone; while one is in range, openClosestReader opens the one with the strongest signal.
 */
class ClosestLockTrigger : OpeningTrigger() {

    interface LockInRangeListener {
        fun onLockInRange(inLockRange: Boolean)
    }

    private var listener: LockInRangeListener? = null
    private var inRange = false

    /** Sets the listener. */
    fun setLockInRangeListener(listener: LockInRangeListener) {
        this.listener = listener
    }

    override fun onReaderUpdate(reader: Reader) {
        if (!inRange) {
            inRange = true
            listener?.onLockInRange(true)
        }
    }

    override fun onReaderLost(reader: Reader) {
        if (inRange && listReaders().none { it.address() != reader.address() }) {
            inRange = false
            listener?.onLockInRange(false)
        }
    }

    fun openClosestReader() {
        if (inRange) {
            listReaders().firstOrNull()?.let { openReader(it, OpeningType.APPLICATION_SPECIFIC) }
        }
    }
}
