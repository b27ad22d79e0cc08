/*
 * Declares the binding type for the language screen, a frame root holding one included language
 * layout. Each static inflate and bind factory ends in layout fragment_language; the overloads
 * without a component use DataBindingUtil's default component.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  public final ContentLanguageBinding contentLanguageSelect;

  public final FrameLayout rootLayout;

  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLanguageBinding contentLanguageSelect, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLanguageSelect = contentLanguageSelect;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With a non-null root and attachToRoot true the inflated tree is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the view comes back detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, bindingComponent);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from fragment_language; the base result is cast to this
    // type.
    return (FragmentLanguageBinding)bind(bindingComponent, view, R.layout.fragment_language);
  }
}
