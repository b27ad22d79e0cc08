package uno.intersoft.presentation;

import uno.intersoft.artotel.R;

/**
 * The placeholder that Glide shows while an image loads (BindingAdapters.loadImage).
 */
public final class ImageResources {

    public static final int defaultImage = R.drawable.default_image;

    private ImageResources() {
    }
}
