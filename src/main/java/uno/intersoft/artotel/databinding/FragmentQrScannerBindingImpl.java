/*
 * Maps fragment_qr_scanner into five slots: the root, two included layouts (toolbar and scanner
 * content) and two plain views with ids, the barcode view and the close button. Only the two child
 * bindings are observed, as local fields 0 and 1, setting bits 0x1 and 0x2; invalidateAll sets
 * 0x4, which makes the next executeBindings show the toolbar's back and toggle buttons. Each pass
 * then runs both children's bindings.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;

public class FragmentQrScannerBindingImpl extends FragmentQrScannerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots although only two are includes: slots 3 and 4 are reserved for the id-mapped
        // views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"custom_toolbar", "content_qr_scanner"},
            new int[] {1, 2},
            new int[] {uno.intersoft.artotel.R.layout.custom_toolbar, uno.intersoft.artotel.R.layout.content_qr_scanner});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the barcode view in slot 3 and the close button in slot 4; the private constructor
        // casts those slots to match.
        sViewsWithIds.put(uno.intersoft.artotel.R.id.qr_scanner_view, 3);
        sViewsWithIds.put(uno.intersoft.artotel.R.id.close_qrscanner, 4);
    }

    public FragmentQrScannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQrScannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the ImageButton and barcode view are plain views, not observed
        // bindings.
        super(bindingComponent, root, 2
            , (uno.intersoft.artotel.databinding.CustomToolbarBinding) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (uno.intersoft.artotel.databinding.ContentQrScannerBinding) bindings[2]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.setContainedBinding(this.appBarLayout);
        this.setContainedBinding(this.contentQrScanner);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask, leaving only 0x4; the children are invalidated separately
                // right after.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        contentQrScanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        if (contentQrScanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing to set on this layout; every id gets true and the value is dropped.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
        contentQrScanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((uno.intersoft.artotel.databinding.CustomToolbarBinding) object, fieldId);
            case 1 :
                return onChangeContentQrScanner((uno.intersoft.artotel.databinding.ContentQrScannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(uno.intersoft.artotel.databinding.CustomToolbarBinding AppBarLayout, int fieldId) {
        // Only BR._all from the toolbar child dirties this binding, as bit 0x1; other ids return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentQrScanner(uno.intersoft.artotel.databinding.ContentQrScannerBinding ContentQrScanner, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a change arriving during the pass
            // is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: mask 0x4 after construction turns both toolbar buttons on; mask 0x2 from a
        // content change skips them.
        if ((dirtyFlags & 0x4L) != 0) {
                this.appBarLayout.setIsBackButtonVisible(true);
                this.appBarLayout.setIsToggleButtonVisible(true);
        }
        executeBindingsOn(appBarLayout);
        executeBindingsOn(contentQrScanner);
    }
    /**
     * All bits set at field initialisation; the constructor's invalidateAll then reduces it to
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): contentQrScanner
        flag 2 (0x4L): null
    flag mapping end*/
}
