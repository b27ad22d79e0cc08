/*
 * Static helpers for data binding. Three of them set a view's visibility from a boolean, with
 * different meanings for true and false. loadImage uses Glide to load a URL into an ImageView and
 * shows ImageResources.defaultImage while the request runs.
 */
package uno.intersoft.presentation.binding;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import uno.intersoft.presentation.ImageResources;

public final class BindingAdapters {

    /**
     * Kept alongside the private constructor; the methods are static, so callers do not need the
     * instance.
     */
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    private BindingAdapters() {

    }

    /**
     * True shows the view; false makes it INVISIBLE, so it still takes up its layout space.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    // Every binding passes a hide flag (backButtonGone, viewVisibilityNotifyHide, !isLoading): true hides.
    public static final void setVisibleOrGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    // The data binding classes call this name; it is setVisibleOrGone, which hides on true.
    public static final void setGone(View view, boolean gone) {
        setVisibleOrGone(view, gone);
    }

    /**
     * Works the opposite way to setVisibleOrGone: true shows the view, and false removes it from
     * layout with GONE.
     */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static final void loadImage(ImageView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view's context ties the request to Glide's handling for that context.
        Glide.with(view.getContext()).load(url).placeholder(ImageResources.defaultImage).into(view);
    }

}
