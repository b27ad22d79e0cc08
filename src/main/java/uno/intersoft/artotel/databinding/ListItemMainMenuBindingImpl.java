/*
 * Concrete main menu row binding. It drives the visibility of the lock icon and the "new" label
 * from two Boolean flags, shows the menu item's name in lower case and puts the click listener on
 * the root. Each setter sets its own bit (0x1 to 0x8) under the lock and requests a rebind, and
 * invalidateAll sets 0x10. executeBindings snapshots and clears the mask, unboxes or derives each
 * value whose bit is set, and only then writes to the views.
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
import uno.intersoft.artotel.presentation.model.MainMenuItem;

public class ListItemMainMenuBindingImpl extends ListItemMainMenuBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the plain view is found by id, in slot 4. The name, lock icon and label are found
        // by binding tag, in slots 1, 2 and 3.
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root and four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order: slot 2 becomes icLock, slot 3
        // icNew and slot 1 mainMenuName.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.icLock.setTag(null);
        this.icNew.setTag(null);
        this.mainMenuName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit, above the four variable bits.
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
        boolean variableSet = true;
        // The ids are checked in turn. An id that matches none returns false, and a value of the
        // wrong type throws ClassCastException at its cast.
        if (BR.showNewLabel == variableId) {
            setShowNewLabel((java.lang.Boolean) variable);
        }
        else if (BR.isLockIconVisible == variableId) {
            setIsLockIconVisible((java.lang.Boolean) variable);
        }
        else if (BR.mainMenu == variableId) {
            setMainMenu((uno.intersoft.artotel.presentation.model.MainMenuItem) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNewLabel(@Nullable Boolean ShowNewLabel) {
        this.mShowNewLabel = ShowNewLabel;
        synchronized(this) {
            // Each setter ORs in a single bit, so changes made between passes add up. For example,
            // calling setShowNewLabel and then setClickListener leaves the mask at 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showNewLabel);
        super.requestRebind();
    }
    @Override
    public void setIsLockIconVisible(@Nullable Boolean IsLockIconVisible) {
        this.mIsLockIconVisible = IsLockIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLockIconVisible);
        super.requestRebind();
    }
    @Override
    public void setMainMenu(@Nullable MainMenuItem MainMenu) {
        this.mMainMenu = MainMenu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mainMenu);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so setter calls made during the pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showNewLabel = mShowNewLabel;
        // If this flag's bit is not set, the value stays false, but it is not used in that case
        // either.
        boolean newLabelVisible = false;
        java.lang.Boolean isLockIconVisible = mIsLockIconVisible;
        boolean lockIconVisible = false;
        uno.intersoft.artotel.presentation.model.MainMenuItem mainMenu = mMainMenu;
        android.view.View.OnClickListener clickListener = mClickListener;

        // 0x11 is the showNewLabel bit plus the invalidate bit.
        if ((dirtyFlags & 0x11L) != 0) {
            // read safeUnbox(showNewLabel)
            newLabelVisible = androidx.databinding.ViewDataBinding.safeUnbox(showNewLabel);
        }
        // 0x12 is the lock flag bit plus the invalidate bit.
        if ((dirtyFlags & 0x12L) != 0) {
            // read safeUnbox(isLockIconVisible)
            lockIconVisible = androidx.databinding.ViewDataBinding.safeUnbox(isLockIconVisible);
        }
        java.lang.String mainMenuNameToLowerCase = null;
        java.lang.String mainMenuName = null;

        // 0x14 is the mainMenu bit plus the invalidate bit.
        if ((dirtyFlags & 0x14L) != 0) {
                if (mainMenu != null) {
                    // read mainMenu.name
                    mainMenuName = mainMenu.getName();
                }

                // If the item or its name is null, both strings stay null and toLowerCase is never
                // called. Otherwise the name is lowered with the default locale, so "Room Service"
                // becomes "room service".
                if (mainMenuName != null) {
                    // read mainMenu.name.toLowerCase()
                    mainMenuNameToLowerCase = mainMenuName.toLowerCase();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The icon is updated only in passes where lockIconVisible was freshly unboxed under
            // the same mask.
            uno.intersoft.presentation.binding.BindingAdapters.setVisible(this.icLock, lockIconVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            uno.intersoft.presentation.binding.BindingAdapters.setVisible(this.icNew, newLabelVisible);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The lower-cased name is shown. If the item or its name was null, the text view
            // receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainMenuName, mainMenuNameToLowerCase);
        }
        // 0x18 is the listener bit plus the invalidate bit. The listener goes on the root, so the
        // whole row responds to a click.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showNewLabel
        flag 1 (0x2L): isLockIconVisible
        flag 2 (0x4L): mainMenu
        flag 3 (0x8L): clickListener
    flag mapping end*/
}
