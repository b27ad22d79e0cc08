/*
 * Keeps the mobile-key screen's view visibility in step with its boolean variables. Each tracked
 * setter stores its value, ORs one bit into mDirtyFlags under the instance lock and calls
 * requestRebind. executeBindings later takes and clears those bits and recomputes only the values
 * whose inputs are dirty. It hands those values to BindingAdapters.setVisibleOrInvisible or
 * setVisibleOrGone. Bit 0x200 from invalidateAll is part of every mask, so a full pass recomputes
 * everything; bits from 0x400 upward exist only in the pass's local copy and record which branch
 * of a condition was taken.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.artotel.presentation.main.mobile_key.MobileKeyViewModel;

public class ContentMobileKeyBindingImpl extends ContentMobileKeyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 22 to 24 of the bindings
     * array; they are passed to the parent but never get their tag cleared or their visibility
     * set.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.description, 23);
        sViewsWithIds.put(R.id.not_in_radius, 24);
    }
    // views
    private final NestedScrollView mboundView0;
    /**
     * Image views without an id, reachable only through slots 19 and 20; they show and hide
     * together with the location message and the Bluetooth message respectively.
     */
    private final ImageView mboundView19;
    private final ImageView mboundView20;

    /**
     * mapBindings walks root and fills a 25-slot array (indices 0 to 24) with the views found by
     * tag or through the ids in sViewsWithIds; a null sIncludes means no included layout is bound.
     */
    public ContentMobileKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ContentMobileKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must line up with the parent constructor's parameter order, for example
        // slot 5 becomes activateButton and slot 1 wifiIcon; the 0 means no observable fields are
        // watched, matching onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view; the views in
        // slots 22 to 24 were found by id and are left alone.
        this.activateButton.setTag(null);
        this.blackOverlay.setTag(null);
        this.bluetoothMessage.setTag(null);
        this.icKeyCard.setTag(null);
        this.keyCardActivated.setTag(null);
        this.keyOverlayText.setTag(null);
        this.labelRoomNumber.setTag(null);
        this.locationMessage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.poweredByAssaabloy.setTag(null);
        this.radiusProgressBar.setTag(null);
        this.refreshButton.setTag(null);
        this.roomNumber.setTag(null);
        this.shareButton.setTag(null);
        this.shareButtonOnKeyCard.setTag(null);
        this.until.setTag(null);
        this.untilDate.setTag(null);
        this.validFrom.setTag(null);
        this.validFromDate.setTag(null);
        this.wifiIcon.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it.
        setRootTag(root);
        // Replaces the field's initial -1 with 0x200 and schedules the first pass, which therefore
        // sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone already matches every mask in executeBindings, so
        // any bits still pending add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a setter or invalidateAll has left bits that executeBindings has not yet
        // taken; the lock keeps the read from interleaving with a setter's OR.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes a BR variable id to its typed setter and returns false for ids this layout does
        // not declare; a value of the wrong type throws ClassCastException, and a null for hasKey
        // throws NullPointerException when unboxed.
        boolean variableSet = true;
        if (BR.isLocationTurnedOn == variableId) {
            setIsLocationTurnedOn((Boolean) variable);
        }
        else if (BR.isNotInRadius == variableId) {
            setIsNotInRadius((Boolean) variable);
        }
        else if (BR.isOwner == variableId) {
            setIsOwner((Boolean) variable);
        }
        else if (BR.isCalculatingLocation == variableId) {
            setIsCalculatingLocation((Boolean) variable);
        }
        else if (BR.isHolmes == variableId) {
            setIsHolmes((Boolean) variable);
        }
        else if (BR.hasKey == variableId) {
            setHasKey((Boolean) variable);
        }
        else if (BR.hideBluetoothMissing == variableId) {
            setHideBluetoothMissing((Boolean) variable);
        }
        else if (BR.isBluetoothTurnedOn == variableId) {
            setIsBluetoothTurnedOn((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MobileKeyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLocationTurnedOn(Boolean IsLocationTurnedOn) {
        // The field is written before the dirty bit so that the pass requested next reads the new
        // value; bit 0x1 feeds the location message, the radius bar and the activate button.
        this.mIsLocationTurnedOn = IsLocationTurnedOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLocationTurnedOn);
        super.requestRebind();
    }
    @Override
    public void setIsOwner(Boolean IsOwner) {
        // Bit 0x4 occurs only in mask 0x224, so an owner change refreshes just the two share
        // buttons.
        this.mIsOwner = IsOwner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isOwner);
        super.requestRebind();
    }
    @Override
    public void setIsCalculatingLocation(Boolean IsCalculatingLocation) {
        // Bit 0x8 is in masks 0x209 and 0x2a9, so it refreshes the radius progress bar and the
        // activate button.
        this.mIsCalculatingLocation = IsCalculatingLocation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isCalculatingLocation);
        super.requestRebind();
    }
    @Override
    public void setHasKey(boolean hasKey) {
        // Bit 0x20 reaches the most masks (0x220, 0x224 and 0x2a9): the key-card views, the share
        // buttons and the activate button.
        this.mHasKey = hasKey;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hasKey);
        super.requestRebind();
    }
    @Override
    public void setHideBluetoothMissing(Boolean HideBluetoothMissing) {
        // Bit 0x40 is only in mask 0x2c0, shared with isBluetoothTurnedOn, so it refreshes just
        // the Bluetooth message and its image.
        this.mHideBluetoothMissing = HideBluetoothMissing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hideBluetoothMissing);
        super.requestRebind();
    }
    @Override
    public void setIsBluetoothTurnedOn(Boolean IsBluetoothTurnedOn) {
        // Bit 0x80 is in masks 0x2c0 and 0x2a9, so a Bluetooth change refreshes both the Bluetooth
        // message and the activate button.
        this.mIsBluetoothTurnedOn = IsBluetoothTurnedOn;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isBluetoothTurnedOn);
        super.requestRebind();
    }
    @Override
    public void setIsHolmes(Boolean IsHolmes) {
        // Only stores the value: no dirty bit, no rebind, and executeBindings never reads
        // mIsHolmes, so no view depends on it.
        this.mIsHolmes = IsHolmes;
    }
    @Override
    public void setIsNotInRadius(Boolean IsNotInRadius) {
        // Like setIsHolmes, only stores the value; nothing in executeBindings reads
        // mIsNotInRadius.
        this.mIsNotInRadius = IsNotInRadius;
    }
    @Override
    public void setViewModel(MobileKeyViewModel ViewModel) {
        // Only stores the view model for getViewModel; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the constructor passes 0 local fields, so there
        // is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes the field in one locked step; a setter running later
        // in the pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values.
        Boolean isLocationTurnedOn = mIsLocationTurnedOn;
        Boolean isOwner = mIsOwner;
        Boolean isCalculatingLocation = mIsCalculatingLocation;
        boolean hasKey = mHasKey;
        Boolean hideBluetoothMissing = mHideBluetoothMissing;
        Boolean isBluetoothTurnedOn = mIsBluetoothTurnedOn;

        // Every derived value starts false, so one whose mask is clean stays false; each is
        // applied only under a mask that also triggers its computation.
        boolean locationOn = false;
        boolean locationOff = false;
        boolean showLocationMessage = false;
        boolean owner = false;
        boolean calculatingLocation = false;
        boolean keyMissing = false;
        boolean bluetoothOff = false;
        boolean showKeyOverlay = false;
        boolean showShareButtonOnKeyCard = false;
        boolean showShareButton = false;
        boolean calculatingOrHasKey = false;
        boolean calculatingHasKeyOrBluetoothOff = false;
        boolean showBluetoothMessage = false;
        boolean hideActivateButton = false;

        if ((dirtyFlags & 0x201L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null isLocationTurnedOn shows the
            // location message.
            locationOn = androidx.databinding.ViewDataBinding.safeUnbox(isLocationTurnedOn);
            locationOff = !locationOn;
            showLocationMessage = locationOff;
        }
        if ((dirtyFlags & 0x224L) != 0) {
            owner = androidx.databinding.ViewDataBinding.safeUnbox(isOwner);

            if ((dirtyFlags & 0x224L) != 0) {
                // 0x8000 and 0x200000 mark the owner branch, 0x4000 and 0x100000 the non-owner
                // branch; only 0x200000 is tested later, when choosing how showKeyOverlay is
                // computed.
                if (owner) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x2a9L) != 0) {
            calculatingLocation = androidx.databinding.ViewDataBinding.safeUnbox(isCalculatingLocation);

            if ((dirtyFlags & 0x2a9L) != 0) {
                if (calculatingLocation) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // 0x80000 marks that a calculation is running while the radius bar is dirty; it
            // triggers the second read of isLocationTurnedOn.
            if ((dirtyFlags & 0x209L) != 0) {
                if (calculatingLocation) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x220L) != 0) {
            keyMissing = !hasKey;
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // A null isBluetoothTurnedOn unboxes to false and so counts as Bluetooth off.
            bluetoothOff = !androidx.databinding.ViewDataBinding.safeUnbox(isBluetoothTurnedOn);

            if ((dirtyFlags & 0x2c0L) != 0) {
                if (bluetoothOff) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Example: only isCalculatingLocation changes to true while location is on; mask 0x201 is
        // clean, so the first read was skipped, and this read sets locationOn to true for the
        // radius bar.
        if ((dirtyFlags & 0x80000L) != 0) {
            locationOn = androidx.databinding.ViewDataBinding.safeUnbox(isLocationTurnedOn);
        }
        // For owners this uses !hasKey directly; otherwise keyMissing, which equals !hasKey
        // whenever 0x220 is dirty. The first branch matters when only isOwner changed, so
        // showShareButton still sees the current key state.
        showKeyOverlay = (((dirtyFlags & 0x218000L) != 0) && ((dirtyFlags & 0x200000L) != 0)) ? !hasKey : keyMissing;
        if ((dirtyFlags & 0x224L) != 0) {
            // Owners get exactly one share button, the key-card one with a key and the other
            // without; non-owners get neither. Example: owner true, hasKey false gives
            // showShareButton true and showShareButtonOnKeyCard false.
            showShareButtonOnKeyCard = ((owner) ? hasKey : false);
            showShareButton = ((owner) ? showKeyOverlay : false);
        }
        if ((dirtyFlags & 0x2a9L) != 0) {
            // When neither holds, branch bit 0x400000 is set and Bluetooth is read again below,
            // because the first read only happens when mask 0x2c0 is dirty.
            calculatingOrHasKey = ((calculatingLocation) ? true : hasKey);

            if ((dirtyFlags & 0x2a9L) != 0) {
                if (calculatingOrHasKey) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // the radius progress only shows while the location is being calculated with location turned on
        if ((dirtyFlags & 0x209L) == 0 || !calculatingLocation) {
            locationOn = false;
        }
        if ((dirtyFlags & 0x400000L) != 0) {
            // Example: only hasKey changes to false while not calculating; 0x2c0 is clean, so
            // bluetoothOff was still false, and this read supplies the real state to the
            // activate-button chain.
            bluetoothOff = !androidx.databinding.ViewDataBinding.safeUnbox(isBluetoothTurnedOn);

            if ((dirtyFlags & 0x2c0L) != 0) {
                if (bluetoothOff) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x2a9L) != 0) {
            calculatingHasKeyOrBluetoothOff = ((calculatingOrHasKey) ? true : bluetoothOff);

            if ((dirtyFlags & 0x2a9L) != 0) {
                if (calculatingHasKeyOrBluetoothOff) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Location is read here only when calculating, key and Bluetooth-off are all false
            // (bit 0x1000), the one case where the ternary below reaches locationOff.
            locationOff = !androidx.databinding.ViewDataBinding.safeUnbox(isLocationTurnedOn);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // 0x800 is only set when mask 0x2c0 is dirty and Bluetooth is off; a null
            // hideBluetoothMissing unboxes to false, so the message shows.
            showBluetoothMessage = !androidx.databinding.ViewDataBinding.safeUnbox(hideBluetoothMissing);
        }
        // Forces the message off unless Bluetooth is off in a pass where its mask is dirty, which
        // leaves showBluetoothMessage equal to bluetoothOff && !hideBluetoothMissing.
        if ((dirtyFlags & 0x2c0L) == 0 || !bluetoothOff) {
            showBluetoothMessage = false;
        }
        if ((dirtyFlags & 0x2a9L) != 0) {
            // True if any of calculating, having a key, Bluetooth off or location off holds.
            // Example: not calculating, no key, Bluetooth on and location on gives false; turning
            // location off makes it true.
            hideActivateButton = ((calculatingHasKeyOrBluetoothOff) ? true : locationOff);
        }

        if ((dirtyFlags & 0x2a9L) != 0) {
            // This is the only view set through setVisibleOrGone; every other view below goes
            // through setVisibleOrInvisible.
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrGone(this.activateButton, hideActivateButton);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // The overlay, key icon and overlay text follow showKeyOverlay and the other views in
            // this block follow hasKey, so under this mask the two groups are always in opposite
            // states.
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.blackOverlay, showKeyOverlay);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.icKeyCard, showKeyOverlay);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.keyCardActivated, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.keyOverlayText, showKeyOverlay);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.labelRoomNumber, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.poweredByAssaabloy, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.refreshButton, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.roomNumber, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.until, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.untilDate, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.validFrom, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.validFromDate, hasKey);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.wifiIcon, hasKey);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // The Bluetooth message and the image in slot 20 share one value; mask 0x2c0 covers
            // both isBluetoothTurnedOn and hideBluetoothMissing.
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.bluetoothMessage, showBluetoothMessage);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.mboundView20, showBluetoothMessage);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The location message and the image in slot 19 share one value, refreshed only when
            // isLocationTurnedOn changes or everything is invalidated.
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.locationMessage, showLocationMessage);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.mboundView19, showLocationMessage);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // A null in either isCalculatingLocation or isLocationTurnedOn unboxes to false and
            // hides the bar.
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.radiusProgressBar, locationOn);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.shareButton, showShareButton);
            uno.intersoft.presentation.binding.BindingAdapters.setVisibleOrInvisible(this.shareButtonOnKeyCard, showShareButtonOnKeyCard);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
