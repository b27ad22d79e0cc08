/*
 * Base binding type for the list_item_notifications layout. It holds a description text view, a
 * thumbnail image view and a title text view, along with two bindable variables: a
 * NotificationItem and a NotificationsViewModel. The static inflate and bind overloads pass
 * R.layout.list_item_notifications to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. The setters are abstract, so a subclass decides how each value is
 * stored and rendered, while the getters return the stored fields.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.notifications.NotificationsViewModel;
import uno.intersoft.artotel.presentation.model.NotificationItem;

public abstract class ListItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * This is the item shown in this row. Only the subclass setter writes it, and it may be null.
   */
  @Bindable
  protected NotificationItem mNotification;

  /**
   * This shares a view model with the row, alongside the per-row item. It may be null until it is
   * set.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * The parameters come in this order: notificationDescription, thumbnail, title. A subclass must
   * pass its slot views in this order.
   */
  protected ListItemNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notificationDescription, AppCompatImageView thumbnail,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationDescription = notificationDescription;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setNotification(@Nullable NotificationItem notification);

  @Nullable
  public NotificationItem getNotification() {
    return mNotification;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot have the same meaning as in LayoutInflater.inflate. The default
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which returns a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the notification row layout id fixed.
    return ViewDataBinding.<ListItemNotificationsBinding>inflateInternal(inflater, R.layout.list_item_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view gets no layout params from a container.
    return ViewDataBinding.<ListItemNotificationsBinding>inflateInternal(inflater, R.layout.list_item_notifications, null, false, component);
  }

  public static ListItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_notifications.
    return (ListItemNotificationsBinding)bind(component, view, R.layout.list_item_notifications);
  }
}
