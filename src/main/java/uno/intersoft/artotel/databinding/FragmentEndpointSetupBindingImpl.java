/*
 * Binds the endpoint setup screen: a coordinator root that holds three included layouts (toolbar,
 * endpoint content and mobile key progress). The constructor maps the inflated tree into a
 * four-slot array, passes the slots to the abstract parent, registers the three child bindings and
 * schedules a first rebind. A child that reports a whole-object change sets its bit in
 * mDirtyFlags. executeBindings takes and clears the flags under the lock, applies the toolbar
 * defaults only on an initial or invalidateAll pass, then runs each child's pending bindings.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;

public class FragmentEndpointSetupBindingImpl extends FragmentEndpointSetupBinding {

    /**
     * Slot 0, the root, holds includes at slots 1, 2 and 3 with their layout resources; the size
     * of 4 must match the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar", "content_endpoint_setup", "content_progress_mobile_key"},
            new int[] {1, 2, 3},
            new int[] {uno.intersoft.artotel.R.layout.custom_toolbar, uno.intersoft.artotel.R.layout.content_endpoint_setup, uno.intersoft.artotel.R.layout.content_progress_mobile_key});
        // No view in this layout is looked up by id, so there is no id-to-slot map.
        sViewsWithIds = null;
    }

    public FragmentEndpointSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-element array from the inflated tree: slot 0 is the root and
        // slots 1 to 3 are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEndpointSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 is one per observed child binding, matching localFieldId 0 to
        // 2 in onFieldChange; the parent's parameter order (toolbar 1, progress 3, content 2, root
        // 0) differs from the slot order.
        super(bindingComponent, root, 3
            , (uno.intersoft.artotel.databinding.CustomToolbarBinding) bindings[1]
            , (uno.intersoft.artotel.databinding.ContentProgressMobileKeyBinding) bindings[3]
            , (uno.intersoft.artotel.databinding.ContentEndpointSetupBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Registers each included binding as a child of this one, so that its work runs with this
        // binding.
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentProgress);
        this.setContainedBinding(this.contentRoomKey);
        // Clears the layout tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the initial-pass bit, so the first
        // executeBindings applies the toolbar defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any child bits; the children are invalidated directly
                // below instead.
                mDirtyFlags = 0x10L;
        }
        appBarLayout.invalidateAll();
        contentRoomKey.invalidateAll();
        contentProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Short-circuits: this binding's own flags are checked first, then each child in turn.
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
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than isLoading returns false so the caller knows it was not handled; a
            // null value for isLoading fails when it is unboxed to boolean.
            if (BR.isLoading == variableId) {
                setIsLoading((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mIsLoading = IsLoading;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentRoomKey.setLifecycleOwner(lifecycleOwner);
        contentProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, 1 the progress layout and 2 the endpoint content; any
        // other id returns false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.artotel.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentProgress((uno.intersoft.artotel.databinding.ContentProgressMobileKeyBinding) object, fieldId);
            case 2 :
                return onChangeContentRoomKey((uno.intersoft.artotel.databinding.ContentEndpointSetupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.artotel.databinding.CustomToolbarBinding AppBarLayout, int fieldId) {
        // Only BR._all, a change to the whole child, marks the bit; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentProgress(uno.intersoft.artotel.databinding.ContentProgressMobileKeyBinding ContentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentRoomKey(uno.intersoft.artotel.databinding.ContentEndpointSetupBinding ContentRoomKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a change that arrives while the
        // bindings run sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial or invalidateAll pass shows the back button and hides the toggle;
        // passes caused by child bits 0 to 2 leave the toolbar as it is.
        if ((dirtyFlags & 0x10L) != 0) {
                this.appBarLayout.setIsBackButtonVisible(true);
                this.appBarLayout.setIsToggleButtonVisible(false);
        }
        // The children run after the toolbar setters, so those values appear in this same pass.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentRoomKey);
        executeBindingsOn(contentProgress);
    }
    // dirty flag: bits 0-2 mark changed included layouts, 0x10L requests the initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
