/*
 * Declares the view references and bindable state for the collapsing toolbar layout that contains
 * an image slider, along with static entry points that inflate or bind that layout. Subclasses
 * implement the setters; the getters here only return the protected fields those setters write.
 * The inflate and bind overloads that take no component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the matching overload that does take one.
 * Those overloads all target R.layout.custom_collapsing_toolbar_with_slider and cast the result to
 * this type.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

    public abstract class CustomCollapsingToolbarWithSliderBinding extends ViewDataBinding {
        /**
         * The view fields are final and assigned once, by the constructor, from views the subclass
         * has already cast.
         */
        @NonNull
        public final com.google.android.material.appbar.AppBarLayout appbar;
        @NonNull
        public final android.widget.ImageButton backButton;
        @NonNull
        public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
        @NonNull
        public final uno.intersoft.presentation.image_slider.ImageSlider imageSlider;
        @NonNull
        public final android.view.View imageTransparent;
        @NonNull
        public final android.widget.ImageButton navigationIcon;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * These bindable fields are written by the subclass setters; reading them through the
         * getters starts no bind.
         */
        @Bindable
        protected android.view.View.OnClickListener mToggleClickListener;
        @Bindable
        protected android.view.View.OnClickListener mBackClickListener;
        /**
         * Primitive, so it reads false until setIsCollapsed stores a value.
         */
        @Bindable
        protected boolean mIsCollapsed;
    
        /**
         * The views arrive in this fixed parameter order, which the subclass must follow when it
         * unpacks its bindings array; _localFieldCount is forwarded to ViewDataBinding as the
         * number of observed fields.
         */
        protected CustomCollapsingToolbarWithSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appbar
            , android.widget.ImageButton backButton
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
            , uno.intersoft.presentation.image_slider.ImageSlider imageSlider
            , android.view.View imageTransparent
            , android.widget.ImageButton navigationIcon
            , androidx.appcompat.widget.Toolbar toolbar
        ) {
            // The superclass must be set up first, before the final view fields are assigned.
            super(_bindingComponent, _root, _localFieldCount);
            this.appbar = appbar;
            this.backButton = backButton;
            this.collapsingToolbarLayout = collapsingToolbarLayout;
            this.imageSlider = imageSlider;
            this.imageTransparent = imageTransparent;
            this.navigationIcon = navigationIcon;
            this.toolbar = toolbar;
        }
        public abstract void setToggleClickListener(@Nullable android.view.View.OnClickListener toggleClickListener);
        @Nullable
        public android.view.View.OnClickListener getToggleClickListener() {
            return mToggleClickListener;
        }

        public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);
        @Nullable
        public android.view.View.OnClickListener getBackClickListener() {
            return mBackClickListener;
        }

        /**
         * The parameter is a primitive boolean, so a Boolean passed in is unboxed at the call
         * site.
         */
        public abstract void setIsCollapsed(@Nullable boolean isCollapsed);
        public boolean getIsCollapsed() {
            return mIsCollapsed;
        }

        @NonNull
        public static CustomCollapsingToolbarWithSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // Uses whatever component was registered on DataBindingUtil as the default, which is
            // null when none was set.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static CustomCollapsingToolbarWithSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
            // inflateInternal inflates the layout, attaching it to root when attachToRoot is true,
            // and returns its binding; the cast depends on that layout producing this binding
            // type.
            return (CustomCollapsingToolbarWithSliderBinding)ViewDataBinding.inflateInternal(inflater, uno.intersoft.artotel.R.layout.custom_collapsing_toolbar_with_slider, root, attachToRoot, _bindingComponent);
        }
        @NonNull
        public static CustomCollapsingToolbarWithSliderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static CustomCollapsingToolbarWithSliderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
            // No parent is given and attachToRoot is false, so the inflated root stays detached.
            return (CustomCollapsingToolbarWithSliderBinding)ViewDataBinding.inflateInternal(inflater, uno.intersoft.artotel.R.layout.custom_collapsing_toolbar_with_slider, null, false, _bindingComponent);
        }
        public static CustomCollapsingToolbarWithSliderBinding bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static CustomCollapsingToolbarWithSliderBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
            // Binds a view that is already inflated; the cast holds only when the view comes from
            // custom_collapsing_toolbar_with_slider.
            return (CustomCollapsingToolbarWithSliderBinding)bind(_bindingComponent, view, uno.intersoft.artotel.R.layout.custom_collapsing_toolbar_with_slider);
        }
    }
