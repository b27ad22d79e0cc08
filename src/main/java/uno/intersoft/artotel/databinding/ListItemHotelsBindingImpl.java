/*
 * Concrete hotel row binding. It copies the hotel's name into the hotelName text view. setHotel
 * stores the item, sets bit 0x1 under the lock, notifies observers and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask, and if either bit is
 * set it reads the name and sets the text.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.model.HotelItem;

public class ListItemHotelsBindingImpl extends ListItemHotelsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The overlay has an id, which puts it in slot 2. hotelName is found by its binding tag,
        // in slot 1.
        sViewsWithIds.put(R.id.overlay, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemHotelsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, hotelName and overlay.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemHotelsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.hotelName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, distinct from the hotel bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a HotelItem throws ClassCastException at
        // the cast.
        if (BR.hotel == variableId) {
            setHotel((uno.intersoft.artotel.presentation.model.HotelItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotel(@Nullable HotelItem Hotel) {
        this.mHotel = Hotel;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setHotel call made during this pass
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hotelName = null;
        uno.intersoft.artotel.presentation.model.HotelItem hotel = mHotel;

        // 0x3 matches either the hotel bit or the invalidate bit. For example, the first pass
        // after construction has a mask of 0x2, and 0x2 & 0x3 = 2, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // If the hotel is null, hotelName stays null and the text view receives null.
                if (hotel != null) {
                    // read hotel.name
                    hotelName = hotel.getName();
                }
        }
        // This uses the same mask as the read above, so the text is only set in a pass where the
        // name was freshly computed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, hotelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotel
    flag mapping end*/
}
