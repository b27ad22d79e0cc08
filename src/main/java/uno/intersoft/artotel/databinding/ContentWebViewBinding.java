/*
 * Gives typed access to the pull-to-refresh container and the web view of the content_web_view
 * layout. Instances come from the inflate overloads or from bind on an already inflated view. All
 * of these go through ViewDataBinding helpers keyed by this layout resource. Both view fields are
 * set once in the constructor and stay fixed.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.R;

public abstract class ContentWebViewBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final WebView webView;

    /**
     * The subclass maps the tree and passes both views in; because the fields are final, the views
     * cannot be swapped later.
     */
    protected ContentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    @NonNull
    public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree joins root; a null root means no parent
        // layout params are applied.
        return ViewDataBinding.<ContentWebViewBinding>inflateInternal(inflater, R.layout.content_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached root view.
        return ViewDataBinding.<ContentWebViewBinding>inflateInternal(inflater, R.layout.content_web_view, null, false, component);
    }

    @NonNull
    public static ContentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on views that carry the binding tag of content_web_view.
        return (ContentWebViewBinding)bind(component, view, R.layout.content_web_view);
    }
}
