/*
 * Holds the views of the notification-details screen once inflated or bound: a collapsing-toolbar
 * child binding, a details-content child binding and the root. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id; the short forms
 * only fill in the default DataBindingComponent.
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
 * Binding for fragment_notification_details: a CoordinatorLayout root and its included layouts, each exposed as a
 * child binding.
 */
public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  public final CustomCollapsingToolbarBinding appBarLayout;

  public final ContentNotificationDetailsBinding contentNotificationDetails;

  public final CoordinatorLayout rootLayout;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the three views are
   * stored once in final fields.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomCollapsingToolbarBinding appBarLayout,
      ContentNotificationDetailsBinding contentNotificationDetails,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentNotificationDetails = contentNotificationDetails;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return (FragmentNotificationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_notification_details);
  }
}
