/*
 * Helpers for the screens: Glide image loading with a circle crop, snackbars shown over the
 * activity's content view, and turning a SwipeRefreshLayout's spinner on and off. observeSnackbar
 * passes one-time string-resource events to showFragmentSnackbar.
 */
package uno.intersoft.presentation.extensions

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.snackbar.Snackbar

import uno.intersoft.presentation.event.Event

fun ImageView.loadCircleImage(url: String): ViewTarget<ImageView, Drawable> =
    Glide.with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)

fun Fragment.observeSnackbar(lifecycleOwner: LifecycleOwner, snackbarEvent: LiveData<Event<Int>>, duration: Int) {
    // Each Event gives its content only on the first read, so an observer that comes back shows no
    // snackbar again; nothing is shown while the fragment has no context.
    snackbarEvent.observe(lifecycleOwner) { event ->
        event?.content?.let { res -> context?.let { showFragmentSnackbar(it.getString(res), duration) } }
    }
}

fun Activity.showActivitySnackbar(snackbarText: String, duration: Int) {
    Snackbar.make(findViewById<View>(android.R.id.content)!!, snackbarText, duration).show()
}

fun Fragment.showFragmentSnackbar(snackbarText: String, duration: Int) {
    // A fragment with no activity shows no snackbar.
    activity?.let { Snackbar.make(it.findViewById<View>(android.R.id.content)!!, snackbarText, duration).show() }
}

fun SwipeRefreshLayout.startRefreshing() {
    isRefreshing = true
}

fun SwipeRefreshLayout.stopRefreshing() {
    isRefreshing = false
}
