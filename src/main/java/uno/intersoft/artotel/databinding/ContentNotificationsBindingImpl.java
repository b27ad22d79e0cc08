/*
 * Shows one of two views depending on whether notifications exist, because the notification list
 * and textView11 always receive opposite flags. The constructor collects five views, passes them
 * to the parent and requests a full pass. setHasNotifications sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings takes and clears the flags and applies
 * visibility when bit 0x1 or the full-refresh bit 0x4 is set. setIsLoading only stores its value.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.presentation.binding.BindingAdapters;

public class ContentNotificationsBindingImpl extends ContentNotificationsBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // Constructors
    public ContentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // The five slots hold 0 the swipe-refresh root, 1 the list, 2 textView11, 3 the title and
        // 4 the description. Title and description are found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ContentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Argument order must follow the parent constructor: description, list, swipe layout,
        // textView11, title. It is not the slot order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        
        // Determine which object from bindings to assign to UI
        this.notificationList.setTag(null);
        // The root here is the swipe layout itself, so clearing its tag clears the root's layout
        // tag before setRootTag replaces it.
        this.swipeRefreshLayout.setTag(null);
        this.textView11.setTag(null);
        
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x4, so the first pass applies visibility from
        // mHasNotifications, which defaults to false.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Taking and clearing the flags together under the lock keeps a concurrent
        // setHasNotifications from losing its bit.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        // copy to local references
        boolean hasNotifications = mHasNotifications;
        boolean viewVisibilityNotifyHide = false;
        // evaluate local dirty flag values
        boolean dirtyFlagsHasNotifications = (dirtyFlags & 0x5L) != 0;
        
        // The mask 0x5 is bit 0x1 from the setter plus bit 0x4 from invalidateAll.
        if (dirtyFlagsHasNotifications)
        {
            // For example, with hasNotifications false this is true, so the list gets true and
            // textView11 gets false.
            viewVisibilityNotifyHide = !hasNotifications;
        }
        
        // appliers
        if (dirtyFlagsHasNotifications)
        {
            BindingAdapters.setVisibleOrGone(notificationList, viewVisibilityNotifyHide);
            // textView11 gets the raw flag, so with hasNotifications true the list receives false
            // and textView11 receives true.
            BindingAdapters.setVisibleOrGone(textView11, hasNotifications);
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
            // Bit 0x4 requests a full refresh. Assigning it discards a pending 0x1, because the
            // refresh reapplies both views anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        switch(variableId)
        {
            // Both setters take primitive booleans, so a null value throws NullPointerException on
            // unboxing. Unknown ids return false.
            case BR.hasNotifications:
                setHasNotifications((Boolean) variable);
                return true;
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
    public void setHasNotifications(boolean hasNotifications)
    {
        this.mHasNotifications = hasNotifications;
        synchronized(this)
        {
            // Bit 0x1 marks the notification flag as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasNotifications);
        super.requestRebind();
    }
    
    @Override
    public void setIsLoading(boolean isLoading)
    {
        // No dirty bit is set, so the loading flag never reaches a view through this binding.
        this.mIsLoading = isLoading;
    }
    
    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title and description are mapped only so the parent can hold them; no expression writes
        // to them.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
    }
    
    // dirty flag
    private long mDirtyFlags = -1;
}
