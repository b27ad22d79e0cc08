/*
 * Typed holder for the notifications screen: a plain toolbar child binding, a notifications
 * content child binding and the CoordinatorLayout root. Every static factory resolves
 * R.layout.fragment_notifications, either inflating it through ViewDataBinding.inflateInternal or
 * wrapping an existing view through ViewDataBinding.bind; the overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for fragment_notifications: a CoordinatorLayout root and its included layouts, each exposed as a
 * child binding.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  public final CustomToolbarBinding appBarLayout;

  public final ContentNotificationsBinding contentNotifications;

  public final CoordinatorLayout rootLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the three
   * views are kept in final fields set only here.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomToolbarBinding appBarLayout,
      ContentNotificationsBinding contentNotifications,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentNotifications = contentNotifications;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return (FragmentNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notifications);
  }
}
