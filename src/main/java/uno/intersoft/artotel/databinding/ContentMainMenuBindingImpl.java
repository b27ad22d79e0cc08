/*
 * Shows or hides the main menu list and the progress bar from two booleans, hasMainMenuItems and
 * isLoading; hasAccount, vm and refreshClickListener are only stored. The two setters that affect
 * views set a dirty bit, notify observers and request a rebind. executeBindings takes and clears
 * the bits under the lock, derives the arguments for the list and the bar, and calls
 * BindingAdapters.setVisibleOrGone for each view whose inputs changed. The other three setters
 * raise no bit and executeBindings never reads them, so setting them alone leaves every view as it
 * was.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuViewModel;
import uno.intersoft.presentation.binding.BindingAdapters;

public class ContentMainMenuBindingImpl extends ContentMainMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id take slots 3 to 5; slots 0 to 2 hold the root, the list and the
        // bar, which mapBindings finds for this binding.
        sViewsWithIds.put(R.id.main_menu_constraint_layout, 3);
        sViewsWithIds.put(R.id.art_otel_logo, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // flags: 0x8 hasMainMenuItems, 0x10 isLoading, 0x20 full rebind,
    // 0x40 / 0x80 whether !hasMainMenuItems was false / true
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ContentMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[5]
            );
        this.mainMenuList.setTag(null);
        // The root NestedScrollView in slot 0 stays private to this class.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBarProgress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 satisfies both the 0x38 and the 0x30 masks, so both the list and the bar are
            // recomputed.
            mDirtyFlags = 0x20L;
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
        // The cast unboxes the two boolean variables, so a null value there fails with
        // NullPointerException, while the other three accept null. Unknown ids return false.
        if (BR.hasAccount == variableId) {
            setHasAccount((Boolean) variable);
        }
        else if (BR.refreshClickListener == variableId) {
            setRefreshClickListener((View.OnClickListener) variable);
        }
        else if (BR.vm == variableId) {
            setVm((MainMenuViewModel) variable);
        }
        else if (BR.hasMainMenuItems == variableId) {
            setHasMainMenuItems((boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshClickListener(@Nullable View.OnClickListener RefreshClickListener) {
        this.mRefreshClickListener = RefreshClickListener;
    }
    @Override
    public void setHasMainMenuItems(boolean HasMainMenuItems) {
        this.mHasMainMenuItems = HasMainMenuItems;
        synchronized(this) {
            // setHasMainMenuItems and setIsLoading OR distinct bits, so calling both before a pass
            // leaves 0x18 and both views update in one executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasMainMenuItems);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    @Override
    public void setHasAccount(@Nullable Boolean hasAccount) {
        this.mHasAccount = hasAccount;
    }
    @Override
    public void setVm(@Nullable MainMenuViewModel vm) {
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasMainMenuItems = mHasMainMenuItems;
        boolean isLoading = mIsLoading;
        boolean noMainMenuItems = false;
        boolean hideMainMenuList = false;
        boolean notLoading = false;

        // 0x38 matches a change to either boolean or a full rebind, because the list depends on
        // both values.
        if ((dirtyFlags & 0x38L) != 0) {
            noMainMenuItems = !hasMainMenuItems;
            if ((dirtyFlags & 0x38L) != 0) {
                // Records which branch the list value takes; only 0x80, the no-items branch, later
                // forces notLoading to be computed.
                if(noMainMenuItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x30: the bar depends on isLoading alone, so a change to hasMainMenuItems by itself
        // leaves the bar untouched.
        if ((dirtyFlags & 0x30L) != 0) {
            notLoading = !isLoading;
        }
        // Covers the case where only bit 0x8 is dirty. With dirtyFlags 0x8, hasMainMenuItems false
        // and isLoading false, this sets 0x80 and computes true, so hideMainMenuList becomes true.
        if ((dirtyFlags & 0x80L) != 0) {
            notLoading = !isLoading;
        }
        // Example: hasMainMenuItems false and isLoading true give noMainMenuItems true and
        // notLoading false, so hideMainMenuList is false. It becomes true only when both inputs
        // are false.
        if ((dirtyFlags & 0x38L) != 0) {
            // When hasMainMenuItems is true, hideMainMenuList is false whatever isLoading is.
            hideMainMenuList = noMainMenuItems ? notLoading : false;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The list receives hideMainMenuList as its visibility argument, which is true only
            // when there are no items and nothing is loading.
            BindingAdapters.setVisibleOrGone(this.mainMenuList, hideMainMenuList);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The bar receives !isLoading, so with isLoading true it gets false.
            BindingAdapters.setVisibleOrGone(this.progressBarProgress, notLoading);
        }
    }
}
