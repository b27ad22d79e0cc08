/*
 * Wires fragment_notification_details: a collapsing toolbar and a details content layout are
 * included under the CoordinatorLayout root and observed as local fields 0 and 1. A whole-child
 * change sets bit 0x1 or 0x2 in mDirtyFlags, invalidateAll sets only 0x4, and executeBindings
 * clears the mask and runs both children's bindings. No variables are declared, so setVariable
 * stores nothing.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;

public class FragmentNotificationDetailsBindingImpl extends FragmentNotificationDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, 1 and 2 for the included toolbar and content layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"custom_collapsing_toolbar", "content_notification_details"},
            new int[] {1, 2},
            new int[] {uno.intersoft.artotel.R.layout.custom_collapsing_toolbar, uno.intersoft.artotel.R.layout.content_notification_details});
        sViewsWithIds = null;
    }

    public FragmentNotificationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per child; their ids match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (uno.intersoft.artotel.databinding.CustomCollapsingToolbarBinding) bindings[1]
            , (uno.intersoft.artotel.databinding.ContentNotificationDetailsBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentNotificationDetails);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x4 rather than OR-ing, since both children are
                // invalidated right after.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        contentNotificationDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding's own mask or either child has work pending.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentNotificationDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores the value and reports true for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentNotificationDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.artotel.databinding.CustomCollapsingToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentNotificationDetails((uno.intersoft.artotel.databinding.ContentNotificationDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.artotel.databinding.CustomCollapsingToolbarBinding AppBarLayout, int fieldId) {
        // Only BR._all, a change of the whole child, marks this binding dirty; any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the content child, which owns bit 0x2.
     */
    private boolean onChangeContentNotificationDetails(uno.intersoft.artotel.databinding.ContentNotificationDetailsBinding ContentNotificationDetails, int fieldId) {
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
        synchronized(this) {
            // The mask is cleared without being read: unlike the other screens' bindings, no bit
            // here drives a setter, so every pass just runs both children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentNotificationDetails);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x4 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): contentNotificationDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
