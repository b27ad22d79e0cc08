/*
 * Connects the views of the QR scanner layout to their fields without writing any values to them.
 * The constructor collects seven views, passes six to the parent and keeps the scrolling root
 * privately, then requests a pass. executeBindings only clears the dirty flags, so
 * hasPendingBindings is true from construction until the first pass and false after it.
 * setVariable reports success for every id but stores nothing.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public class ContentQrScannerBindingImpl extends ContentQrScannerBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    
    // Constructors
    public ContentQrScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The seven slots hold 0 the scrolling root and 1 to 6 the children listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private ContentQrScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots are passed in parent-constructor order: 2, 4, 5, 6, 1, 3. This order does not
        // follow the slot numbers.
        super(bindingComponent, root, 0, (TextView) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[5], (AppCompatButton) bindings[6], (TextView) bindings[1], (AppCompatImageView) bindings[3]);
        
        // Determine which object from bindings to assign to UI
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to find the root. The children found by id need no
        // tag cleared.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // Sets the single dirty bit so the binding counts as pending until the first
        // executeBindings.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            // There is nothing to apply, so the pass consists only of clearing the flags under the
            // lock.
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
            return false;
        }
    }
    
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        // Returns true for any id and value without storing or casting it.
        return true;
    }
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
    
    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.wifiIcon, 3);
        sViewsWithIds.put(R.id.ic_key_card, 4);
        sViewsWithIds.put(R.id.key_overlay_text, 5);
        // All six children are mapped only by id, because none of them carries a binding
        // expression.
        sViewsWithIds.put(R.id.scan_button, 6);
    }
    
    // dirty flag
    private long mDirtyFlags = -1;
}
