/*
 * Connects the plain toolbar layout to two click listeners and three visibility flags. Every
 * setter sets its own dirty bit, notifies the property and requests a rebind. executeBindings
 * snapshots and clears the bits, turns each visibility flag into a "gone" value, and applies a
 * listener or a gone state only when the matching bit or the invalidate-all bit is set. Visibility
 * changes go through BindingAdapters.setGone, and click listeners are assigned directly on the
 * back button and navigation icon.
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

    public class CustomToolbarBindingImpl extends CustomToolbarBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // Only the toolbar is found by id, at slot 4; the app bar, back button, bell and
            // navigation icon fill slots 0 to 3 through binding tags and have those tags cleared
            // below.
            sViewsWithIds.put(R.id.toolbar, 4);
        }
    
        public CustomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Five slots, 0 through 4, match the indices the private constructor reads.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
        private CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The bell sits in slot 2 and the navigation icon in slot 3, yet they are passed in
            // the reverse order, matching the superclass parameters.
            super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                );
            this.appBar.setTag(null);
            this.backButton.setTag(null);
            this.navigationIcon.setTag(null);
            this.notificationBell.setTag(null);
            setRootTag(root);
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x20 is the invalidate-all bit, and all five masks in executeBindings
                    // include it, so a full refresh reapplies both listeners and all three gone
                    // states.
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
            // The id chain stops at the first match; an id that matches none of them returns false
            // and changes nothing.
            boolean variableSet = true;
                if (BR.isBackButtonVisible == variableId) {
                    setIsBackButtonVisible((java.lang.Boolean) variable);
                }
                else if (BR.isNotificationIconVisible == variableId) {
                    setIsNotificationIconVisible((java.lang.Boolean) variable);
                }
                else if (BR.toggleClickListener == variableId) {
                    setToggleClickListener((android.view.View.OnClickListener) variable);
                }
                else if (BR.backClickListener == variableId) {
                    setBackClickListener((android.view.View.OnClickListener) variable);
                }
                else if (BR.isToggleButtonVisible == variableId) {
                    setIsToggleButtonVisible((java.lang.Boolean) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
        }
    
        @Override
        public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
            this.mBackClickListener = BackClickListener;
            synchronized(this) {
                // Dirty bits follow the flag mapping at the end of the class, not the order of the
                // setters: the back listener uses 0x8.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.backClickListener);
            super.requestRebind();
        }
        @Override
        public void setIsBackButtonVisible(@Nullable boolean IsBackButtonVisible) {
            this.mIsBackButtonVisible = IsBackButtonVisible;
            synchronized(this) {
                // Bit 0x1 drives only the back button's gone state.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.isBackButtonVisible);
            super.requestRebind();
        }
        @Override
        public void setIsNotificationIconVisible(@Nullable boolean IsNotificationIconVisible) {
            this.mIsNotificationIconVisible = IsNotificationIconVisible;
            synchronized(this) {
                // Bit 0x2 drives only the bell's gone state.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.isNotificationIconVisible);
            super.requestRebind();
        }
        @Override
        public void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener) {
            this.mToggleClickListener = ToggleClickListener;
            synchronized(this) {
                // Bit 0x4 drives only the navigation icon listener.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.toggleClickListener);
            super.requestRebind();
        }
        @Override
        public void setIsToggleButtonVisible(@Nullable boolean IsToggleButtonVisible) {
            this.mIsToggleButtonVisible = IsToggleButtonVisible;
            synchronized(this) {
                // Bit 0x10 drives only the navigation icon's gone state.
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(BR.isToggleButtonVisible);
            super.requestRebind();
        }
    
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Reading and zeroing under one lock means a setter that runs during this pass
                // leaves its bit for the next pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            boolean isBackButtonVisible = mIsBackButtonVisible;
            boolean isNotificationIconVisible = mIsNotificationIconVisible;
            android.view.View.OnClickListener toggleClickListener = mToggleClickListener;
            android.view.View.OnClickListener backClickListener = mBackClickListener;
            boolean isToggleButtonVisible = mIsToggleButtonVisible;
            // The gone values are inverted on every pass whatever the bits say; the masks below
            // decide which ones are applied. With the booleans still at their default false, the
            // first bind computes true for all three, so the back button, navigation icon and bell
            // start gone until their visible setters receive true.
            boolean navigationIconGone = false;
            boolean backButtonGone = false;
            boolean notificationBellGone = false;
    
                    // read !isBackButtonVisible
                    backButtonGone = !isBackButtonVisible;
                    // read !isToggleButtonVisible
                    navigationIconGone = !isToggleButtonVisible;
                    // read !isNotificationIconVisible
                    notificationBellGone = !isNotificationIconVisible;
    
            // 0x28 is backClickListener (0x8) plus invalidate all (0x20).
            if ((dirtyFlags & 0x28L) != 0) {
                this.backButton.setOnClickListener(backClickListener);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                // 0x21 is isBackButtonVisible plus invalidate all; after only
                // setIsBackButtonVisible(true) the flags are 0x1, 0x1 & 0x21 = 0x1 shows the
                // button, while 0x1 & 0x28 = 0 leaves its listener alone.
                BindingAdapters.setGone(this.backButton, backButtonGone);
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // 0x24 is toggleClickListener (0x4) plus invalidate all.
                this.navigationIcon.setOnClickListener(toggleClickListener);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // 0x30 is isToggleButtonVisible (0x10) plus invalidate all.
                BindingAdapters.setGone(this.navigationIcon, navigationIconGone);
            }
            if ((dirtyFlags & 0x22L) != 0) {
                // 0x22 is isNotificationIconVisible (0x2) plus invalidate all.
                BindingAdapters.setGone(this.notificationBell, notificationBellGone);
            }
        }
        /**
         * Starts fully set so pending work is reported before the constructor's invalidateAll
         * narrows the value to 0x20.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            0x1L: isBackButtonVisible
            0x2L: isNotificationIconVisible
            0x4L: toggleClickListener
            0x8L: backClickListener
            0x10L: isToggleButtonVisible
            0x20L: invalidate all
        flag mapping end*/
    }
