/*
 * Abstract PagerAdapter whose k method throws AbstractMethodError unless a subclass overrides it.
 */
package uno.intersoft.presentation.image_slider;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

public abstract class SliderPagerAdapter extends PagerAdapter {

    protected void k(DataSetObserver observer) {
        throw new AbstractMethodError();
    }

}
