/*
 * Concrete startup binding: it maps a root and three included layouts into one array, wires the
 * child bindings and drives their binding passes. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on this binding and then on every child. Changes signalled by a child
 * raise one dirty bit each through onFieldChange. executeBindings reads and clears those bits
 * under a lock, shows the toolbar's back and toggle buttons on a full invalidation, and then runs
 * each child's pending bindings.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;

public class FragmentStartupBindingImpl extends FragmentStartupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at index 0 plus the three included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The names, slot indices and layout ids line up by position, so custom_toolbar is
        // bindings[1], content_startup is bindings[2] and content_progress is bindings[3], all
        // inside the view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar", "content_startup", "content_progress"},
            new int[] {1, 2, 3},
            new int[] {uno.intersoft.artotel.R.layout.custom_toolbar, uno.intersoft.artotel.R.layout.content_startup, uno.intersoft.artotel.R.layout.content_progress});
        sViewsWithIds = null;
    }

    public FragmentStartupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the included child bindings and puts them into a four-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStartupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per child binding; progress comes from slot 3 and startup from
        // slot 2, matching the include order above.
        super(bindingComponent, root, 3
            , (uno.intersoft.artotel.databinding.CustomToolbarBinding) bindings[1]
            , (uno.intersoft.artotel.databinding.ContentProgressBinding) bindings[3]
            , (uno.intersoft.artotel.databinding.ContentStartupBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Makes this the child's containing binding, so a rebind the child requests goes through
        // this binding.
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentStartup);
        this.setContainedBinding(this.contentProgress);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, which is the bit that applies the toolbar values; the
                // children are invalidated on their own below.
                mDirtyFlags = 0x8L;
        }
        appBarLayout.invalidateAll();
        contentStartup.invalidateAll();
        contentProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any child still has work, checked in that order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentStartup.hasPendingBindings()) {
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything the child observes follows this fragment's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentStartup.setLifecycleOwner(lifecycleOwner);
        contentProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the toolbar, startup and progress children, and they raise
        // flag bits 0x1, 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.artotel.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentStartup((uno.intersoft.artotel.databinding.ContentStartupBinding) object, fieldId);
            case 2 :
                return onChangeContentProgress((uno.intersoft.artotel.databinding.ContentProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.artotel.databinding.CustomToolbarBinding AppBarLayout, int fieldId) {
        // Only BR._all, meaning the whole child changed, marks the flag; any other field id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentStartup(uno.intersoft.artotel.databinding.ContentStartupBinding ContentStartup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentProgress(uno.intersoft.artotel.databinding.ContentProgressBinding ContentProgress, int fieldId) {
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x8, so both buttons are set. A later pass caused only
        // by a toolbar change has flags 0x1, and 0x1 & 0x8 is 0, so it skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
                this.appBarLayout.setIsBackButtonVisible(true);
                this.appBarLayout.setIsToggleButtonVisible(true);
        }
        // Runs each child's pending bindings now, after the toolbar values above have been set.
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentStartup);
        executeBindingsOn(contentProgress);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): contentStartup
        flag 2 (0x4L): contentProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
