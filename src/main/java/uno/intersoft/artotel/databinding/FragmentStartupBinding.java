/*
 * Declares the data-binding type for fragment_startup, and exposes the root view and three child
 * bindings for included layouts as public final fields. The constructor takes the child bindings
 * already built by the concrete subclass and stores them. The static factories inflate the layout
 * or bind an existing root: the short forms add DataBindingUtil's default component, and the
 * deprecated forms call into ViewDataBinding and cast the result to this type. Callers reach the
 * toolbar, the startup content and the progress content through the child fields, not by view
 * lookups.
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
 * Binding for fragment_startup: a CoordinatorLayout root and its included layouts, each exposed as a
 * child binding.
 */
public abstract class FragmentStartupBinding extends ViewDataBinding {
  /**
   * Binding of the included custom_toolbar layout; the subclass sets its back and toggle button
   * flags.
   */
  public final CustomToolbarBinding appBarLayout;

  /**
   * Binding of the included content_progress layout.
   */
  public final ContentProgressBinding contentProgress;

  /**
   * Binding of the included content_startup layout.
   */
  public final ContentStartupBinding contentStartup;

  /**
   * Root view of fragment_startup, the parent of the included layouts.
   */
  public final CoordinatorLayout rootLayout;

  /**
   * The subclass passes each child binding in from its mapped array; the order of these parameters
   * is not the order of the array slots.
   */
  protected FragmentStartupBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomToolbarBinding appBarLayout,
      ContentProgressBinding contentProgress,
      ContentStartupBinding contentStartup,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentProgress = contentProgress;
    this.contentStartup = contentStartup;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_startup; the cast holds because that layout maps to this binding
    // type.
    return (FragmentStartupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_startup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached from any container.
    return (FragmentStartupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_startup, null, false, component);
  }

  @NonNull
  public static FragmentStartupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_startup for the library to find the
    // layout's binding.
    return (FragmentStartupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_startup);
  }
}
