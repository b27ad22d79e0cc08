/*
 * Robolectric test that opens the notification list through the drawer menu, checks the two rows
 * the backend returns, and taps the second to reach its details with its id as argument.
 */
package uno.intersoft.artotel.presentation.main.notifications

import android.view.View
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentNotificationsBinding
import uno.intersoft.artotel.databinding.ListItemNotificationsBinding
import uno.intersoft.artotel.presentation.main.MainScreenTest

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest : MainScreenTest() {

    @Test
    fun rowsShowTheHotelsNotificationsAndOpenTheirDetails() {
        val activity = launch()
        // performIdentifierAction runs the item's selection handling as a tap on it would.
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.notifications, 0)
        until { nav.currentDestination!!.id == R.id.notificationsFragment }
        val content = screen<FragmentNotificationsBinding>().contentNotifications
        until { content.notificationList.childCount == 2 }
        // getBinding returns the data binding attached to each row view; the !! fails the test if
        // a row was not inflated through data binding.
        val rows = (0 until 2).map { androidx.databinding.DataBindingUtil.getBinding<ListItemNotificationsBinding>(content.notificationList.getChildAt(it))!! }
        assertEquals(listOf("Welcome", "Jazz night"), rows.map { it.title.text.toString() })
        assertEquals(listOf("Welcome to the hotel", "Live jazz tonight"), rows.map { it.notificationDescription.text.toString() })
        // With rows present, textView11 must be hidden and the refresh indicator stopped.
        assertEquals(View.GONE, content.textView11.visibility)
        assertEquals(false, content.swipeRefreshLayout.isRefreshing)

        click(rows[1].root)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals("102", nav.currentBackStackEntry!!.arguments!!.getString("notificationId"))
    }
}
