/*
 * Typed holder for the QR scanner screen: besides the toolbar and content child bindings it
 * exposes two plain views, a close ImageButton and a DecoratedBarcodeView, plus the
 * CoordinatorLayout root. The static inflate and bind overloads all resolve
 * R.layout.fragment_qr_scanner through ViewDataBinding, using DataBindingUtil's default component
 * unless one is given.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import uno.intersoft.artotel.R;

/**
 * Binding for fragment_qr_scanner: a CoordinatorLayout root and its included layouts, each exposed as a
 * child binding.
 */
public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  public final CustomToolbarBinding appBarLayout;

  public final ImageButton closeQrscanner;

  public final ContentQrScannerBinding contentQrScanner;

  public final DecoratedBarcodeView qrScannerView;

  public final CoordinatorLayout rootLayout;

  /**
   * Takes the views found during mapping in field order; _localFieldCount covers only observed
   * child bindings, and the implementation passes 2 for the two children.
   */
  protected FragmentQrScannerBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      CustomToolbarBinding appBarLayout,
      ImageButton closeQrscanner,
      ContentQrScannerBinding contentQrScanner,
      DecoratedBarcodeView qrScannerView,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.closeQrscanner = closeQrscanner;
    this.contentQrScanner = contentQrScanner;
    this.qrScannerView = qrScannerView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form: the default component is filled in before the deprecated overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent; the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root immediately; false uses root only for layout
    // parameters.
    return (FragmentQrScannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentQrScannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  @NonNull
  public static FragmentQrScannerBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrScannerBinding)ViewDataBinding.bind(component, view, R.layout.fragment_qr_scanner);
  }
}
