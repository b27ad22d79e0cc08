/*
 * Keeps the endpoint setup screen's textView11 in step with one boolean, hasKey. setHasKey stores
 * the value, ORs a dirty bit, notifies observers and requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock, then passes hasKey to
 * BindingAdapters.setVisibleOrGone. The constructor maps the layout's three views and then forces
 * a full rebind, so the first pass applies hasKey.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.presentation.binding.BindingAdapters;

public class ContentEndpointSetupBindingImpl extends ContentEndpointSetupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title is looked up by id; it takes slot 2 of the three-slot array that mapBindings
        // fills, and the other two slots hold the root and textView11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // flags: 0x1 hasKey, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContentEndpointSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentEndpointSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that the mapping step matched on for the two views this binding updates,
        // before setRootTag marks the root with this binding.
        this.swipeRefreshLayout.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags: 0x2 alone makes the 0x3 mask in executeBindings
            // match, so the view is refreshed from the current hasKey.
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
        // hasKey is the only variable accepted, and any other id returns false with no change. The
        // cast unboxes the value, so it must be a non-null Boolean.
        if (BR.hasKey == variableId) {
            setHasKey((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasKey(boolean HasKey) {
        this.mHasKey = HasKey;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasKey);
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
            // Snapshot and clear inside the lock, so a setter running meanwhile sets a fresh bit
            // and requests another pass instead of having its change dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasKey = mHasKey;
        // 0x3 matches a hasKey change (0x1) or a full rebind (0x2); either one re-applies the same
        // single value.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVisibleOrGone(this.textView11, hasKey);
        }
    }
}
