/*
 * Gives typed access to the custom_collapsing_toolbar_dark layout, with the same seven views and
 * four variables as CustomCollapsingToolbarBinding. It is a separate class, tied to its own layout
 * resource. Instances come from the inflate overloads or from bind on a view inflated from that
 * layout. View fields are fixed at construction. The back listener, toggle listener, image URL and
 * collapsed flag are read through the getters here and written through abstract setters left to a
 * concrete subclass.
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

public abstract class CustomCollapsingToolbarDarkBinding extends ViewDataBinding {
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
     * These fields start as null or false until their setters run; they are protected so a
     * subclass can write them.
     */
    protected View.OnClickListener mBackClickListener;
    protected String mImageUrl;
    protected boolean mIsCollapsed;
    protected View.OnClickListener mToggleClickListener;

    /**
     * The views arrive already mapped; because the fields are final, they cannot be replaced after
     * construction.
     */
    protected CustomCollapsingToolbarDarkBinding(Object _bindingComponent, View _root,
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
    public static CustomCollapsingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component from DataBindingUtil before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCollapsingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parentless form below, keyed by the dark layout
        // resource, so this class never inflates the other toolbar layout.
        return ViewDataBinding.<CustomCollapsingToolbarDarkBinding>inflateInternal(inflater, R.layout.custom_collapsing_toolbar_dark, root, attachToRoot, component);
    }

    @NonNull
    public static CustomCollapsingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustomCollapsingToolbarDarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the root comes back detached and without parent layout
        // params.
        return ViewDataBinding.<CustomCollapsingToolbarDarkBinding>inflateInternal(inflater, R.layout.custom_collapsing_toolbar_dark, null, false, component);
    }

    @NonNull
    public static CustomCollapsingToolbarDarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CustomCollapsingToolbarDarkBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must carry the dark layout's binding tag; a view inflated from
        // custom_collapsing_toolbar carries a different tag.
        return (CustomCollapsingToolbarDarkBinding)bind(component, view, R.layout.custom_collapsing_toolbar_dark);
    }

    /**
     * The annotation permits null.
     */
    public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

    @Nullable
    public View.OnClickListener getBackClickListener() {
      return mBackClickListener;
    }

    /**
     * A null URL is permitted.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
      return mImageUrl;
    }

    /**
     * The concrete subclass decides how this flag is stored.
     */
    public abstract void setIsCollapsed(boolean isCollapsed);

    public boolean getIsCollapsed() {
      return mIsCollapsed;
    }

    /**
     * Null is permitted, as with the back listener.
     */
    public abstract void setToggleClickListener(@Nullable View.OnClickListener toggleClickListener);

    @Nullable
    public View.OnClickListener getToggleClickListener() {
      return mToggleClickListener;
    }
}
