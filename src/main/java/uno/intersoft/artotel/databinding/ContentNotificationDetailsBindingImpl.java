/*
 * Binds a notification's message title into one text view of a scrolling layout that also holds a
 * web view. The public constructor collects the layout's views into a three-slot array, and the
 * private one hands them to the parent and schedules a full pass through invalidateAll.
 * setNotification records its change as bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later consumes the bits and touches the text view only when bit 0x1 or the
 * full-refresh bit 0x8 is set. The view model and loading flag are stored but set no bit, so
 * neither causes a view update on its own.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.notification_details.NotificationDetailsViewModel;
import uno.intersoft.artotel.presentation.model.NotificationItem;

public class ContentNotificationDetailsBindingImpl extends ContentNotificationDetailsBinding 
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    
    // Constructors
    public ContentNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) 
    {
        // mapBindings fills a three-slot array: slot 0 gets the root, slot 2 gets the view
        // registered under notification_web_view in sViewsWithIds, and slot 1 gets the remaining
        // bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private ContentNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The casts depend on slot order: slot 2 must hold the web view and slot 1 the text view,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (WebView) bindings[2], (TextView) bindings[1]);
        
        // Determine which object from bindings to assign to UI
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views; setRootTag then links the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.textView12.setTag(null);
        
        setRootTag(root);
        // Replaces the initial -1 flags with only the full-refresh bit, so the first
        // executeBindings writes the title even if setNotification is never called.
        invalidateAll();
    }
    
    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        // Reading and zeroing the flags under one lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        
        // copy to local references
        NotificationItem notification = mNotification;
        String notificationMessageTitle = null;
        // evaluate local dirty flag values
        boolean dirtyFlagsNotification = (dirtyFlags & 0x9L) != 0;
        
        // The mask 0x9 combines the notification bit 0x1 and the full-refresh bit 0x8. For
        // example, after only invalidateAll the flags are 0x8, and 0x8 & 0x9 = 0x8, so the title
        // is still applied.
        if (dirtyFlagsNotification)
        {
            // A null notification gives a null title, and that null is passed to setText
            // unchanged.
            notificationMessageTitle = (notification != null) ? notification.getMessageTitle() : null;
        }
        
        // appliers
        if (dirtyFlagsNotification)
        {
            TextViewBindingAdapter.setText(textView12, notificationMessageTitle);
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
            // This is an assignment, not an OR, so pending setter bits are dropped; the
            // full-refresh bit already makes the next pass reapply the title.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        switch(variableId)
        {
            // Each cast throws ClassCastException on a wrong type, and a null isLoading throws
            // NullPointerException when it is unboxed for setIsLoading(boolean). Ids not listed
            // return false.
            case BR.notification:
                setNotification((NotificationItem) variable);
                return true;
            case BR.viewModel:
                setViewModel((NotificationDetailsViewModel) variable);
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
    public void setNotification(@Nullable NotificationItem notification)
    {
        this.mNotification = notification;
        synchronized(this)
        {
            // Bit 0x1 marks the notification as changed. Listeners are notified before the rebind
            // is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable NotificationDetailsViewModel viewModel)
    {
        // The view model is only stored: no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }
    
    @Override
    public void setIsLoading(boolean isLoading)
    {
        // The loading flag is stored without a dirty bit, so no view changes from this call.
        this.mIsLoading = isLoading;
    }
    
    static 
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view is located by id. The text view in slot 1 is reached through its
        // binding tag instead.
        sViewsWithIds.put(R.id.notification_web_view, 2);
    }
    
    // dirty flag
    private long mDirtyFlags = -1;
}
