/*
 * Declares the typed view holder for the content_mobile_key layout. Each view with an id is
 * exposed as a final field, the bound variables are kept in protected fields, and every setter is
 * abstract, so a concrete subclass decides how a change marks views for refresh. The static
 * inflate and bind methods pass the layout id to ViewDataBinding.inflateInternal or bind, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Each getter only
 * returns the last value given to its setter, so it reads null (false for hasKey) until that
 * setter runs.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeyViewModel;

public abstract class ContentMobileKeyBinding extends ViewDataBinding {
  public final AppCompatButton activateButton;

  public final View blackOverlay;

  public final TextView bluetoothMessage;

  public final TextView description;

  public final AppCompatImageView icKeyCard;

  public final View keyCardActivated;

  public final TextView keyOverlayText;

  public final TextView labelRoomNumber;

  public final TextView locationMessage;

  public final TextView notInRadius;

  public final TextView poweredByAssaabloy;

  public final ProgressBar radiusProgressBar;

  public final AppCompatButton refreshButton;

  public final TextView roomNumber;

  public final AppCompatButton shareButton;

  public final AppCompatButton shareButtonOnKeyCard;

  public final TextView title;

  public final TextView until;

  public final TextView untilDate;

  public final TextView validFrom;

  public final TextView validFromDate;

  public final AppCompatImageView wifiIcon;

  /**
   * Boxed like most variables here, so it can be null; ContentMobileKeyBindingImpl unboxes these
   * with safeUnbox, which reads null as false.
   */
  protected Boolean mIsLocationTurnedOn;

  protected Boolean mIsOwner;

  protected Boolean mIsCalculatingLocation;

  /**
   * Primitive unlike its neighbours, so it starts false and can never be null; setVariable unboxes
   * the object it gets before calling setHasKey.
   */
  protected boolean mHasKey;

  protected Boolean mHideBluetoothMissing;

  protected Boolean mIsBluetoothTurnedOn;

  protected Boolean mIsHolmes;

  protected Boolean mIsNotInRadius;

  protected MobileKeyViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated hierarchy in this exact parameter
   * order, and a mismatch would put the wrong view in a field; _localFieldCount goes to the base
   * class unchanged.
   */
  protected ContentMobileKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activateButton, View blackOverlay, TextView bluetoothMessage,
      TextView description, AppCompatImageView icKeyCard, View keyCardActivated,
      TextView keyOverlayText, TextView labelRoomNumber, TextView locationMessage,
      TextView notInRadius, TextView poweredByAssaabloy, ProgressBar radiusProgressBar,
      AppCompatButton refreshButton, TextView roomNumber, AppCompatButton shareButton,
      AppCompatButton shareButtonOnKeyCard, TextView title, TextView until, TextView untilDate,
      TextView validFrom, TextView validFromDate, AppCompatImageView wifiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.blackOverlay = blackOverlay;
    this.bluetoothMessage = bluetoothMessage;
    this.description = description;
    this.icKeyCard = icKeyCard;
    this.keyCardActivated = keyCardActivated;
    this.keyOverlayText = keyOverlayText;
    this.labelRoomNumber = labelRoomNumber;
    this.locationMessage = locationMessage;
    this.notInRadius = notInRadius;
    this.poweredByAssaabloy = poweredByAssaabloy;
    this.radiusProgressBar = radiusProgressBar;
    this.refreshButton = refreshButton;
    this.roomNumber = roomNumber;
    this.shareButton = shareButton;
    this.shareButtonOnKeyCard = shareButtonOnKeyCard;
    this.title = title;
    this.until = until;
    this.untilDate = untilDate;
    this.validFrom = validFrom;
    this.validFromDate = validFromDate;
    this.wifiIcon = wifiIcon;
  }

  /**
   * In ContentMobileKeyBindingImpl each setter stores into the field its getter reads, but only
   * six of them also set a dirty bit and request a rebind.
   */
  public abstract void setIsLocationTurnedOn(Boolean isLocationTurnedOn);

  public Boolean getIsLocationTurnedOn() {
    return mIsLocationTurnedOn;
  }

  public abstract void setIsOwner(Boolean isOwner);

  public Boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsCalculatingLocation(Boolean isCalculatingLocation);

  public Boolean getIsCalculatingLocation() {
    return mIsCalculatingLocation;
  }

  public abstract void setHasKey(boolean hasKey);

  public boolean getHasKey() {
    return mHasKey;
  }

  public abstract void setHideBluetoothMissing(Boolean hideBluetoothMissing);

  public Boolean getHideBluetoothMissing() {
    return mHideBluetoothMissing;
  }

  public abstract void setIsBluetoothTurnedOn(Boolean isBluetoothTurnedOn);

  public Boolean getIsBluetoothTurnedOn() {
    return mIsBluetoothTurnedOn;
  }

  public abstract void setIsHolmes(Boolean isHolmes);

  public Boolean getIsHolmes() {
    return mIsHolmes;
  }

  public abstract void setIsNotInRadius(Boolean isNotInRadius);

  public Boolean getIsNotInRadius() {
    return mIsNotInRadius;
  }

  public abstract void setViewModel(MobileKeyViewModel viewModel);

  public MobileKeyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ContentMobileKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMobileKeyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.content_mobile_key and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ContentMobileKeyBinding>inflateInternal(inflater, R.layout.content_mobile_key, root, attachToRoot, component);
  }

  public static ContentMobileKeyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMobileKeyBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ContentMobileKeyBinding>inflateInternal(inflater, R.layout.content_mobile_key, null, false, component);
  }

  /**
   * Wraps a view already inflated from content_mobile_key instead of inflating a new one.
   */
  public static ContentMobileKeyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMobileKeyBinding bind(View view, Object component) {
    // The layout id selects which binding class wraps the view; the result is cast back to this
    // type.
    return (ContentMobileKeyBinding)bind(component, view, R.layout.content_mobile_key);
  }
}
