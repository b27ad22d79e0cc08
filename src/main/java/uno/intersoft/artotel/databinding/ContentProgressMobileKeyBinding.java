/*
 * Holds references to a progress bar and a text label, plus a nullable loading flag, for the
 * content_progress_mobile_key layout. Static factories fill in the default DataBindingComponent
 * and then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.content_progress_mobile_key. Each factory casts the result to this type. The
 * implementing subclass supplies the setter.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class ContentProgressMobileKeyBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The text label is stored beside the bar; both references are final and set once in the
     * constructor.
     */
    @NonNull
    public final AppCompatTextView progressBarText;
    
    // variables
    protected Boolean mIsLoading;
    
    // Constructors
    protected ContentProgressMobileKeyBinding(@Nullable Object bindingComponent, @NonNull View view, int bindingIndex, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView progressBarText)
    {
        // bindingIndex is forwarded as the count of observed local fields; the implementing
        // subclass passes 0.
        super(bindingComponent, view, bindingIndex);
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
    }
    
    @NonNull
    public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates to the overload that inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // When root is non-null and attachToRoot is true, the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The cast assumes that R.layout.content_progress_mobile_key maps to this binding type.
        return (ContentProgressMobileKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_progress_mobile_key, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Inflating with a null parent leaves the root's layout params unresolved and the view
        // unattached.
        return (ContentProgressMobileKeyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_progress_mobile_key, null, false, bindingComponent);
    }
    
    @NonNull
    public static ContentProgressMobileKeyBinding bind(@NonNull View view)
    {
        // The view passed in must be the root of an inflated content_progress_mobile_key layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentProgressMobileKeyBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Builds a binding for an existing view rather than inflating a new one, relying on the
        // same layout-to-type mapping.
        return (ContentProgressMobileKeyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.content_progress_mobile_key);
    }
    
    // Getters
    public Boolean getIsLoading() {return this.mIsLoading;}
    
    // Setters
    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
