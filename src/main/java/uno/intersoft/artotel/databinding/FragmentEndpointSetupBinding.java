/*
 * Declares the binding for the fragment_endpoint_setup layout. It holds one variable, mIsLoading,
 * with a public getter and an abstract setter left to a subclass. It also holds the root
 * CoordinatorLayout and the bindings of three included layouts, for the toolbar, a progress view
 * and the endpoint setup content. The static inflate and bind methods create an instance for that
 * layout, and the shorter overloads use DataBindingUtil's default component.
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

public abstract class FragmentEndpointSetupBinding extends ViewDataBinding {
  // Data Bindings
  protected boolean mIsLoading;

  // Views
  public final CoordinatorLayout rootLayout;

  public final CustomToolbarBinding appBarLayout;

  public final ContentProgressMobileKeyBinding contentProgress;

  public final ContentEndpointSetupBinding contentRoomKey;

  /**
   * Included bindings arrive in toolbar, progress, content, root order, which a subclass must
   * follow; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentEndpointSetupBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomToolbarBinding appBarLayout,
      ContentProgressMobileKeyBinding contentProgress,
      ContentEndpointSetupBinding contentRoomKey,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentProgress = contentProgress;
    this.contentRoomKey = contentRoomKey;
    this.rootLayout = rootLayout;
  }

  public boolean getIsLoading() {
    return this.mIsLoading;
  }

  public abstract void setIsLoading(boolean isLoading);

  @NonNull
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds as long as R.layout.fragment_endpoint_setup maps to a subclass of this type.
    return (FragmentEndpointSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_endpoint_setup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEndpointSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view takes no layout parameters from a container.
    return (FragmentEndpointSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_endpoint_setup, null, false, component);
  }

  @NonNull
  public static FragmentEndpointSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndpointSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEndpointSetupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_endpoint_setup);
  }
}
