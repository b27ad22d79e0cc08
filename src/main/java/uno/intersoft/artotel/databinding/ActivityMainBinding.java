/*
 * Abstract binding for the activity_main layout. The constructor sets four final fields: the
 * included content_progress binding, the drawer layout, the navigation view and the root frame
 * layout. It declares no binding variables. The inflate and bind overloads that take no component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the versions that take one, which
 * inflate or bind R.layout.activity_main.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import uno.intersoft.artotel.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a view. Its own views are reached through it.
   */
  @NonNull
  public final ContentProgressBinding contentProgress;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FrameLayout rootLayout;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentProgressBinding contentProgress, DrawerLayout drawerLayout,
      NavigationView navigationView, FrameLayout rootLayout) {
    // _localFieldCount sizes the table of observed fields. The implementation passes 1 so it can
    // observe contentProgress.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentProgress = contentProgress;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from activity_main; the result is cast to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
