/*
 * Base binding type for the list_item_hotels layout. It holds a hotel name text view, an overlay
 * view and one bindable HotelItem. The static inflate and bind overloads pass
 * R.layout.list_item_hotels to ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default. setHotel is abstract, so a subclass decides how a new hotel is stored
 * and shown, while getHotel returns the stored field.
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
import uno.intersoft.artotel.presentation.model.HotelItem;

public abstract class ListItemHotelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotelName;

  @NonNull
  public final View overlay;

  /**
   * Only the subclass setter writes this field, and it may be null.
   */
  @Bindable
  protected HotelItem mHotel;

  /**
   * The view references are assigned once from the binding array and are final.
   */
  protected ListItemHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotelName, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelName = hotelName;
    this.overlay = overlay;
  }

  public abstract void setHotel(@Nullable HotelItem hotel);

  @Nullable
  public HotelItem getHotel() {
    return mHotel;
  }

  @NonNull
  public static ListItemHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot have the same meaning as in LayoutInflater.inflate. The default
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which returns a detached row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the hotel row layout id fixed.
    return ViewDataBinding.<ListItemHotelsBinding>inflateInternal(inflater, R.layout.list_item_hotels, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view gets no layout params from a container.
    return ViewDataBinding.<ListItemHotelsBinding>inflateInternal(inflater, R.layout.list_item_hotels, null, false, component);
  }

  public static ListItemHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHotelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_hotels.
    return (ListItemHotelsBinding)bind(component, view, R.layout.list_item_hotels);
  }
}
