/*
 * Gives typed access to the content_startup layout, which exposes no views as fields but carries
 * two boolean variables, hasAccount and hasKey. Instances come from the inflate overloads or from
 * bind on an already inflated view. The getters read the protected fields. The setters are
 * abstract and left to the concrete subclass, which is where the values get written.
 */
package uno.intersoft.artotel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.R;

public abstract class ContentStartupBinding extends ViewDataBinding {
    /**
     * Both flags stay false until a setter or setVariable supplies a value.
     */
    protected boolean mHasAccount;
    protected boolean mHasKey;

    protected ContentStartupBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No views are passed up, since the layout exposes none as fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the parentless form below, keyed by the
        // content_startup resource.
        return ViewDataBinding.<ContentStartupBinding>inflateInternal(inflater, R.layout.content_startup, root, attachToRoot, component);
    }

    @NonNull
    public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached root with no parent layout params.
        return ViewDataBinding.<ContentStartupBinding>inflateInternal(inflater, R.layout.content_startup, null, false, component);
    }

    @NonNull
    public static ContentStartupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentStartupBinding bind(@NonNull View view, @Nullable Object component) {
        // Only views inflated from content_startup carry the tag this lookup expects.
        return (ContentStartupBinding)bind(component, view, R.layout.content_startup);
    }

    /**
     * Gets the hasAccount
     * @return hasAccount
     */
    public boolean getHasAccount() {
        return mHasAccount;
    }
    /**
     * The subclass implements this; setVariable sends BR.hasAccount here.
     */
    public abstract void setHasAccount(boolean hasAccount);

    /**
     * Gets the hasKey
     * @return hasKey
     */
    public boolean getHasKey() {
        return mHasKey;
    }
    /**
     * The subclass implements this; setVariable sends BR.hasKey here.
     */
    public abstract void setHasKey(boolean hasKey);

}
