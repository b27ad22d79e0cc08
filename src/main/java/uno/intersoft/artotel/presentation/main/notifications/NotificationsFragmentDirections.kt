/*
 * Builds the navigation action from the notification list to the details screen, passing the
 * notification id in the Bundle under the key notificationId.
 */
package uno.intersoft.artotel.presentation.main.notifications

import android.os.Bundle

import androidx.navigation.NavDirections

import uno.intersoft.artotel.R

/**
 * With a private constructor, the class serves only as a holder for the companion factory.
 */
class NotificationsFragmentDirections private constructor() {
  private data class ActionNotificationsFragmentToNotificationDetailsFragment(
    val notificationId: String = "\"1\""
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_notificationsFragment_to_notificationDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("notificationId", this.notificationId)
      return result
    }
  }

  companion object {
     fun actionNotificationsFragmentToNotificationDetailsFragment(notificationId: String =
        "\"1\"") : NavDirections = ActionNotificationsFragmentToNotificationDetailsFragment(notificationId)
  }
}
