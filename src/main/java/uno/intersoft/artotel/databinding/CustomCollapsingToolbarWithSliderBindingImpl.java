/*
 * Connects the collapsing toolbar with image slider layout to its two click listeners. The
 * constructor gathers seven views into the inherited fields, clears the binding tags on the app
 * bar, back button and navigation icon, and schedules a first bind. The two listener setters mark
 * their own dirty bit and request a rebind. executeBindings applies only the listeners whose bits
 * are set. The slider, overlay view, collapsing layout and toolbar are held as fields without any
 * bound value, and isCollapsed is stored only.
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

    public class CustomCollapsingToolbarWithSliderBindingImpl extends CustomCollapsingToolbarWithSliderBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
            // These ids place the collapsing layout, slider, overlay and toolbar in slots 3 to 6;
            // slots 0 to 2 come from binding tags.
            sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
            sViewsWithIds.put(R.id.image_slider, 4);
            sViewsWithIds.put(R.id.image_transparent, 5);
            sViewsWithIds.put(R.id.toolbar, 6);
        }
    
        public CustomCollapsingToolbarWithSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven matches the slots 0 through 6 read below.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private CustomCollapsingToolbarWithSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The back button is in slot 1 and the navigation icon in slot 2, but the navigation
            // icon is passed later, because the argument order follows the superclass constructor
            // and not the slot order.
            super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.ImageButton) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
                , (uno.intersoft.presentation.image_slider.ImageSlider) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.ImageButton) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
            this.appbar.setTag(null);
            this.backButton.setTag(null);
            this.navigationIcon.setTag(null);
            // Registers this binding on the root view so it can be found from that view later.
            setRootTag(root);
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x8 is the invalidate-all bit, and both masks in executeBindings include it,
                    // so both listeners are reapplied on the next pass.
                    mDirtyFlags = 0x8L;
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
            // An unknown id leaves the binding untouched and returns false.
            boolean variableSet = true;
                if (BR.toggleClickListener == variableId) {
                    setToggleClickListener((android.view.View.OnClickListener) variable);
                }
                else if (BR.backClickListener == variableId) {
                    setBackClickListener((android.view.View.OnClickListener) variable);
                }
                else if (BR.isCollapsed == variableId) {
                    // This branch routes to a setter that only records the value and triggers no
                    // rebind.
                    setIsCollapsed((java.lang.Boolean) variable);
                }
                else {
                    variableSet = false;
                }
                return variableSet;
        }
    
        @Override
        public void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener) {
            this.mToggleClickListener = ToggleClickListener;
            synchronized(this) {
                // Bit 0x1 marks the navigation icon listener for the next executeBindings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.toggleClickListener);
            super.requestRebind();
        }
        @Override
        public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
            this.mBackClickListener = BackClickListener;
            synchronized(this) {
                // Bit 0x2 marks the back button listener.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.backClickListener);
            super.requestRebind();
        }
        @Override
        public void setIsCollapsed(@Nullable boolean IsCollapsed) {
            // The value is not tied to a dirty bit, so it has no effect on views by itself.
            this.mIsCollapsed = IsCollapsed;
        }
    
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                // Taking the flags and zeroing them inside one lock keeps a concurrent setter's
                // bit for the following pass.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            android.view.View.OnClickListener toggleClickListener = mToggleClickListener;
            android.view.View.OnClickListener backClickListener = mBackClickListener;
            // 0xa is backClickListener (0x2) plus invalidate all (0x8); after both setters the
            // flags are 0x3, and 0x3 & 0xa = 0x2 and 0x3 & 0x9 = 0x1, so both listeners are
            // applied in a single pass.
            if ((dirtyFlags & 0xaL) != 0) {
                this.backButton.setOnClickListener(backClickListener);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.navigationIcon.setOnClickListener(toggleClickListener);
            }
        }
        /**
         * Starts fully set so pending work is reported before the constructor narrows the value to
         * 0x8.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            0x1L: toggleClickListener
            0x2L: backClickListener
            0x8L: invalidate all
        flag mapping end*/
    }
