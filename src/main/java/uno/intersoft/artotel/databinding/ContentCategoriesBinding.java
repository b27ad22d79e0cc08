/*
 * Declares the bound views and three observable variables of the categories layout: a refresh
 * click listener, a loading flag and a flag for whether categories exist. The setters are
 * abstract, and the concrete binding implements them so that values reach the views; the getters
 * just return the last stored value. Every static inflate and bind overload funnels into the Data
 * Binding library's inflateInternal or bind with the content_categories layout. When no component
 * is given, the default one is supplied.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.artotel.R;

public abstract class ContentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView center;

  @NonNull
  public final ImageView companyTitle;

  @NonNull
  public final TextView errorGeneral;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ConstraintLayout layoutFailure;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bindable lets the concrete setters report changes to these properties by id through
   * notifyPropertyChanged. They hold null and false until set.
   */
  @Bindable
  protected View.OnClickListener mRefreshClickListener;

  @Bindable
  protected boolean mIsLoading;

  @Bindable
  protected boolean mHasCategories;

  /**
   * The subclass passes 0 for _localFieldCount and passes the nine views in the order its bindings
   * array yields them.
   */
  protected ContentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoriesList, TextView center, ImageView companyTitle, TextView errorGeneral,
      ImageView imgRefresh, ConstraintLayout layoutFailure, TextView left, TextView right,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesList = categoriesList;
    this.center = center;
    this.companyTitle = companyTitle;
    this.errorGeneral = errorGeneral;
    this.imgRefresh = imgRefresh;
    this.layoutFailure = layoutFailure;
    this.left = left;
    this.right = right;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setRefreshClickListener(@Nullable View.OnClickListener refreshClickListener);

  @Nullable
  public View.OnClickListener getRefreshClickListener() {
    return mRefreshClickListener;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setHasCategories(boolean hasCategories);

  public boolean getHasCategories() {
    return mHasCategories;
  }

  @NonNull
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns null unless the application has set a default component, in
    // which case no custom component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach mean the views are inflated without a parent, and the caller
    // attaches the returned root itself.
    return ViewDataBinding.<ContentCategoriesBinding>inflateInternal(inflater, R.layout.content_categories, null, false, component);
  }

  @NonNull
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentCategoriesBinding>inflateInternal(inflater, R.layout.content_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ContentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (ContentCategoriesBinding)bind(component, view, R.layout.content_categories);
  }
}
