/*
 * Shows or hides the whole progress layout, which contains a bar and a label, from one nullable
 * loading flag. The constructor collects three views: the root ConstraintLayout, the bar and the
 * label. It passes them to the parent and requests a full pass. setIsLoading sets dirty bit 0x1
 * and asks for a rebind. executeBindings clears the flags and, for bit 0x1 or the full-refresh bit
 * 0x2, passes the negated flag for the root to BindingAdapters.setVisibleOrGone. The bar and label
 * receive no values.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.presentation.binding.BindingAdapters;

public class ContentProgressMobileKeyBindingImpl extends ContentProgressMobileKeyBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    
    // Constructors
    public ContentProgressMobileKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The three slots hold 0 the root, 1 the progress bar and 2 the label; slots 1 and 2 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ContentProgressMobileKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts require slot 1 to hold a ProgressBar and slot 2 an AppCompatTextView.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2]);
        
        // Determine which object from bindings to assign to UI
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        
        setRootTag(root);
        // The first pass sees mIsLoading as null, which safeUnbox treats as false.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step ensures that a setter racing with this
        // pass leaves its bit for the next one.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        // copy to local references
        Boolean isLoading = mIsLoading;
        boolean viewVisibilityNotifyHide = false;
        // evaluate local dirty flag values
        boolean dirtyFlagsIsLoading = (dirtyFlags & 0x3L) != 0;
        
        // The mask 0x3 matches either the setter bit 0x1 or the full-refresh bit 0x2.
        if (dirtyFlagsIsLoading)
        {
            // For example, isLoading true gives false here, while isLoading null or false gives
            // true.
            viewVisibilityNotifyHide = !safeUnbox(isLoading);
        }
        
        // appliers
        if (dirtyFlagsIsLoading)
        {
            // Only the root layout receives the flag, so the bar and label are shown or hidden
            // together with it.
            BindingAdapters.setVisibleOrGone(mboundView0, viewVisibilityNotifyHide);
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
            // Assigning 0x2 drops a pending 0x1; the full refresh reapplies the root's visibility
            // anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        switch(variableId)
        {
            // A null value is allowed because the setter takes a Boolean; any other type throws
            // ClassCastException. Unknown ids return false.
            case BR.isLoading:
                setIsLoading((Boolean) variable);
                return true;
        }
        return false;
    }
    
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
    
    @Override
    public void setIsLoading(@Nullable Boolean isLoading)
    {
        this.mIsLoading = isLoading;
        synchronized(this)
        {
            // Bit 0x1 records the change. notifyPropertyChanged runs before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    
    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        // Both child views are located by id. Neither has a binding expression; they are only
        // exposed as fields.
        sViewsWithIds.put(R.id.progress_bar_text, 2);
    }
    
    // dirty flag
    private long mDirtyFlags = -1;
}
