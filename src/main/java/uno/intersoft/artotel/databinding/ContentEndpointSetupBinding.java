/*
 * Declares the bound views of the endpoint setup layout, a SwipeRefreshLayout and two text views,
 * plus one observable boolean. That boolean is set through an abstract setter whose concrete form
 * applies it to views. The static inflate and bind overloads all resolve to the Data Binding
 * library with the content_endpoint_setup layout, using the default component unless one is given.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.R;

public abstract class ContentEndpointSetupBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView title;

  /**
   * This stays false until setHasKey runs, and getHasKey returns the stored value rather than
   * reading anything back from a view.
   */
  @Bindable
  protected boolean mHasKey;

  protected ContentEndpointSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView11, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView11 = textView11;
    this.title = title;
  }

  public abstract void setHasKey(boolean hasKey);

  public boolean getHasKey() {
    return mHasKey;
  }

  @NonNull
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root gets no layout parameters from a
    // container and must be attached by the caller.
    return ViewDataBinding.<ContentEndpointSetupBinding>inflateInternal(inflater, R.layout.content_endpoint_setup, null, false, component);
  }

  @NonNull
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentEndpointSetupBinding>inflateInternal(inflater, R.layout.content_endpoint_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ContentEndpointSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentEndpointSetupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for the view.
    return (ContentEndpointSetupBinding)bind(component, view, R.layout.content_endpoint_setup);
  }
}
