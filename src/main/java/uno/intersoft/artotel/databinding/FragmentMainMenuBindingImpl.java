/*
 * Concrete binding for the main menu screen that shows or hides the right label from isGerman and
 * sets the toolbar defaults. The constructor maps an eight-slot tree, registers the three child
 * bindings and schedules a first rebind. setIsGerman and child changes set bits in mDirtyFlags.
 * executeBindings takes and clears them, then applies only the branches whose bits are set, and
 * always runs the children's pending bindings.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;
import uno.intersoft.presentation.binding.BindingAdapters;

public class FragmentMainMenuBindingImpl extends FragmentMainMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 the right label, 2 to 4 the includes for main menu content,
        // toolbar and progress, and 5 to 7 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"content_main_menu", "custom_toolbar", "content_progress"},
            new int[] {2, 3, 4},
            new int[] {uno.intersoft.artotel.R.layout.content_main_menu, uno.intersoft.artotel.R.layout.custom_toolbar, uno.intersoft.artotel.R.layout.content_progress});
        // Views found by id go to slots 5 to 7; the right label at slot 1 is not listed here and
        // is located by its tag, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uno.intersoft.artotel.R.id.main_menu_bottom, 5);
        sViewsWithIds.put(uno.intersoft.artotel.R.id.left, 6);
        sViewsWithIds.put(uno.intersoft.artotel.R.id.center, 7);
    }

    public FragmentMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three includes; the parent's parameter order
        // differs from the slot order (toolbar 3, center 7, content 2, progress 4, left 6, bottom
        // 5, right 1, root 0).
        super(bindingComponent, root, 3
            , (uno.intersoft.artotel.databinding.CustomToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (uno.intersoft.artotel.databinding.ContentMainMenuBinding) bindings[2]
            , (uno.intersoft.artotel.databinding.ContentProgressBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentMainMenu);
        this.setContainedBinding(this.contentProgress);
        // Clears the tags that mapBindings used to locate the right label and the root.
        this.right.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the initial bit; a pending 0x8 is dropped, but 0x10
                // falls under the same 0x18 mask, so the label's visibility is still recomputed.
                mDirtyFlags = 0x10L;
        }
        contentMainMenu.invalidateAll();
        appBarLayout.invalidateAll();
        contentProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The own flags are checked first, then each child, stopping at the first with pending
        // work.
        if (contentMainMenu.hasPendingBindings()) {
            return true;
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only isGerman is handled; other ids return false, and a null value fails on unboxing
            // to boolean.
            if (BR.isGerman == variableId) {
                setIsGerman((boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIsGerman(boolean IsGerman) {
        // Stores the value, sets bit 0x8, notifies observers of isGerman and asks for a rebind;
        // for example, setIsGerman(true) leaves flags at 0x8, and the next pass makes the right
        // label visible.
        this.mIsGerman = IsGerman;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isGerman);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentMainMenu.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar, 1 the main menu content and 2 the progress layout; this
        // order differs from the include slots 2 to 4.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.artotel.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentMainMenu((uno.intersoft.artotel.databinding.ContentMainMenuBinding) object, fieldId);
            case 2 :
                return onChangeContentProgress((uno.intersoft.artotel.databinding.ContentProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.artotel.databinding.CustomToolbarBinding AppBarLayout, int fieldId) {
        // Only a whole-object change of the toolbar sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMainMenu(uno.intersoft.artotel.databinding.ContentMainMenuBinding ContentMainMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentProgress(uno.intersoft.artotel.databinding.ContentProgressBinding ContentProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setIsGerman call made during execution sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGerman = mIsGerman;
        boolean rightGone = false;
        // Mask 0x18 covers both the isGerman bit and the initial bit, so visibility is computed on
        // the first pass even before setIsGerman runs. At that point mIsGerman is false and the
        // label is gone. After setIsGerman(true), 0x8 & 0x18 = 0x8, so the label becomes
        // visible.
        if ((dirtyFlags & 0x18L) != 0) {
                rightGone = !isGerman;
        }
        // Only the initial or invalidateAll pass sets the toolbar defaults: back button and
        // notification icon hidden, toggle shown.
        if ((dirtyFlags & 0x10L) != 0) {
                this.appBarLayout.setIsBackButtonVisible(false);
                this.appBarLayout.setIsNotificationIconVisible(false);
                this.appBarLayout.setIsToggleButtonVisible(true);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A pass caused only by child bits 0 to 2 skips this call and leaves the label as it
            // was.
            BindingAdapters.setVisibleOrGone(this.right, rightGone);
        }
        // The children run after the toolbar setters, so those values appear in the same pass.
        executeBindingsOn(contentMainMenu);
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentProgress);
    }
    // dirty flag: bits 0-2 mark changed included layouts, 0x8L isGerman, 0x10L requests the initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
