package uno.intersoft.artotel.presentation.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uno.intersoft.artotel.R

/**
 * MainActivity as the app starts it, for the screens it hosts: the screens' requests answer on Rx
 * io threads and post to the main thread, so [until] runs the main thread (and its clock) until a
 * condition holds.
 */
object MainHost {

    private var last: ActivityController<MainActivity>? = null

    /**
     * MainActivity's companion (isExternalLink and others) outlives a test, so the previous test's
     * activity is destroyed first, as it would be when the app was left.
     */
    fun start(intent: Intent? = null): MainActivity {
        last?.takeIf { !it.get().isDestroyed }?.pause()?.stop()?.destroy()
        last = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        until { true }
        return last!!.get()
    }

    fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.main_nav_fragment)

    /** The binding of the screen shown now. */
    fun <T : ViewDataBinding> screen(activity: MainActivity): T {
        until { true }
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_fragment)!!
        return DataBindingUtil.getBinding<T>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in time" }
            Thread.sleep(20)
        }
    }

    fun click(view: View) {
        check(view.performClick())
        until { true }
    }
}
