package uno.intersoft.presentation.image_slider.gilde_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.k_2;
import com.bumptech.glide.o.h_2;
import com.bumptech.glide.o.m;
import com.bumptech.glide.r.f_2;

public class GlideRequestManager extends k_2 {

    public GlideRequestManager(com.bumptech.glide.c_2 glide, h_2 lifecycle, m requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> l(Class<ResourceType> resourceClass) {
        // Always creates the app's builder. The casts in m, n and s hold only while the base class
        // builds its requests through l.
        return new GlideRequestBuilder<>(x0, this, resourceClass, y0);
    }

    @Override
    public GlideRequestBuilder<Bitmap> m() {
        return (GlideRequestBuilder<Bitmap>) super.m();
    }

    @Override
    public GlideRequestBuilder<Drawable> n() {
        return (GlideRequestBuilder<Drawable>) super.n();
    }

    @Override
    public GlideRequestBuilder<Drawable> s(String string) {
        return (GlideRequestBuilder<Drawable>) super.s(string);
    }

    // Stored options are always wrapped into the app's own options type.
    @Override
    protected void x(f_2 toSet) {
        // Instances that are already the subclass pass through unchanged. Any other options are
        // copied onto a fresh instance with a(), so none of their settings are dropped.
        if (!(toSet instanceof GlideRequestOptions))
            toSet = new GlideRequestOptions().a(toSet);

        super.x(toSet);
    }

}
