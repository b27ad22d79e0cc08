/*
 * Declares the view references and bindable state for the content_main_menu layout, with abstract
 * setters, plain getters and static factories. The factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward. The forwarded calls inflate or bind
 * R.layout.content_main_menu and cast the result to this type. The two primitive flags read as
 * false until a setter runs, while the boxed and object fields read as null.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.main_menu.MainMenuViewModel;

public abstract class ContentMainMenuBinding extends ViewDataBinding {

    /**
     * Final view fields filled once from the constructor arguments; the subclass decides which
     * view fills which slot.
     */
    @NonNull
    public final ImageView artOtelLogo;

    @NonNull
    public final ConstraintLayout mainMenuConstraintLayout;

    @NonNull
    public final RecyclerView mainMenuList;

    @NonNull
    public final ProgressBar progressBarProgress;

    @NonNull
    public final TextView title;

    /**
     * Stored as given; this class never invokes it, and the getter returns the same reference.
     */
    @Bindable
    protected View.OnClickListener mRefreshClickListener;

    /**
     * Primitive, so it cannot hold null, unlike mHasAccount below.
     */
    @Bindable
    protected boolean mHasMainMenuItems;

    @Bindable
    protected boolean mIsLoading;

    @Bindable
    protected Boolean mHasAccount;

    @Bindable
    protected MainMenuViewModel mVm;

    /**
     * Passes the component, root and local field count to ViewDataBinding and stores the five
     * views unchanged.
     */
    protected ContentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView artOtelLogo, ConstraintLayout mainMenuConstraintLayout, RecyclerView mainMenuList,
        ProgressBar progressBarProgress, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.artOtelLogo = artOtelLogo;
        this.mainMenuConstraintLayout = mainMenuConstraintLayout;
        this.mainMenuList = mainMenuList;
        this.progressBarProgress = progressBarProgress;
        this.title = title;
    }

    public abstract void setRefreshClickListener(@Nullable View.OnClickListener refreshClickListener);

    @Nullable
    public View.OnClickListener getRefreshClickListener() {
        return mRefreshClickListener;
    }

    public abstract void setHasMainMenuItems(boolean hasMainMenuItems);

    public boolean getHasMainMenuItems() {
        return mHasMainMenuItems;
    }

    public abstract void setIsLoading(boolean isLoading);

    public boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setHasAccount(@Nullable Boolean hasAccount);

    @Nullable
    public Boolean getHasAccount() {
        return mHasAccount;
    }

    public abstract void setVm(@Nullable MainMenuViewModel vm);

    @Nullable
    public MainMenuViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the component overload passes null as the root and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Casts the inflated binding, so R.layout.content_main_menu must produce a
        // ContentMainMenuBinding.
        return (ContentMainMenuBinding)inflateInternal(inflater, R.layout.content_main_menu, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ContentMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentMainMenuBinding)inflateInternal(inflater, R.layout.content_main_menu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentMainMenuBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentMainMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with R.layout.content_main_menu as the expected layout
        // and casts the result.
        return (ContentMainMenuBinding)bind(bindingComponent, view, R.layout.content_main_menu);
    }
}
