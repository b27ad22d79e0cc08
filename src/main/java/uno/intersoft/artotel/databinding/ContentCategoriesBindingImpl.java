/*
 * Implements the categories binding: it maps the layout's nine views, records changed variables as
 * bits in mDirtyFlags, and on each rebind pass copies the variables into the views. Each setter
 * stores its value, sets its bit under the lock, notifies the property and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views whose inputs
 * changed. Bit 0x8 marks everything stale; invalidateAll sets it, and the constructor calls
 * invalidateAll so that the first pass applies every value.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.presentation.binding.BindingAdapters;

public class ContentCategoriesBindingImpl extends ContentCategoriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with ids but no binding expressions take array slots 3 to 8. Slots 0 to 2 belong
        // to the three views with expressions, which this table does not list.
        sViewsWithIds.put(R.id.company_title, 3);
        sViewsWithIds.put(R.id.img_refresh, 4);
        sViewsWithIds.put(R.id.error_general, 5);
        sViewsWithIds.put(R.id.left, 6);
        sViewsWithIds.put(R.id.center, 7);
        sViewsWithIds.put(R.id.right, 8);
    }

    public ContentCategoriesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root SwipeRefreshLayout, slot 1 is layoutFailure and slot 2 is
        // categoriesList. Slots 3 to 8 follow the table above, so center comes from slot 7 and
        // errorGeneral from slot 5.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (SwipeRefreshLayout) bindings[0]
        );
        this.categoriesList.setTag(null);
        this.layoutFailure.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes all three bound views.
                mDirtyFlags = 0x8L;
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
        // 32: refreshClickListener, 21: isLoading, 6: hasCategories
        if (BR.refreshClickListener == variableId) {
            setRefreshClickListener((View.OnClickListener) variable);
        }
        else if (BR.isLoading == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value throws instead of
            // returning false.
            setIsLoading((boolean) variable);
        }
        else if (BR.hasCategories == variableId) {
            setHasCategories((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshClickListener(@Nullable View.OnClickListener RefreshClickListener) {
        this.mRefreshClickListener = RefreshClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refreshClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setHasCategories(boolean HasCategories) {
        this.mHasCategories = HasCategories;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasCategories);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener refreshClickListener = mRefreshClickListener;
        boolean isLoading = mIsLoading;
        boolean hasCategories = mHasCategories;
        boolean hasCategoriesInverse = false;
        boolean isLoadingInverse = false;
        boolean hideCategoriesList = false;

        // 0xe combines isLoading (0x2), hasCategories (0x4) and full invalidation (0x8), the
        // inputs of the list's visibility. Bits 0x10 and 0x20 record which hasCategories branch
        // was taken, and they live only in this pass's local copy.
        if ((dirtyFlags & 0xeL) != 0) {
                    hasCategoriesInverse = !hasCategories;
                if((dirtyFlags & 0xeL) != 0) {
                                if (hasCategoriesInverse) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                }
        }

        // isLoading is consulted only when categories are absent. hasCategories false with
        // isLoading true gives hideCategoriesList false, while hasCategories true leaves it false
        // without reading isLoading.
        if (((dirtyFlags & 0x20L) != 0)) {
                isLoadingInverse = !isLoading;
        }

        // the list is gone only when there are no categories and nothing is loading
        if (((dirtyFlags & 0xeL) != 0) && hasCategoriesInverse) {
                hideCategoriesList = isLoadingInverse;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.setVisibleOrGone(this.categoriesList, hideCategoriesList);
        }
        // 0x9 is the listener bit plus full invalidation, so changing either flag does not
        // reassign the click listener.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutFailure.setOnClickListener(refreshClickListener);
        }
        // 0xc is hasCategories plus full invalidation. setIsLoading sets only 0x2, so it leaves
        // this view's visibility untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setVisibleOrGone(this.layoutFailure, hasCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
