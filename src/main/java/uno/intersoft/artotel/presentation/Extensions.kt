/*
 * Extension helpers for the presentation layer. They attach a SnapHelper to a RecyclerView
 * together with a scroll listener that reports snap position changes, read the currently snapped
 * adapter position, load a round avatar image for an email, and turn a string into a lowercase hex
 * MD5 digest.
 */
package uno.intersoft.artotel.presentation

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import java.security.MessageDigest

import uno.intersoft.artotel.utilities.OnSnapPositionChangeListener
import uno.intersoft.artotel.utilities.SnapOnScrollListener
import uno.intersoft.presentation.extensions.loadCircleImage

fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION when no layout manager is set or no view can be snapped to, such as with
    // an empty list.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun ImageView.loadAvatar(email: String) = loadCircleImage("https://api.adorable.io/avatars/285/$email")

fun ByteArray.toHex(): String {
    // Each byte becomes two lowercase hex digits, and a negative byte is formatted as unsigned, so
    // -1 gives "ff". A 16-byte MD5 digest therefore yields a 32-character string.
    return this.joinToString("") { "%02x".format(it) }
}

fun String.toMD5(): String {
    return MessageDigest.getInstance("MD5")
        .digest(toByteArray(charset("UTF-8")))
        .toHex()
}
