/*
 * Binds five variables of a dark toolbar layout to its views. Two click listeners go to the back
 * button and the navigation icon. Three visibility flags show or hide the back button, navigation
 * icon and notification bell through BindingAdapters.setVisibleOrGone. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings then takes and clears the bits and touches only the views they mark,
 * while invalidateAll sets a bit that every check there includes.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.presentation.binding.BindingAdapters;

public class CustomToolbarDarkBindingImpl extends CustomToolbarDarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar is reached by id into slot 4 of the five-slot array and gets no binding
        // expression, which is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public CustomToolbarDarkBindingImpl(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, mapBindings(binding, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomToolbarDarkBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched; each array slot is
        // cast to the view type its position holds.
        super(binding, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.navigationIcon.setTag(null);
        this.notificationBell.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to apply every listener and visibility value,
        // including the default false and null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask in executeBindings, so it means rebind everything
                // without setting the per-variable bits.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false so a caller can tell the variable is not part of this layout;
        // for the three boolean ids a null value fails on unboxing.
        boolean variableSet = true;
        if (BR.isBackButtonVisible == variableId) {
            setIsBackButtonVisible((boolean) variable);
        }
        else if (BR.isNotificationIconVisible == variableId) {
            setIsNotificationIconVisible((boolean) variable);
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
        // Observers of this binding are told about the change, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.isBackButtonVisible);
        super.requestRebind();
    }
    @Override
    public void setIsNotificationIconVisible(boolean IsNotificationIconVisible) {
        this.mIsNotificationIconVisible = IsNotificationIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isNotificationIconVisible);
        super.requestRebind();
    }
    @Override
    public void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toggleClickListener);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setIsToggleButtonVisible(boolean IsToggleButtonVisible) {
        this.mIsToggleButtonVisible = IsToggleButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isToggleButtonVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock and the fields read afterwards; a setter that
        // runs in between sets its bit again, so its change is applied on the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackButtonVisible = this.mIsBackButtonVisible;
        boolean isNotificationIconVisible = this.mIsNotificationIconVisible;
        android.view.View.OnClickListener toggleClickListener = this.mToggleClickListener;
        android.view.View.OnClickListener backClickListener = this.mBackClickListener;
        boolean isToggleButtonVisible = this.mIsToggleButtonVisible;
        boolean backButtonGone = false;
        boolean notificationBellGone = false;
        boolean navigationIconGone = false;
        // Example: after only setIsBackButtonVisible(false), dirtyFlags is 0x1, so 0x1 & 0x21 is
        // nonzero and backButtonGone becomes true, while the masks 0x22, 0x30, 0x28 and 0x24 give
        // zero and the other views are left untouched.
        if ((dirtyFlags & 0x21L) != 0) {
            backButtonGone = !isBackButtonVisible;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            notificationBellGone = !isNotificationIconVisible;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            navigationIconGone = !isToggleButtonVisible;
        }
        // 0x28 pairs the backClickListener bit 0x8 with the full-rebind bit 0x20; a null listener
        // is passed through as is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setVisibleOrGone(this.backButton, backButtonGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.navigationIcon.setOnClickListener(toggleClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setVisibleOrGone(this.navigationIcon, navigationIconGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setVisibleOrGone(this.notificationBell, notificationBellGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBackButtonVisible
        flag 1 (0x2L): isNotificationIconVisible
        flag 2 (0x4L): toggleClickListener
        flag 3 (0x8L): backClickListener
        flag 4 (0x10L): isToggleButtonVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
