/*
 * Declares the data-binding type for fragment_web_view, and exposes its root view and two included
 * layouts as public final child bindings. The concrete subclass builds the children and passes
 * them to the protected constructor. The static factories inflate the layout or bind an existing
 * root: the short forms add DataBindingUtil's default component, and the deprecated forms call
 * ViewDataBinding and cast the result to this type.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

/**
 * Binding for fragment_web_view: a CoordinatorLayout root and its included layouts, each exposed as a
 * child binding.
 */
public abstract class FragmentWebViewBinding extends ViewDataBinding {
  /**
   * Binding of the included custom_toolbar_webview layout; the subclass turns on its back button.
   */
  public final CustomToolbarWebviewBinding appBarLayout;

  /**
   * Binding of the included content_web_view layout.
   */
  public final ContentWebViewBinding contentWebView;

  /**
   * Root of fragment_web_view, which holds both included layouts.
   */
  public final CoordinatorLayout rootLayout;

  /**
   * The child bindings come from the subclass's mapped array, toolbar from slot 1 and content from
   * slot 2.
   */
  protected FragmentWebViewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomToolbarWebviewBinding appBarLayout,
      ContentWebViewBinding contentWebView,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentWebView = contentWebView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_web_view; the cast holds because that layout maps to this type.
    return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached from any container.
    return (FragmentWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_web_view.
    return (FragmentWebViewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_web_view);
  }
}
