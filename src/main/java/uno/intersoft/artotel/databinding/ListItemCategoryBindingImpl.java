/*
 * Concrete category row binding. It puts the click listener on the root ConstraintLayout and the
 * category's name into textView7. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the lock, notifies property observers and requests a rebind. executeBindings later
 * snapshots and clears that mask, then updates only the views whose inputs changed. invalidateAll
 * sets a separate bit, 0x4, which is included in every mask check and so forces a full refresh.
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
import uno.intersoft.artotel.presentation.model.CategoryItem;

public class ListItemCategoryBindingImpl extends ListItemCategoryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plain view is found by id, in slot 2. textView7 is not listed here, so
        // mapBindings finds it through its binding tag, in slot 1.
        sViewsWithIds.put(R.id.view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root, textView7 and view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the variable bits 0x1 and 0x2, so it marks every binding as
                // dirty at once.
                mDirtyFlags = 0x4L;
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
        // An id that is not recognised falls through to false, which tells the caller the variable
        // is not part of this layout. If the id matches but the value has the wrong type, the cast
        // throws ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.category == variableId) {
            setCategory((uno.intersoft.artotel.presentation.model.CategoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so bits that are still pending survive
            // until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable CategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter called during the pass then sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String categoryName = null;
        uno.intersoft.artotel.presentation.model.CategoryItem category = mCategory;

        // 0x6 is the category bit 0x2 plus the invalidate bit 0x4. For example, after setCategory
        // alone the mask is 0x2, and 0x2 & 0x6 = 2, so the name is read. After only
        // setClickListener the mask is 0x1, and 0x1 & 0x6 = 0, so the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
                // If the category is null, categoryName stays null and the text view is given null
                // text.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the listener bit 0x1 plus the invalidate bit 0x4. The listener is set on the
            // root, so the whole row responds to a click.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): category
    flag mapping end*/
}
