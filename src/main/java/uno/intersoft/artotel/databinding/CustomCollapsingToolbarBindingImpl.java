/*
 * Concrete binding for custom_collapsing_toolbar: it maps seven views out of the tree, stores the
 * four variables, and applies the back listener, the toggle listener and the image URL to views
 * when bindings run. Each of those three setters sets its own dirty bit (0x1 toggle, 0x2 back, 0x4
 * image), notifies observers of its BR id and requests a rebind. invalidateAll sets 0x10 instead.
 * executeBindings copies and clears the flags under the lock, then applies only the parts whose
 * own bit, or the invalidate bit, is set. The collapsed flag is stored but never read while
 * binding.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;

public class CustomCollapsingToolbarBindingImpl extends CustomCollapsingToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have no binding expression need an id entry to be found. The collapsing
        // layout, expand icon and toolbar take slots 4 to 6; slots 0 to 3 hold the root app bar
        // and the three views that carry expressions.
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 4);
        sViewsWithIds.put(R.id.expand_icon, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public CustomCollapsingToolbarBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one for each view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomCollapsingToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: main is slot 1, backButton slot 2 and
        // navigationIcon slot 3.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (CollapsingToolbarLayout) bindings[4]
            , (ImageButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (ImageButton) bindings[3]
            , (Toolbar) bindings[6]
            );
        // The four views found by their binding tags have those tags cleared once mapping is done.
        this.appbar.setTag(null);
        this.backButton.setTag(null);
        this.main.setTag(null);
        this.navigationIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three variable bits, but every mask in executeBindings
                // includes it, so a full invalidate reapplies all three parts.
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
            // The casts do not check the id against the type: a wrongly typed value throws
            // ClassCastException, and a null for isCollapsed throws when it is unboxed.
            if (BR.toggleClickListener == variableId) {
                setToggleClickListener((View.OnClickListener) variable);
            }
            else if (BR.backClickListener == variableId) {
                setBackClickListener((View.OnClickListener) variable);
            }
            else if (BR.imageUrl == variableId) {
                setImageUrl((String) variable);
            }
            else if (BR.isCollapsed == variableId) {
                setIsCollapsed((boolean) variable);
            }
        else {
            // Unknown ids return false, meaning the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToggleClickListener(@Nullable View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
        synchronized(this) {
            // The bit is set before the rebind request, so the scheduled pass sees this change;
            // several setters called before that pass merge their bits into one pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.toggleClickListener are told the value changed.
        notifyPropertyChanged(BR.toggleClickListener);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setIsCollapsed(boolean IsCollapsed) {
        // Only stores the value; no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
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
            // Copying and zeroing under the lock lets setters that run during this pass mark new
            // work for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener toggleClickListener = mToggleClickListener;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        java.lang.String imageUrl = mImageUrl;
        // 0x12 means the back bit or the invalidate bit. For example, after only setImageUrl,
        // dirtyFlags is 0x4: 0x4 & 0x12 is 0 and 0x4 & 0x11 is 0, so only the image branch runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Image bit 0x4 or the invalidate bit; a null imageUrl is passed straight to
            // loadImage.
            uno.intersoft.presentation.binding.BindingAdapters.loadImage(this.main, imageUrl);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Toggle bit 0x1 or the invalidate bit; this wires the navigation icon, not the expand
            // icon.
            this.navigationIcon.setOnClickListener(toggleClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
