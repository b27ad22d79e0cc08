/*
 * Declares the binding for the custom_toolbar_webview layout. It holds the app bar, back button
 * and toolbar views, keeps four variable values in protected fields with public getters, and
 * leaves the setters abstract, so a subclass decides how each change reaches the views. The static
 * inflate and bind methods create an instance for that layout, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import uno.intersoft.artotel.R;

public abstract class CustomToolbarWebviewBinding extends ViewDataBinding {
  // Bindable fields
  protected boolean mIsBackButtonVisible;
  protected boolean mIsToggleButtonVisible;
  protected View.OnClickListener mToggleClickListener;
  protected View.OnClickListener mBackClickListener;

  // Views
  public final AppBarLayout appBar;
  public final ImageButton backButton;
  public final Toolbar toolbar;

  /**
   * Stores the views the subclass resolved; _localFieldCount is passed to ViewDataBinding
   * unchanged as the number of observable fields the binding watches.
   */
  protected CustomToolbarWebviewBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppBarLayout appBar,
      ImageButton backButton,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.toolbar = toolbar;
  }

  public boolean getIsBackButtonVisible() {
    return this.mIsBackButtonVisible;
  }

  public abstract void setIsBackButtonVisible(boolean isBackButtonVisible);

  public boolean getIsToggleButtonVisible() {
    return this.mIsToggleButtonVisible;
  }

  public abstract void setIsToggleButtonVisible(boolean isToggleButtonVisible);

  public View.OnClickListener getToggleClickListener() {
    return this.mToggleClickListener;
  }

  public abstract void setToggleClickListener(View.OnClickListener toggleClickListener);

  public View.OnClickListener getBackClickListener() {
    return this.mBackClickListener;
  }

  public abstract void setBackClickListener(View.OnClickListener backClickListener);

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static CustomToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as R.layout.custom_toolbar_webview maps to a subclass of this type.
    return (CustomToolbarWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomToolbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return (CustomToolbarWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_toolbar_webview, null, false, component);
  }

  @NonNull
  public static CustomToolbarWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToolbarWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one.
    return (CustomToolbarWebviewBinding)ViewDataBinding.bind(component, view, R.layout.custom_toolbar_webview);
  }
}
