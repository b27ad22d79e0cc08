/*
 * Binds one notification row: the notification's short message, title and image path go into two
 * text views and a thumbnail, and a click on the row's root layout is passed to the view model
 * with the notification's id. Setters store a variable, mark its bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views each bit affects. The click path reads the current fields at click time, so the view model
 * is never written into a view.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.generated.callback.OnClickListener;

public class ListItemNotificationsBindingImpl extends ListItemNotificationsBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance with source id 1. It is attached to the root once, on a full
     * rebind, and routes clicks back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback10;

    // State
    private long mDirtyFlags = -1L;
    public ListItemNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four views, at indexes 0 to 3, found through their layout tags because no id table
        // is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate views are cleared once mapping has finished.
        this.mboundView0.setTag(null);
        this.notificationDescription.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        // Queues the first full binding, which attaches the click listener and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the text branch still runs because 0x4 & 0x5 is nonzero.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.notification == variableId) {
            setNotification((uno.intersoft.artotel.presentation.model.NotificationItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((uno.intersoft.artotel.presentation.main.notifications.NotificationsViewModel) variable);
        }
        else {
            // Unknown ids are reported back as not handled rather than thrown.
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(uno.intersoft.artotel.presentation.model.NotificationItem Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    public void setViewModel(uno.intersoft.artotel.presentation.main.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting only the view model gives flags 0x2, and 0x2 & 0x5 is 0, so no view is
            // rewritten. The view model is read only when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so outside changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset together, so a setter running during binding marks fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationImgPath = null;
        java.lang.String notificationMessageShort = null;
        java.lang.String notificationMessageTitle = null;
        uno.intersoft.artotel.presentation.model.NotificationItem notification = mNotification;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null notification all three values stay null, and the views are then set
                // to those nulls.
                if (notification != null) {
                    // read notification.imgPath
                    notificationImgPath = notification.getImgPath();
                    // read notification.messageShort
                    notificationMessageShort = notification.getMessageShort();
                    // read notification.messageTitle
                    notificationMessageTitle = notification.getMessageTitle();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on full rebinds, so the same listener is not set again when just the
            // notification changes.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.notificationDescription, notificationMessageShort);
            uno.intersoft.presentation.binding.BindingAdapters.loadImage(this.thumbnail, notificationImgPath);
            TextViewBindingAdapter.setText(this.title, notificationMessageTitle);
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // notification
        uno.intersoft.artotel.presentation.model.NotificationItem notification = mNotification;
        // viewModel
        uno.intersoft.artotel.presentation.main.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both checks guard the click: with no view model or no notification, the click does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            boolean notificationJavaLangObjectNull = false;



            notificationJavaLangObjectNull = (notification) != (null);
            if (notificationJavaLangObjectNull) {



                viewModel.onNotificationClick(notification.getId());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end */
}
