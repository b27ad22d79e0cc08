/*
 * Abstract binding for the nav_header_main layout. It holds the close button, the header layout
 * and a text view, stores the logged-in flag, and offers inflate and bind factories. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms, and these
 * all go through ViewDataBinding with the same layout id.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  public final ImageButton closeDrawer;

  public final ConstraintLayout headerLayout;

  public final TextView textView3;

  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeDrawer, ConstraintLayout headerLayout, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDrawer = closeDrawer;
    this.headerLayout = headerLayout;
    this.textView3 = textView3;
  }

  /**
   * Each concrete binding decides what storing the flag does.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @Deprecated
  public static NavHeaderMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (NavHeaderMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  public static NavHeaderMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the new view is not attached anywhere.
   */
  public static NavHeaderMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NavHeaderMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(View view, Object component) {
    // The cast assumes the view was built from nav_header_main.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }

  /**
   * Written by setIsLoggedIn in subclasses and read back by getIsLoggedIn.
   */
  protected boolean mIsLoggedIn;
}
