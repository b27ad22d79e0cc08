/*
 * Holds the progress bar reference and a nullable loading flag for the content_progress layout.
 * Static inflate and bind factories fill in the default DataBindingComponent, call ViewDataBinding
 * with R.layout.content_progress and cast the result to this type. The setter is left to the
 * implementing subclass.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class ContentProgressBinding extends ViewDataBinding
{
    // views
    @NonNull
    public final ProgressBar progressBar;
    
    // variables
    protected Boolean mIsLoading;
    
    // Constructors
    protected ContentProgressBinding(@Nullable Object bindingComponent, @NonNull View view, int bindingIndex, @NonNull ProgressBar progressBar)
    {
        super(bindingComponent, view, bindingIndex);
        // The progress bar reference is fixed here and never reassigned.
        this.progressBar = progressBar;
    }
    
    @NonNull
    public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Delegates to the overload that inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // root may be null. When attachToRoot is true and root is non-null, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // The cast assumes that R.layout.content_progress maps to this binding type.
        return (ContentProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_progress, root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    @Deprecated
    public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent)
    {
        // Because there is no parent, the root's layout params are not resolved against any
        // container.
        return (ContentProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.content_progress, null, false, bindingComponent);
    }
    
    @NonNull
    public static ContentProgressBinding bind(@NonNull View view)
    {
        // The view must already be the root of an inflated content_progress layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static ContentProgressBinding bind(@NonNull View view, @Nullable Object bindingComponent)
    {
        // Binds an existing view instead of inflating a new one. The cast carries the same
        // layout-to-type assumption as inflate.
        return (ContentProgressBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.content_progress);
    }
    
    // Getters
    public Boolean getIsLoading() {return this.mIsLoading;}
    
    // Setters
    public abstract void setIsLoading(@Nullable Boolean isLoading);
}
