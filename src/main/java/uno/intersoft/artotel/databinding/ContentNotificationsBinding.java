/*
 * Declares the view references and two boolean inputs of the content_notifications layout, along
 * with static factories that inflate or attach that layout and return it as this binding type.
 * Each short overload fills in the default DataBindingComponent and forwards to a longer overload.
 * The longer overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_notifications and casts the result. Subclasses implement the two setters and
 * decide whether a change reaches the views.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.R;

public abstract class ContentNotificationsBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final TextView description;
    @NonNull
    public final RecyclerView notificationList;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView title;
    
    // variables
    protected boolean mHasNotifications;
    /**
     * Holds the last value passed to setIsLoading. The getter below reads this field directly.
     */
    protected boolean mIsLoading;
    
    // Constructors
    protected ContentNotificationsBinding(@Nullable Object bindingComponent, @NonNull View view, int bindingIndex, @NonNull TextView description, @NonNull RecyclerView notificationList, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView11, @NonNull TextView title)
    {
        // bindingIndex is passed to ViewDataBinding as the number of observed local fields; the
        // implementing subclass passes 0.
        super(bindingComponent, view, bindingIndex);
        this.description = description;
        this.notificationList = notificationList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView11 = textView11;
        this.title = title;
    }
    
    @NonNull
    public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent, so the returned layout is not attached to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // When attachToRoot is true and root is non-null, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The cast assumes that R.layout.content_notifications maps to a binding of this type.
        return (ContentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_notifications, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Passing a null parent with attachToRoot false leaves the root's layout params unresolved
        // until a caller adds it somewhere.
        return (ContentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_notifications, null, false, bindingComponent);
    }
    
    @NonNull
    public static ContentNotificationsBinding bind(@NonNull View view)
    {
        // Uses the default component. The view must already be the root of an inflated
        // content_notifications layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentNotificationsBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Builds a binding for an existing view instead of inflating a new one. The cast carries
        // the same layout-to-type assumption as inflate.
        return (ContentNotificationsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.content_notifications);
    }
    
    // Getters
    public boolean getHasNotifications() {return this.mHasNotifications;}
    
    /**
     * The getters return the stored fields, which can differ from what the views show until the
     * next executeBindings.
     */
    public boolean getIsLoading() {return this.mIsLoading;}
    
    // Setters
    public abstract void setHasNotifications(boolean hasNotifications);
    
    /**
     * The implementing subclass stores this value without scheduling a rebind.
     */
    public abstract void setIsLoading(boolean isLoading);
}
