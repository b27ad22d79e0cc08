/*
 * Connects the webview toolbar's variables to its back button. The back-button visibility flag
 * shows or hides the button through BindingAdapters.setVisibleOrGone, and backClickListener
 * becomes its click listener. The setters for those two values store the value, set a bit in
 * mDirtyFlags under the lock and request a rebind. executeBindings clears the bits and updates
 * only what they mark. setToggleClickListener and setIsToggleButtonVisible only store their values
 * in the fields read by the base class getters.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.presentation.binding.BindingAdapters;

public class CustomToolbarWebviewBindingImpl extends CustomToolbarWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no expressions and is located by id into slot 2 of the three-slot array,
        // so its tag is left in place.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public CustomToolbarWebviewBindingImpl(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, mapBindings(binding, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomToolbarWebviewBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        super(binding, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter sets bit 0x10; it is set only here, and both masks in executeBindings
                // include it, so it forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false; for the two boolean ids a null value fails on unboxing.
        boolean variableSet = true;
        if (BR.isBackButtonVisible == variableId) {
            setIsBackButtonVisible((boolean) variable);
        }
        else if (BR.toggleClickListener == variableId) {
            setToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.isToggleButtonVisible == variableId) {
            setIsToggleButtonVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackButtonVisible(boolean IsBackButtonVisible) {
        this.mIsBackButtonVisible = IsBackButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isBackButtonVisible);
        super.requestRebind();
    }
    @Override
    public void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsToggleButtonVisible(boolean IsToggleButtonVisible) {
        this.mIsToggleButtonVisible = IsToggleButtonVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; a setter that runs afterwards sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackButtonVisible = this.mIsBackButtonVisible;
        android.view.View.OnClickListener backClickListener = this.mBackClickListener;
        boolean backButtonGone = false;
        // Example: setIsBackButtonVisible(true) leaves dirtyFlags at 0x1, so 0x1 & 0x11 is nonzero
        // and backButtonGone is false, while 0x1 & 0x14 is zero and the click listener is not
        // reapplied.
        if ((dirtyFlags & 0x11L) != 0) {
            backButtonGone = !isBackButtonVisible;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setVisibleOrGone(this.backButton, backButtonGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBackButtonVisible
        flag 2 (0x4L): backClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
