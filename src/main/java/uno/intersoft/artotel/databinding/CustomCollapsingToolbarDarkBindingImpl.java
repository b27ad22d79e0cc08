/*
 * Connects the dark collapsing-toolbar layout to its bound values. The constructor collects seven
 * views, stores them in the inherited fields and marks everything for a first bind. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then reads
 * and clears those bits under the object lock and pushes only the changed values into the views:
 * click listeners on the back and navigation buttons, and the main image loaded from the URL
 * through BindingAdapters.loadImage. isCollapsed is accepted but reaches no view.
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

    public class CustomCollapsingToolbarDarkBindingImpl extends CustomCollapsingToolbarDarkBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
        @Nullable
        private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            // Views found by these ids go to slots 4 to 6 of the bindings array; slots 0 to 3 are
            // located through the layout's own binding tags, which is why exactly those four views
            // have their tags cleared in the constructor.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
            sViewsWithIds.put(R.id.expand_icon, 5);
            sViewsWithIds.put(R.id.toolbar, 6);
        }
    
        public CustomCollapsingToolbarDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // Seven is the array size that mapBindings fills, covering slots 0 through 6 read by
            // the private constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        }
        private CustomCollapsingToolbarDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 0 is the number of observed local fields; none are tracked, which matches
            // onFieldChange returning false.
            super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (android.widget.ImageButton) bindings[2]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                );
            this.appbar.setTag(null);
            this.backButton.setTag(null);
            this.main.setTag(null);
            this.navigationIcon.setTag(null);
            // Attaches this binding to the root view so a later lookup of the binding for that
            // root finds this instance.
            setRootTag(root);
            // Schedules the first bind with every value treated as changed.
            invalidateAll();
        }
    
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assignment replaces any pending bits; 0x10 alone still passes all three
                    // masks in executeBindings because each of them includes 0x10.
                    mDirtyFlags = 0x10L;
            }
            requestRebind();
        }
    
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any set bit means executeBindings has work left, including the all-ones
                    // value held before the constructor's invalidateAll.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        }
    
        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns false for an id this layout does not declare, so the caller can tell whether
            // the variable belongs here; a value of the wrong type for a known id fails at the
            // cast.
            boolean variableSet = true;
                if (BR.toggleClickListener == variableId) {
                    setToggleClickListener((android.view.View.OnClickListener) variable);
                }
                else if (BR.backClickListener == variableId) {
                    setBackClickListener((android.view.View.OnClickListener) variable);
                }
                else if (BR.imageUrl == variableId) {
                    setImageUrl((java.lang.String) variable);
                }
                else if (BR.isCollapsed == variableId) {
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
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of this bindable property, then schedules executeBindings instead
            // of running it immediately.
            notifyPropertyChanged(BR.toggleClickListener);
            super.requestRebind();
        }
        @Override
        public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
            this.mBackClickListener = BackClickListener;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.backClickListener);
            super.requestRebind();
        }
        @Override
        public void setImageUrl(@Nullable java.lang.String ImageUrl) {
            this.mImageUrl = ImageUrl;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.imageUrl);
            super.requestRebind();
        }
        @Override
        public void setIsCollapsed(@Nullable boolean IsCollapsed) {
            // Only stores the value: no dirty bit, notification or rebind follows, so this call
            // alone changes no view.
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
                // Snapshot and reset happen under the lock, so a setter that runs while binding is
                // in progress sets a fresh bit for the next pass and that bit is not lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            android.view.View.OnClickListener toggleClickListener = mToggleClickListener;
            android.view.View.OnClickListener backClickListener = mBackClickListener;
            java.lang.String imageUrl = mImageUrl;
            // 0x12 is backClickListener (0x2) plus invalidate all (0x10); after only
            // setBackClickListener the flags are 0x2, 0x2 & 0x12 = 0x2 passes, while 0x2 & 0x14
            // and 0x2 & 0x11 are 0, so the image is not reloaded.
            if ((dirtyFlags & 0x12L) != 0) {
                this.backButton.setOnClickListener(backClickListener);
            }
            // 0x14 covers imageUrl (0x4) and invalidate all; the URL, null included, is handed to
            // the adapter as it is.
            if ((dirtyFlags & 0x14L) != 0) {
                BindingAdapters.loadImage(this.main, imageUrl);
            }
            // 0x11 covers toggleClickListener (0x1) and invalidate all.
            if ((dirtyFlags & 0x11L) != 0) {
                this.navigationIcon.setOnClickListener(toggleClickListener);
            }
        }
        /**
         * All bits start set, so hasPendingBindings reports true until the first bind clears them.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            0x1L: toggleClickListener
            0x2L: backClickListener
            0x4L: imageUrl
            0x10L: invalidate all
        flag mapping end*/
    }
