package uno.intersoft.presentation.image_slider;

import android.database.DataSetObserver;

import androidx.viewpager.widget.a;

public final class SliderPagerAdapter extends a {

    protected void k(DataSetObserver observer) {
        throw new AbstractMethodError();
    }

}
