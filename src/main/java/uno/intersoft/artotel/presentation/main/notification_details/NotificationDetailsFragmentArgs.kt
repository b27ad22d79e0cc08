/*
 * Carries the single required navigation argument notificationId and converts it to and from a
 * Bundle under the key "notificationId". toBundle writes the value, and fromBundle reads it back.
 * fromBundle throws IllegalArgumentException when the key is missing or maps to null, so a
 * constructed instance always holds a non-null id.
 */
package uno.intersoft.artotel.presentation.main.notification_details

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationDetailsFragmentArgs(
        val notificationId: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("notificationId", this.notificationId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationDetailsFragmentArgs {
            // This sets the class loader before any value is read, so the bundle unparcels with
            // this class's loader.
            bundle.setClassLoader(NotificationDetailsFragmentArgs::class.java.classLoader)
            val __notificationId : String?
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getString("notificationId")
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
            return NotificationDetailsFragmentArgs(__notificationId)
        }
    }
}
