/*
 * Ties the fragment_categories root to the bindings of its two included layouts and keeps them in
 * step with it. The constructor registers both as contained bindings, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to them. Each included binding is
 * observed as a local field, so a change it reports with BR._all sets its bit in mDirtyFlags.
 * executeBindings has no expressions of its own and only clears the flags and runs the children's
 * pending bindings.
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

public class FragmentCategoriesBindingImpl extends FragmentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: the root in slot 0 includes the toolbar layout into slot 1 and the
        // content layout into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_collapsing_toolbar_dark", "content_categories"},
            new int[] {1, 2},
            new int[] {R.layout.custom_collapsing_toolbar_dark,
                R.layout.content_categories});
        // No view is looked up by id; every slot is filled through the include table.
        sViewsWithIds = null;
    }

    public FragmentCategoriesBindingImpl(@Nullable DataBindingComponent binding, @NonNull View root) {
        this(binding, root, mapBindings(binding, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBindingImpl(DataBindingComponent binding, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, watched as field 0 (content)
        // and field 1 (toolbar) in onFieldChange.
        super(binding, root, 2
            , (uno.intersoft.artotel.databinding.CustomCollapsingToolbarDarkBinding) bindings[1]
            , (uno.intersoft.artotel.databinding.ContentCategoriesBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        setContainedBinding(this.appBarLayout);
        setContainedBinding(this.contentCategories);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full pass also refreshes the views they own.
        appBarLayout.invalidateAll();
        contentCategories.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this one.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentCategories.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentCategories.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentCategories((uno.intersoft.artotel.databinding.ContentCategoriesBinding) object, fieldId);
            case 1 :
                return onChangeAppBarLayout((uno.intersoft.artotel.databinding.CustomCollapsingToolbarDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentCategories(uno.intersoft.artotel.databinding.ContentCategoriesBinding ContentCategories, int fieldId) {
        // Only a whole-binding change (BR._all) sets the content bit; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.artotel.databinding.CustomCollapsingToolbarDarkBinding AppBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared without being read, since each child applies its own changes in
        // executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentCategories);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentCategories
        flag 1 (0x2L): appBarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
