/*
 * Declares the view references and bindable state for the dark toolbar layout: an app bar, back
 * button, navigation icon, notification bell and toolbar. It holds two click listeners and three
 * visibility flags that subclass setters write and the getters here return. The static inflate and
 * bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * component-taking forms, which use R.layout.custom_toolbar_dark and cast the resulting binding to
 * this type.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

    public abstract class CustomToolbarDarkBinding extends ViewDataBinding {
        /**
         * The view fields are final and filled once by the constructor in the order of its
         * parameters.
         */
        @NonNull
        public final com.google.android.material.appbar.AppBarLayout appBar;
        @NonNull
        public final android.widget.ImageButton backButton;
        @NonNull
        public final android.widget.ImageButton navigationIcon;
        @NonNull
        public final android.widget.ImageView notificationBell;
        @NonNull
        public final androidx.appcompat.widget.Toolbar toolbar;
        /**
         * The bindable fields change only through subclass setters; the booleans are false until
         * set.
         */
        @Bindable
        protected boolean mIsNotificationIconVisible;
        @Bindable
        protected android.view.View.OnClickListener mToggleClickListener;
        @Bindable
        protected boolean mIsToggleButtonVisible;
        @Bindable
        protected android.view.View.OnClickListener mBackClickListener;
        @Bindable
        protected boolean mIsBackButtonVisible;
    
        /**
         * A subclass must pass its views in this parameter order; _localFieldCount goes to
         * ViewDataBinding unchanged.
         */
        protected CustomToolbarDarkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout appBar
            , android.widget.ImageButton backButton
            , android.widget.ImageButton navigationIcon
            , android.widget.ImageView notificationBell
            , androidx.appcompat.widget.Toolbar toolbar
        ) {
            // The superclass constructor runs before any final view field is assigned.
            super(_bindingComponent, _root, _localFieldCount);
            this.appBar = appBar;
            this.backButton = backButton;
            this.navigationIcon = navigationIcon;
            this.notificationBell = notificationBell;
            this.toolbar = toolbar;
        }
        /**
         * The setter takes a primitive boolean, so a Boolean argument is unboxed when the call is
         * made.
         */
        public abstract void setIsNotificationIconVisible(@Nullable boolean isNotificationIconVisible);
        public boolean getIsNotificationIconVisible() {
            return mIsNotificationIconVisible;
        }

        public abstract void setToggleClickListener(@Nullable android.view.View.OnClickListener toggleClickListener);
        @Nullable
        public android.view.View.OnClickListener getToggleClickListener() {
            return mToggleClickListener;
        }

        public abstract void setIsToggleButtonVisible(@Nullable boolean isToggleButtonVisible);
        public boolean getIsToggleButtonVisible() {
            return mIsToggleButtonVisible;
        }

        public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);
        @Nullable
        public android.view.View.OnClickListener getBackClickListener() {
            return mBackClickListener;
        }

        public abstract void setIsBackButtonVisible(@Nullable boolean isBackButtonVisible);
        public boolean getIsBackButtonVisible() {
            return mIsBackButtonVisible;
        }

        @NonNull
        public static CustomToolbarDarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            // The default component comes from DataBindingUtil and is null when none has been
            // registered.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static CustomToolbarDarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
            // Inflates custom_toolbar_dark, attaching it to root only if attachToRoot is true, and
            // casts the binding that inflateInternal returns.
            return (CustomToolbarDarkBinding)ViewDataBinding.inflateInternal(inflater, uno.intersoft.artotel.R.layout.custom_toolbar_dark, root, attachToRoot, _bindingComponent);
        }
        @NonNull
        public static CustomToolbarDarkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static CustomToolbarDarkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
            // Without a parent the root is inflated detached, with attachToRoot false.
            return (CustomToolbarDarkBinding)ViewDataBinding.inflateInternal(inflater, uno.intersoft.artotel.R.layout.custom_toolbar_dark, null, false, _bindingComponent);
        }
        public static CustomToolbarDarkBinding bind(@NonNull android.view.View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static CustomToolbarDarkBinding bind(@NonNull android.view.View view, @Nullable Object _bindingComponent) {
            // Binds an already inflated view; the cast succeeds only for views from
            // custom_toolbar_dark.
            return (CustomToolbarDarkBinding)bind(_bindingComponent, view, uno.intersoft.artotel.R.layout.custom_toolbar_dark);
        }
    }
