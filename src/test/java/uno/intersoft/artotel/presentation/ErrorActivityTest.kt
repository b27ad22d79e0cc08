/*
 * Drives ErrorActivity under Robolectric: after the main looper idles, the general error text must
 * be on screen, and a click on the done button must finish the activity. View.texts walks a view
 * tree depth first and collects the text of every TextView, hidden ones included; the screen tests
 * use it to look for strings.
 */
package uno.intersoft.artotel.presentation

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uno.intersoft.artotel.R
import uno.intersoft.artotel.databinding.ActivityErrorBinding
import uno.intersoft.artotel.presentation.error.ErrorActivity
import uno.intersoft.artotel.testing.AppRule

/** Texts shown under a view, for the screen tests. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest {

    @get:Rule
    val app = AppRule()

    @Test
    fun showsTheErrorAndDoneClosesTheScreen() {
        val activity = app.build(ErrorActivity::class.java).setup().get()
        // Idling runs the work posted during setup before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.getString(R.string.error_general) in activity.window.decorView.texts())

        // The first child of the content frame is the root of the layout that was set, and
        // DataBindingUtil finds the binding from that root.
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<ActivityErrorBinding>(content)!!.doneButton.performClick()
        // The click's effects are posted, so the looper must idle before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
