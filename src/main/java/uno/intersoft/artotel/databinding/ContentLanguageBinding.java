/*
 * Declares the view references and bindable state for the content_language layout, together with
 * the static factories that build a binding for it. The setters are abstract, so a subclass does
 * the view work. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * inflateInternal or bind with R.layout.content_language and cast the result. The getters return
 * the stored fields as they are, so they hold whatever the last setter call passed, null included.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.language.LanguageViewModel;

public abstract class ContentLanguageBinding extends ViewDataBinding {

    /**
     * Final view fields filled once from the constructor arguments, in whatever order the subclass
     * passes them.
     */
    @NonNull
    public final ImageView checkIconEn;

    @NonNull
    public final ImageView checkIconGer;

    @NonNull
    public final ImageView checkIconNed;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatRadioButton rbLanguageEn;

    @NonNull
    public final AppCompatRadioButton rbLanguageGer;

    @NonNull
    public final AppCompatRadioButton rbLanguageNed;

    @NonNull
    public final TextView title;

    /**
     * Boxed Boolean, so null is a possible value alongside true and false; the getter hands it
     * back unchanged and leaves its meaning to the subclass.
     */
    @Bindable
    protected Boolean mIsGerChosen;

    @Bindable
    protected Boolean mIsEngChosen;

    @Bindable
    protected Boolean mIsNedChosen;

    /**
     * Stored only; this class never calls it.
     */
    @Bindable
    protected LanguageViewModel mViewModel;

    /**
     * Passes the component, root and local field count to ViewDataBinding and stores each view
     * argument as given; the caller decides which view fills which parameter.
     */
    protected ContentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView checkIconEn, ImageView checkIconGer, ImageView checkIconNed,
        AppCompatButton confirmButton, AppCompatRadioButton rbLanguageEn, AppCompatRadioButton rbLanguageGer,
        AppCompatRadioButton rbLanguageNed, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIconEn = checkIconEn;
        this.checkIconGer = checkIconGer;
        this.checkIconNed = checkIconNed;
        this.confirmButton = confirmButton;
        this.rbLanguageEn = rbLanguageEn;
        this.rbLanguageGer = rbLanguageGer;
        this.rbLanguageNed = rbLanguageNed;
        this.title = title;
    }

    public abstract void setIsGerChosen(@Nullable Boolean isGerChosen);

    @Nullable
    public Boolean getIsGerChosen() {
        return mIsGerChosen;
    }

    public abstract void setIsEngChosen(@Nullable Boolean isEngChosen);

    @Nullable
    public Boolean getIsEngChosen() {
        return mIsEngChosen;
    }

    public abstract void setIsNedChosen(@Nullable Boolean isNedChosen);

    @Nullable
    public Boolean getIsNedChosen() {
        return mIsNedChosen;
    }

    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent: it forwards to the component overload, which passes null as the
     * root and false for attachToRoot.
     */
    @NonNull
    public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The result of inflateInternal is cast to this type, so R.layout.content_language must
        // produce a ContentLanguageBinding.
        return (ContentLanguageBinding)inflateInternal(inflater, R.layout.content_language, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContentLanguageBinding)inflateInternal(inflater, R.layout.content_language, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentLanguageBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with R.layout.content_language as the expected layout
        // and casts the result.
        return (ContentLanguageBinding)bind(bindingComponent, view, R.layout.content_language);
    }
}
