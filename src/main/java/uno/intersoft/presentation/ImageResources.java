package uno.intersoft.presentation;

import uno.intersoft.artotel.R;

/**
 * Images the presentation layer shows while nothing else is loaded.
 */
public final class ImageResources {
  /**
   * The placeholder of every image loaded by BindingAdapters.loadImage.
   */
  public static final int defaultImage = R.drawable.default_image;

  private ImageResources() {
  }
}
