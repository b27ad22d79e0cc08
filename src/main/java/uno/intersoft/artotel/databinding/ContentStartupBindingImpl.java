/*
 * Concrete binding for content_startup: it keeps the root scroll view, stores hasAccount and
 * hasKey, and sends setVariable calls to those two setters by BR id. The setters only write their
 * field and leave the dirty flag alone, so on their own they do not schedule a rebind.
 * executeBindings clears the flag and touches no views.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.BR;

public class ContentStartupBindingImpl extends ContentStartupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed, because the only view kept is the root, which lands in slot 0.
        sViewsWithIds = null;
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public ContentStartupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, for the root scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentStartupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapping has found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first frame runs a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the value set here; hasPendingBindings only checks that it is non-zero.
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
            // The cast unboxes the Object, so a null or non-Boolean value for either of these ids
            // throws at runtime.
            if (BR.hasAccount == variableId) {
                setHasAccount((boolean) variable);
            }
            else if (BR.hasKey == variableId) {
                setHasKey((boolean) variable);
            }
        else {
            // Other ids return false, which tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasAccount(boolean HasAccount) {
        this.mHasAccount = HasAccount;
    }

    @Override
    public void setHasKey(boolean HasKey) {
        this.mHasKey = HasKey;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock as invalidateAll; no view reads either variable
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
