package uno.intersoft.presentation.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.j_2;

import kotlin.i0.d.l_2;

import uno.intersoft.presentation.ImageResources;

public final class BindingAdapters {

    /**
     * Single shared instance with a private constructor. The adapters themselves are static.
     */
    public static final BindingAdapters INSTANCE = new BindingAdapters();

    private BindingAdapters() {

    }

    /**
     * INVISIBLE hides the view but keeps its layout space.
     */
    public static final void setVisibleOrInvisible(View view, boolean visible) {
        l_2.e(view, "view");
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        l_2.e(view, "view");
        view.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Only the view is null-checked; url goes to Glide unchecked. The default image resource is
     * set on the request before it is bound to the view.
     */
    public static final void loadImage(ImageView view, String url) {
        l_2.e(view, "view");
        j_2<Drawable> request = c_2.t(view.getContext()).s(url);
        ((j_2) request.c0(ImageResources.defaultImage)).B0(view);
    }

}
