package uno.intersoft.presentation.image_slider.gilde_loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Always creates the app's builder. The casts in asBitmap, asDrawable and load hold only while the base
        // class builds its requests through as.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    // Stored options are always wrapped into the app's own options type.
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Instances that are already the subclass pass through unchanged. Any other options are
        // copied onto a fresh instance with apply(), so none of their settings are dropped.
        if (!(toSet instanceof GlideRequestOptions))
            toSet = new GlideRequestOptions().apply(toSet);

        super.setRequestOptions(toSet);
    }

}
