/*
 * Base binding type for the list_item_category layout. It exposes a text view and a plain view,
 * and holds two bindable variables: a click listener and a CategoryItem. Each static factory
 * passes R.layout.list_item_category to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component parameter use DataBindingUtil's default component. The setters are abstract,
 * so a subclass decides how a new value is stored and redrawn, while the getters here just return
 * the stored fields.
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

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.model.CategoryItem;

public abstract class ListItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  /**
   * Only the subclass setter writes this field. The getter below returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected CategoryItem mCategory;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The row view
   * references are stored once and never reassigned.
   */
  protected ListItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView7, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
    this.view = view;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setCategory(@Nullable CategoryItem category);

  @Nullable
  public CategoryItem getCategory() {
    return mCategory;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. The parent and
    // attachToRoot have the same meaning as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the category row layout id fixed.
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view.
    return ViewDataBinding.<ListItemCategoryBinding>inflateInternal(inflater, R.layout.list_item_category, null, false, component);
  }

  public static ListItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_category.
    return (ListItemCategoryBinding)bind(component, view, R.layout.list_item_category);
  }
}
