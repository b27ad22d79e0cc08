package uno.intersoft.presentation.image_slider.gilde_loader;

import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.m;
import com.bumptech.glide.r.f_2;

/**
 * Each override only narrows the return type, so option chains keep the GlideRequestOptions type.
 * Every cast relies on the base method returning this object or a clone of it.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {

    @Override
    public GlideRequestOptions l(m strategy) {
        return (GlideRequestOptions) super.l(strategy);
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    public GlideRequestOptions Y() {
        return (GlideRequestOptions) super.Y();
    }

    @Override
    public GlideRequestOptions b0(int width, int height) {
        return (GlideRequestOptions) super.b0(width, height);
    }

    @Override
    public GlideRequestOptions c0(int resourceId) {
        return (GlideRequestOptions) super.c0(resourceId);
    }

    @Override
    public GlideRequestOptions d0(g_2 priority) {
        return (GlideRequestOptions) super.d0(priority);
    }

    @Override
    public <Y> GlideRequestOptions h0(h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.h0(option, value);
    }

    @Override
    public GlideRequestOptions i0(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.i0(key);
    }

    @Override
    public GlideRequestOptions j0(float sizeMultiplier) {
        return (GlideRequestOptions) super.j0(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions k0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.k0(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions l0(com.bumptech.glide.load.m<Bitmap> transformation) {
        return (GlideRequestOptions) super.l0(transformation);
    }

    @Override
    public GlideRequestOptions p0(boolean isTransformationRequired) {
        return (GlideRequestOptions) super.p0(isTransformationRequired);
    }

    /**
     * Options of any type are merged into this object. The result stays GlideRequestOptions, which
     * GlideRequestManager.x depends on.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.r.a<?> o) {
        return (GlideRequestOptions) super.a(o);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    /**
     * Object.clone keeps the runtime class, so the copy is still a GlideRequestOptions and the
     * cast holds.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions i(Class<?> resourceClass) {
        return (GlideRequestOptions) super.i(resourceClass);
    }

    @Override
    public GlideRequestOptions j(j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.j(diskCacheStrategy);
    }

}
