/*
 * Concrete binding for activity_main that wires in the included content_progress binding. It
 * forwards invalidation, pending-binding checks, the lifecycle owner and binding passes to that
 * child. It has no variables of its own, and setVariable stores nothing. Local field slot 0
 * watches the included binding, so a change reported with BR._all marks this binding dirty.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots. The include under the view in slot 0, the drawer layout, puts the
        // content_progress binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"content_progress"}, new int[] {1}, new int[] {R.layout.content_progress});
        sViewsWithIds = new SparseIntArray();
        // rootLayout and navigation_view are found by id, into slots 2 and 3.
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.navigation_view, 3);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the included contentProgress binding.
        super(bindingComponent, root, 1
            , (ContentProgressBinding) bindings[1]
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[3]
            , (FrameLayout) bindings[2]
            );
        // Registers contentProgress as a child, so its changes and binding passes run through this
        // binding.
        setContainedBinding(this.contentProgress);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the included one, so both rebind.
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
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, including unknown ones, and ignores the value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        contentProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentProgress((uno.intersoft.artotel.databinding.ContentProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentProgress(uno.intersoft.artotel.databinding.ContentProgressBinding ContentProgress, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled: it sets bit 0x1 and returns true. Any other fieldId returns
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No flag selects work here. The pass only clears the flags and then runs the included
        // binding's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
