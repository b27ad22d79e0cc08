/*
 * Declares the binding for the fragment_categories layout, which has no variables. It exposes the
 * root CoordinatorLayout and the bindings of two included layouts, a dark collapsing toolbar and
 * the categories content. The static inflate and bind methods create an instance for that layout
 * and use DataBindingUtil's default component when none is given.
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

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Nested binding of the included toolbar layout; its views and variables are reached through
   * this object.
   */
  public final CustomCollapsingToolbarDarkBinding appBarLayout;

  public final ContentCategoriesBinding contentCategories;

  /**
   * Arguments come in toolbar, content, root order, which differs from the field declarations;
   * subclasses must pass them in this order.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomCollapsingToolbarDarkBinding appBarLayout,
      ContentCategoriesBinding contentCategories,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentCategories = contentCategories;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as R.layout.fragment_categories maps to a subclass of this type.
    return (FragmentCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCategoriesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_categories, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View view) {
    // Binds to an already inflated view of the layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoriesBinding)ViewDataBinding.bind(component, view, R.layout.fragment_categories);
  }
}
