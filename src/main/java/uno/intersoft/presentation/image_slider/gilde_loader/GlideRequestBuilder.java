package uno.intersoft.presentation.image_slider.gilde_loader;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.g_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.q.d.m;
import com.bumptech.glide.r.e_2;

/**
 * Narrows each chained call to GlideRequestBuilder so chains keep this type. A base method that
 * returned a new base-class instance would make the cast throw ClassCastException.
 */
public class GlideRequestBuilder<TranscodeType> extends j_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders are only created here, by GlideRequestManager.l.
     */
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> q0(e_2<TranscodeType> requestListener) {
        return (GlideRequestBuilder<TranscodeType>) super.q0(requestListener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.r.a<?> o) {
        return (GlideRequestBuilder<TranscodeType>) super.a(o);
    }

    /**
     * Object.clone keeps the runtime class, so a cloned builder is still a GlideRequestBuilder.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }


    @Override
    public GlideRequestBuilder<TranscodeType> i(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j(com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.j(diskCacheStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l(m downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.l(downsampleStrategy);
    }

    /**
     * D0 takes any model object and E0 takes a String. Both hand back this builder type, so the
     * load call can end a typed chain.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> D0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.D0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> E0(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.E0(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> W() {
        return (GlideRequestBuilder<TranscodeType>) super.W();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> X() {
        return (GlideRequestBuilder<TranscodeType>) super.X();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.b0(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> c0(int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0(g_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> h0(h_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> i0(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.i0(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> j0(float sizeMultiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.j0(sizeMultiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(skipMemoryCache);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(com.bumptech.glide.load.m<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p0(boolean isTransformationRequired) {
        return (GlideRequestBuilder<TranscodeType>) super.p0(isTransformationRequired);
    }

}
