package uno.intersoft.artotel.presentation.main.notifications

import android.view.View
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.FragmentNotificationsBinding
import uno.intersoft.artotel.databinding.ListItemNotificationsBinding
import uno.intersoft.artotel.presentation.main.MainHost
import uno.intersoft.artotel.testing.AppRule

@RunWith(RobolectricTestRunner::class)
class NotificationsFragmentTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun rowsShowTheHotelsNotificationsAndOpenTheirDetails() {
        val activity = MainHost.start()
        activity.findViewById<NavigationView>(R.id.navigation_view).menu.performIdentifierAction(R.id.notifications, 0)
        MainHost.until { MainHost.nav(activity).currentDestination!!.id == R.id.notificationsFragment }
        val content = MainHost.screen<FragmentNotificationsBinding>(activity).contentNotifications
        MainHost.until { content.notificationList.childCount == 2 }
        val rows = (0 until 2).map { androidx.databinding.DataBindingUtil.getBinding<ListItemNotificationsBinding>(content.notificationList.getChildAt(it))!! }
        assertEquals(listOf("Welcome", "Jazz night"), rows.map { it.title.text.toString() })
        assertEquals(listOf("Welcome to the hotel", "Live jazz tonight"), rows.map { it.notificationDescription.text.toString() })
        assertEquals(View.GONE, content.textView11.visibility)
        assertEquals(false, content.swipeRefreshLayout.isRefreshing)

        MainHost.click(rows[1].root)
        val nav = MainHost.nav(activity)
        assertEquals(R.id.notificationDetailsFragment, nav.currentDestination!!.id)
        assertEquals("102", nav.currentBackStackEntry!!.arguments!!.getString("notificationId"))
    }
}
