/*
 * Exposes six views of the content_qr_scanner layout as final fields and provides static factories
 * that return this binding type. Short overloads add the default DataBindingComponent and forward
 * to overloads that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_qr_scanner. No variables are declared, so a caller uses this binding only to
 * reach the views.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class ContentQrScannerBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final TextView description;
    @NonNull
    public final AppCompatImageView icKeyCard;
    @NonNull
    public final TextView keyOverlayText;
    @NonNull
    public final AppCompatButton scanButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView wifiIcon;
    
    // Constructors
    protected ContentQrScannerBinding(@Nullable Object bindingComponent, @NonNull View view, int bindingIndex, @NonNull TextView description, @NonNull AppCompatImageView icKeyCard, @NonNull TextView keyOverlayText, @NonNull AppCompatButton scanButton, @NonNull TextView title, @NonNull AppCompatImageView wifiIcon)
    {
        // bindingIndex goes to ViewDataBinding as the number of observed local fields; the
        // implementing subclass passes 0.
        super(bindingComponent, view, bindingIndex);
        this.description = description;
        this.icKeyCard = icKeyCard;
        this.keyOverlayText = keyOverlayText;
        this.scanButton = scanButton;
        this.title = title;
        // The parameter order is description, key card icon, overlay text, scan button, title,
        // wifi icon. It must match the order the subclass passes.
        this.wifiIcon = wifiIcon;
    }
    
    @NonNull
    public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates to the overload that inflates without a parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // When root is non-null and attachToRoot is true, the inflated layout becomes a child of
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The cast assumes that R.layout.content_qr_scanner maps to this binding type.
        return (ContentQrScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_qr_scanner, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // A null parent means the root's layout params are not resolved and the result is not
        // attached.
        return (ContentQrScannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_qr_scanner, null, false, bindingComponent);
    }
    
    @NonNull
    public static ContentQrScannerBinding bind(@NonNull View view)
    {
        // The view must be the root of an already inflated content_qr_scanner layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentQrScannerBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Wraps an existing view instead of inflating a new one, and casts the result with the
        // same layout-to-type assumption.
        return (ContentQrScannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.content_qr_scanner);
    }
}
