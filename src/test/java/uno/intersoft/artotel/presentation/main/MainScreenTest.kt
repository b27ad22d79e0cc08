package uno.intersoft.artotel.presentation.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.artotel.testing.AppRule
import uno.intersoft.presentation.SingleLiveEvent

/** MainActivity as the launcher starts it, against the hotel backend stand-in. */
abstract class MainScreenTest {

    @get:Rule
    val app = AppRule()

    val preferences = UserPreferences()
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    /** The destinations navigated to, from the first; a screen such as startup moves on by itself. */
    val visited = mutableListOf<Int>()

    val nav: NavController get() = Navigation.findNavController(activity, R.id.main_nav_fragment)
    val drawer: DrawerLayout get() = activity.findViewById<View>(R.id.navigation_view).parent as DrawerLayout
    val drawerMenu get() = activity.findViewById<NavigationView>(R.id.navigation_view).menu
    val menuList: RecyclerView get() = activity.findViewById(R.id.main_menu_list)

    /** Registers this device at the backend, as the start path does; returns its id. */
    fun registerDevice(): String {
        preferences.deviceId = "and" + UUID.randomUUID()
        app.get<RegisterDeviceUseCase>().registerDevice().blockingGet()
        return preferences.deviceId
    }

    fun launch(intent: Intent? = null): MainActivity {
        MainActivity.wasMainActivityRestarted = false
        MainActivity.wasEnteredFromDrawer = false
        // The companion's events, whose first observer takes each value: activities that earlier
        // tests left alive in this sandbox must not be that observer.
        MainActivity.isExternalLink = SingleLiveEvent()
        MainActivity.deleteEndpoint = MutableLiveData()
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        this.controller = controller
        activity = controller.create().get()
        visited.clear()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        controller.start().postCreate(null).resume().visible()
        idle()
        return activity
    }

    /** Destroys the activity, whose observers of MainActivity's shared events would outlive the test. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Runs the main looper until the condition holds, the backend's answers arriving on io threads. */
    fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition()) {
            assertTrue("timed out waiting for $what; ${state()}", System.currentTimeMillis() < end)
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    /** Ends the drawer's slide, which DrawerLayout steps only while it is drawn (Robolectric draws nothing). */
    fun settleDrawer() {
        idle()
        drawer.computeScroll()
        idle()
    }

    private fun state() = "resId '${preferences.resId}', comparableResId '${preferences.comparableResId}', " +
        "at ${activity.resources.getResourceEntryName(nav.currentDestination!!.id)}, snackbar '${snackbarText()}', dialog '${dialogTitle()}'"

    /** The names of the main menu rows as shown. */
    fun menuNames(): List<String> = (0 until menuList.childCount).map {
        menuList.getChildAt(it).findViewById<TextView>(R.id.main_menu_name).text.toString()
    }

    fun menuRow(name: String): View = menuList.getChildAt(menuNames().indexOf(name))

    val dialog: AlertDialog? get() = (ShadowDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }

    fun dialogTitle(): String? = dialog?.findViewById<TextView>(R.id.title)?.text?.toString()

    /** The text of the snackbar shown over the activity, if any. */
    fun snackbarText(): String? = find(activity.window.decorView, R.id.snackbar_text)?.text?.toString()

    private fun find(view: View, id: Int): TextView? = when {
        view.id == id -> view as TextView
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
        else -> null
    }
}
