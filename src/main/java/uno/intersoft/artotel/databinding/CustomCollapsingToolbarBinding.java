/*
 * Gives typed access to the custom_collapsing_toolbar layout: the app bar, the collapsing layout,
 * the toolbar, a main image view and three image buttons. It also carries four variables: a back
 * listener, a toggle listener, an image URL and a collapsed flag. Instances come from the inflate
 * overloads or from bind on an existing view. The view fields are fixed at construction. The
 * variable fields are read through the getters here and written through abstract setters, which
 * the concrete subclass implements so it can track which values changed.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uno.intersoft.artotel.R;

public abstract class CustomCollapsingToolbarBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final ImageButton expandIcon;
    @NonNull
    public final AppCompatImageView main;
    @NonNull
    public final ImageButton navigationIcon;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The four variable fields start as null or false until their setters run; they are protected
     * so that the subclass setters can write them.
     */
    protected View.OnClickListener mBackClickListener;
    protected String mImageUrl;
    protected boolean mIsCollapsed;
    protected View.OnClickListener mToggleClickListener;

    /**
     * The seven views arrive from the subclass already mapped, in the order declared here. That
     * order differs from their slot order in the tree.
     */
    protected CustomCollapsingToolbarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbar, ImageButton backButton,
        CollapsingToolbarLayout collapsingToolbarLayout, ImageButton expandIcon,
        AppCompatImageView main, ImageButton navigationIcon, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.backButton = backButton;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.expandIcon = expandIcon;
        this.main = main;
        this.navigationIcon = navigationIcon;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null when none was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root means no parent layout
        // params are applied.
        return ViewDataBinding.<CustomCollapsingToolbarBinding>inflateInternal(inflater, R.layout.custom_collapsing_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no attach.
        return ViewDataBinding.<CustomCollapsingToolbarBinding>inflateInternal(inflater, R.layout.custom_collapsing_toolbar, null, false, component);
    }

    @NonNull
    public static CustomCollapsingToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomCollapsingToolbarBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Accepts only views that carry this layout's binding tag; the cast assumes the binding
        // found for that tag is of this type.
        return (CustomCollapsingToolbarBinding)bind(component, view, R.layout.custom_collapsing_toolbar);
    }

    /**
     * The annotation allows null; the subclass passes the value to setOnClickListener on the back
     * button.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

    @Nullable
    public View.OnClickListener getBackClickListener() {
      return mBackClickListener;
    }

    /**
     * The annotation allows a null URL.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
      return mImageUrl;
    }

    /**
     * The subclass stores this flag.
     */
    public abstract void setIsCollapsed(boolean isCollapsed);

    public boolean getIsCollapsed() {
      return mIsCollapsed;
    }

    /**
     * Null is allowed, as with the back listener.
     */
    public abstract void setToggleClickListener(@Nullable View.OnClickListener toggleClickListener);

    @Nullable
    public View.OnClickListener getToggleClickListener() {
      return mToggleClickListener;
    }
}
