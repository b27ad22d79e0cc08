package uno.intersoft.presentation.extensions;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.n;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.c_2;
import com.bumptech.glide.r.f_2;
import com.bumptech.glide.r.j.i_2;
import com.google.android.material.snackbar.Snackbar;

import kotlin.i0.d.l_2;

import uno.intersoft.presentation.event.Event;

public final class UiExtensionsKt {

    /**
     * The target is returned so callers can clear or reuse it later. The image is circle-cropped
     * via the applied options.
     */
    public static final i_2<ImageView, Drawable> loadCircleImage(ImageView imageView, String url) {
        l_2.e(imageView, "<this>");
        l_2.e(url, "url");
        i_2<ImageView, Drawable> target = c_2.u(imageView).s(url)
                .a(f_2.q0()).B0(imageView);
        l_2.d(target, "with(this).load(url).apply(RequestOptions.circleCropTransform()).into(this)");
        return target;
    }

    public static final void observeSnackbar(Fragment fragment, n lifecycleOwner, LiveData<Event<Integer>> snackbarEvent, int duration) {
        l_2.e(fragment, "<this>");
        l_2.e(lifecycleOwner, "lifecycleOwner");
        l_2.e(snackbarEvent, "snackbarEvent");
        // Observation is tied to lifecycleOwner, not to the fragment itself, and stops when that
        // owner is destroyed.
        snackbarEvent.f(lifecycleOwner, event -> showSnackbarFromEvent(fragment, duration, event));
    }

    private static void showSnackbarFromEvent(Fragment f, int duration, Event<Integer> event) {
        l_2.e(f, "$this_setupSnackbar");
        Integer res = event.getContent();
        // A null content shows nothing. So does a fragment with no context, because the string
        // resource cannot be resolved without one.
        if (res != null) {
            int it = res;
            Context context = f.getContext();
            if (context != null) {
                showFragmentSnackbar(f, context.getString(it), duration);
            }
        }
    }

    public static final void showActivitySnackbar(Activity activity, String snackbarText, int duration) {
        l_2.e(activity, "<this>");
        l_2.e(snackbarText, "snackbarText");
        // Anchored to the activity's content view, so the snackbar spans the whole screen.
        Snackbar.w(activity.findViewById(android.R.id.content),
                snackbarText, duration).s();
    }

    public static final void showFragmentSnackbar(Fragment fragment, String snackbarText, int duration) {
        l_2.e(fragment, "<this>");
        l_2.e(snackbarText, "snackbarText");
        // A fragment not attached to an activity has nowhere to show the snackbar, so the message
        // is dropped.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Snackbar.w(activity.findViewById(android.R.id.content),
                    snackbarText, duration).s();
        }
    }

    public static final void startRefreshing(SwipeRefreshLayout layout) {
        l_2.e(layout, "<this>");
        layout.setRefreshing(true);
    }

    public static final void stopRefreshing(SwipeRefreshLayout layout) {
        l_2.e(layout, "<this>");
        layout.setRefreshing(false);
    }

}
