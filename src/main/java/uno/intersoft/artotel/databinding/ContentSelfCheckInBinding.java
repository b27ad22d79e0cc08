/*
 * Gives typed access to the two views of the content_self_check_in layout: a pull-to-refresh
 * container and a title text view. You get an instance either by inflating the layout through one
 * of the inflate overloads or by wrapping an already inflated view with bind. Every overload ends
 * in a ViewDataBinding helper keyed by this layout resource. The two view fields are set once in
 * the constructor and are never reassigned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.R;

public abstract class ContentSelfCheckInBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView title;

    /**
     * The subclass maps the inflated tree first and hands both views in here; _localFieldCount
     * tells ViewDataBinding how many observed fields to track.
     */
    protected ContentSelfCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout swipeRefreshLayout, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    @NonNull
    public static ContentSelfCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component installed through DataBindingUtil, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSelfCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with a null root no parent layout
        // params are applied to it.
        return ViewDataBinding.<ContentSelfCheckInBinding>inflateInternal(inflater, R.layout.content_self_check_in, root, attachToRoot, component);
    }

    @NonNull
    public static ContentSelfCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentSelfCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached root view that carries no parent layout params.
        return ViewDataBinding.<ContentSelfCheckInBinding>inflateInternal(inflater, R.layout.content_self_check_in, null, false, component);
    }

    @NonNull
    public static ContentSelfCheckInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentSelfCheckInBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must carry this layout's binding tag, and the cast relies on the binding found
        // for that tag being of this type.
        return (ContentSelfCheckInBinding)bind(component, view, R.layout.content_self_check_in);
    }
}
