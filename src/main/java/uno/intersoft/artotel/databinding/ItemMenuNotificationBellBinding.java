/*
 * Declares the data-binding type for item_menu_notification_bell, and exposes the bell image as a
 * non-null public final field that the concrete subclass supplies through the constructor. The
 * static factories inflate the layout or attach to an existing view: the short forms add
 * DataBindingUtil's default component, and the deprecated forms call ViewDataBinding and cast the
 * result to this type. Callers change the icon through the field, without looking it up by id.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

/**
 * Binding for item_menu_notification_bell: the bell icon, found by its id.
 */
public abstract class ItemMenuNotificationBellBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null, so callers can use it without a null check.
   */
  @NonNull
  public final AppCompatImageView iconNotificationBell;

  /**
   * Only subclasses call this; they pass in the bell view they found in the inflated layout.
   */
  protected ItemMenuNotificationBellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconNotificationBell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNotificationBell = iconNotificationBell;
  }

  @NonNull
  public static ItemMenuNotificationBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMenuNotificationBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuNotificationBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_menu_notification_bell; the cast holds because that layout maps to
    // this type.
    return (ItemMenuNotificationBellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_notification_bell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMenuNotificationBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached from any container.
    return (ItemMenuNotificationBellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_menu_notification_bell, null, false, component);
  }

  @NonNull
  public static ItemMenuNotificationBellBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuNotificationBellBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_menu_notification_bell for the library to find
    // its binding.
    return (ItemMenuNotificationBellBinding)ViewDataBinding.bind(component, view, R.layout.item_menu_notification_bell);
  }
}
