/*
 * Abstract binding for the activity_error layout. It exposes the done button and icon views and
 * keeps an error string and an ErrorViewModel that the subclass setters fill. The inflate and bind
 * overloads that take no component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the versions that take one, which call inflateInternal or bind with R.layout.activity_error.
 * Getters return the stored fields directly. The setters are abstract so the implementation can
 * mark itself dirty and request a rebind.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.error.ErrorViewModel;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Written by the subclass setters. executeBindings reads mError, and the click callback reads
   * mViewModel.
   */
  protected String mError;

  protected ErrorViewModel mViewModel;

  protected ActivityErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.icon = icon;
  }

  public abstract void setError(@Nullable String error);

  @Nullable
  public String getError() {
    return mError;
  }

  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);

  @Nullable
  public ErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityErrorBinding>inflateInternal(inflater, R.layout.activity_error, null, false, component);
  }

  public static ActivityErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_error; the result of bind is cast to this type.
    return (ActivityErrorBinding)bind(component, view, R.layout.activity_error);
  }
}
