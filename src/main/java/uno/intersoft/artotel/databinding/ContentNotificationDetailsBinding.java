/*
 * Declares the typed view holder for the content_notification_details layout. It exposes the
 * layout's WebView and a TextView as final fields and keeps three bound variables in protected
 * fields read by plain getters. Their setters are abstract, so a concrete subclass decides how
 * each value reaches the views. The static inflate and bind overloads pass
 * R.layout.content_notification_details to ViewDataBinding.inflateInternal or bind, and those
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.notification_details.NotificationDetailsViewModel;
import uno.intersoft.artotel.presentation.model.NotificationItem;

public abstract class ContentNotificationDetailsBinding extends ViewDataBinding {
  public final WebView notificationWebView;

  public final TextView textView12;

  /**
   * Primitive, so it reads false until setIsLoading runs, while the other two variables read null
   * until set.
   */
  protected boolean mIsLoading;

  protected NotificationItem mNotification;

  protected NotificationDetailsViewModel mViewModel;

  /**
   * Takes views already located in the inflated layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ContentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView notificationWebView, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationWebView = notificationWebView;
    this.textView12 = textView12;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setNotification(NotificationItem notification);

  public NotificationItem getNotification() {
    return mNotification;
  }

  public abstract void setViewModel(NotificationDetailsViewModel viewModel);

  public NotificationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public static ContentNotificationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ContentNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_notification_details, root, attachToRoot, component);
  }

  public static ContentNotificationDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ContentNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_notification_details, null, false, component);
  }

  /**
   * Wraps a view inflated earlier from content_notification_details instead of inflating a new
   * one.
   */
  public static ContentNotificationDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationDetailsBinding bind(View view,
      Object component) {
    return (ContentNotificationDetailsBinding)bind(component, view, R.layout.content_notification_details);
  }
}
