/*
 * Binds fragment_mobile_key's CoordinatorLayout root to four included layouts and keeps them in
 * step. The mDirtyFlags mask records what must be rebound: bits 0–3 mark a changed child, and bit
 * 0x20 comes from invalidateAll and makes the next executeBindings show the toolbar's back and
 * toggle buttons. Invalidation, lifecycle owners and pending checks are forwarded to all four
 * children, and every pass runs each child's bindings after its own.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;

public class FragmentMobileKeyBindingImpl extends FragmentMobileKeyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: index 0 is the root and 1–4 hold the included layouts in the order listed
        // below, which is how the constructor reads the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar", "content_mobile_key", "content_progress_mobile_key", "content_progress"},
            new int[] {1, 2, 3, 4},
            new int[] {uno.intersoft.artotel.R.layout.custom_toolbar, uno.intersoft.artotel.R.layout.content_mobile_key, uno.intersoft.artotel.R.layout.content_progress_mobile_key, uno.intersoft.artotel.R.layout.content_progress});
        sViewsWithIds = null;
    }

    public FragmentMobileKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMobileKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of local fields, one per included child binding; these are the ids 0–3
        // that onFieldChange accepts.
        super(bindingComponent, root, 4
            , (uno.intersoft.artotel.databinding.CustomToolbarBinding) bindings[1]
            , (uno.intersoft.artotel.databinding.ContentProgressBinding) bindings[4]
            , (uno.intersoft.artotel.databinding.ContentProgressMobileKeyBinding) bindings[3]
            , (uno.intersoft.artotel.databinding.ContentMobileKeyBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Registers this binding as the container of each child, so a rebind requested by a child
        // is routed through this binding.
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentRoomKey);
        this.setContainedBinding(this.contentProgressMobileKey);
        this.setContainedBinding(this.contentProgress);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask: pending child bits can be dropped because each
                // child is invalidated below, and 0x20 triggers the toolbar settings.
                mDirtyFlags = 0x20L;
        }
        appBarLayout.invalidateAll();
        contentRoomKey.invalidateAll();
        contentProgressMobileKey.invalidateAll();
        contentProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentRoomKey.hasPendingBindings()) {
            return true;
        }
        if (contentProgressMobileKey.hasPendingBindings()) {
            return true;
        }
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // isLoading is the only variable accepted; any other id returns false so the caller
            // knows nothing was set.
            if (BR.isLoading == variableId) {
                // Unboxes the value, so null throws NullPointerException and a non-Boolean throws
                // ClassCastException.
                setIsLoading((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentRoomKey.setLifecycleOwner(lifecycleOwner);
        contentProgressMobileKey.setLifecycleOwner(lifecycleOwner);
        contentProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
                return onChangeInclude(localFieldId, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(int localFieldId, int fieldId) {
        // Only BR._all, meaning every property of the child changed, marks this binding dirty; for
        // example id 2 sets 1L << 2 = 0x4, while other field ids return false and leave the mask
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set during the pass are kept for the next
            // one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x20 is set by invalidateAll and not by child changes, so the buttons are forced
        // visible on the first pass and after each full invalidation only.
        if ((dirtyFlags & 0x20L) != 0) {
                this.appBarLayout.setIsBackButtonVisible(true);
                this.appBarLayout.setIsToggleButtonVisible(true);
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentRoomKey);
        executeBindingsOn(contentProgressMobileKey);
        executeBindingsOn(contentProgress);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call overwrites it with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-3 (0x1L-0x8L): appBarLayout, contentRoomKey, contentProgressMobileKey, contentProgress
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): null
    flag mapping end*/
}
