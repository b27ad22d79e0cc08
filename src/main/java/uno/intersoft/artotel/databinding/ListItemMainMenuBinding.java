/*
 * Base binding type for the list_item_main_menu layout. It holds a lock icon, a "new" label, a
 * menu name text view and a plain view, along with four bindable variables: two Boolean visibility
 * flags, a MainMenuItem and a click listener. The static factories pass
 * R.layout.list_item_main_menu to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. The setters are abstract, so a subclass decides how each value
 * reaches the views, while the getters return the stored fields.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.model.MainMenuItem;

public abstract class ListItemMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLock;

  @NonNull
  public final TextView icNew;

  @NonNull
  public final TextView mainMenuName;

  @NonNull
  public final View view;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false. The subclass decides how
   * null is treated.
   */
  @Bindable
  protected Boolean mShowNewLabel;

  /**
   * This is also a nullable Boolean. It is stored separately from the "new" label flag.
   */
  @Bindable
  protected Boolean mIsLockIconVisible;

  /**
   * Only the subclass setter writes this field, and it may be null.
   */
  @Bindable
  protected MainMenuItem mMainMenu;

  /**
   * Stored here so that getClickListener returns the last value set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The parameters come in this order: icLock, icNew, mainMenuName, view. A subclass must pass its
   * slot views in this order, not in slot order.
   */
  protected ListItemMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLock, TextView icNew, TextView mainMenuName, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLock = icLock;
    this.icNew = icNew;
    this.mainMenuName = mainMenuName;
    this.view = view;
  }

  public abstract void setShowNewLabel(@Nullable Boolean showNewLabel);

  @Nullable
  public Boolean getShowNewLabel() {
    return mShowNewLabel;
  }

  public abstract void setIsLockIconVisible(@Nullable Boolean isLockIconVisible);

  @Nullable
  public Boolean getIsLockIconVisible() {
    return mIsLockIconVisible;
  }

  public abstract void setMainMenu(@Nullable MainMenuItem mainMenu);

  @Nullable
  public MainMenuItem getMainMenu() {
    return mMainMenu;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot have the same meaning as in LayoutInflater.inflate. The default
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the main menu row layout id fixed.
    return ViewDataBinding.<ListItemMainMenuBinding>inflateInternal(inflater, R.layout.list_item_main_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row.
    return ViewDataBinding.<ListItemMainMenuBinding>inflateInternal(inflater, R.layout.list_item_main_menu, null, false, component);
  }

  public static ListItemMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_main_menu.
    return (ListItemMainMenuBinding)bind(component, view, R.layout.list_item_main_menu);
  }
}
