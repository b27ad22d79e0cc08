package uno.intersoft.presentation.image_slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of images in the collapsing toolbar with a slider (custom_collapsing_toolbar_with_slider).
 */
public final class ImageSlider extends ViewPager {

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
