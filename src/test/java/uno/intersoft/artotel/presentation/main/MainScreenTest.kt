package uno.intersoft.artotel.presentation.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import java.time.Duration
import java.util.UUID
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import uno.intersoft.artotel.R
import uno.intersoft.artotel.data.repository.UserPreferences
import uno.intersoft.artotel.domain.usecase.RegisterDeviceUseCase
import uno.intersoft.artotel.testing.AppRule

/**
 * The host of MainActivity for the tests of its screens, against the hotel backend stand-in: [launch]
 * starts it as the launcher, a push or the app does (through AppRule, which destroys it after the test).
 */
abstract class MainScreenTest {

    @get:Rule
    val app = AppRule()

    val preferences = UserPreferences()
    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()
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
        controller = app.build(MainActivity::class.java, intent).create()
        visited.clear()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true)
        idle()
        return activity
    }

    fun destination() = nav.currentDestination?.id

    /** The binding of the screen shown now, once its view is there. */
    fun <T : ViewDataBinding> screen(): T {
        var binding: T? = null
        until("the screen's view") {
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
            binding = host.childFragmentManager.primaryNavigationFragment?.view?.let { DataBindingUtil.getBinding(it) }
            binding != null
        }
        return binding!!
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    fun click(view: View) {
        check(view.performClick())
        idle()
    }

    fun until(what: String = "the condition", condition: () -> Boolean) = app.until(what, ::state, condition)

    /** Ends the drawer's slide, which DrawerLayout steps only while it is drawn (Robolectric draws nothing). */
    fun settleDrawer() {
        idle()
        drawer.computeScroll()
        idle()
    }

    private fun state() = "resId '${preferences.resId}', comparableResId '${preferences.comparableResId}', " +
        "at ${destination()?.let { activity.resources.getResourceEntryName(it) }}, snackbar '${snackbarText()}', dialog '${dialogTitle()}'"

    /** The names of the main menu rows as shown. */
    fun menuNames(): List<String> = (0 until menuList.childCount).map {
        menuList.getChildAt(it).findViewById<TextView>(R.id.main_menu_name).text.toString()
    }

    fun menuRow(name: String): View = menuList.getChildAt(menuNames().indexOf(name))

    val dialog: AlertDialog? get() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    fun dialogTitle(): String? = dialog?.findViewById<TextView>(R.id.title)?.text?.toString()

    /** The text of the snackbar shown over the activity, if any. */
    fun snackbarText(): String? = find(activity.window.decorView, R.id.snackbar_text)?.text?.toString()

    private fun find(view: View, id: Int): TextView? = when {
        view.id == id -> view as TextView
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), id) }
        else -> null
    }
}
