/*
 * Drives the language picker: three boxed flags decide which of three radio buttons is checked and
 * which check icon is shown. Clicks on the radio buttons and the confirm button go to the
 * LanguageViewModel. Each setter records its value, ORs its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views whose bits are set. Click listeners are OnClickListener objects carrying a source
 * id; they call back into _internalCallbackOnClick, which picks the action from that id. A click
 * only informs the view model; the checked state here changes only through the setters.
 */
package uno.intersoft.artotel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import uno.intersoft.artotel.BR;
import uno.intersoft.artotel.R;
import uno.intersoft.artotel.generated.callback.OnClickListener;
import uno.intersoft.artotel.presentation.main.language.LanguageViewModel;
import uno.intersoft.presentation.binding.BindingAdapters;

public class ContentLanguageBindingImpl extends ContentLanguageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title is looked up by id, in slot 8; slots 0 to 7 are filled by mapBindings for the
        // views this binding updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
    }
    // flags: 0x1 isGerChosen, 0x2 isEngChosen, 0x4 isNedChosen, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ContentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order. The check icons come from slots 6, 4 and 5 for
        // En, Ger and Ned, the radio buttons from slots 1 to 3, and confirmButton from slot 7. A
        // layout change means re-checking these indexes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (AppCompatButton) bindings[7]
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatRadioButton) bindings[3]
            , (TextView) bindings[8]
            );
        this.checkIconEn.setTag(null);
        this.checkIconGer.setTag(null);
        this.checkIconNed.setTag(null);
        this.confirmButton.setTag(null);
        // The root ConstraintLayout in slot 0 is kept privately here; the base class does not
        // expose it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbLanguageEn.setTag(null);
        this.rbLanguageGer.setTag(null);
        this.rbLanguageNed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // Each listener carries the id that _internalCallbackOnClick switches on, so the id
        // decides the action, not which listener object was clicked.
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after the listener fields are assigned, so the full rebind it schedules attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 satisfies every mask in executeBindings (0x11, 0x12, 0x14 and 0x10), so all
            // three flags are re-read and all four listeners are attached.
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
        // The Boolean variables accept null, and a value of another type fails the cast with
        // ClassCastException. Unknown ids return false with no side effects.
        if (BR.isGerChosen == variableId) {
            setIsGerChosen((Boolean) variable);
        }
        else if (BR.isEngChosen == variableId) {
            setIsEngChosen((Boolean) variable);
        }
        else if (BR.isNedChosen == variableId) {
            setIsNedChosen((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGerChosen(@Nullable Boolean IsGerChosen) {
        this.mIsGerChosen = IsGerChosen;
        synchronized(this) {
            // Each setter ORs its own bit, so several changes before one pass are applied
            // together; for example, setting German and then Dutch leaves 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGerChosen);
        super.requestRebind();
    }
    @Override
    public void setIsEngChosen(@Nullable Boolean IsEngChosen) {
        this.mIsEngChosen = IsEngChosen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEngChosen);
        super.requestRebind();
    }
    @Override
    public void setIsNedChosen(@Nullable Boolean IsNedChosen) {
        this.mIsNedChosen = IsNedChosen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNedChosen);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LanguageViewModel ViewModel) {
        // Sets 0x8, but no mask in executeBindings tests that bit, so a new view model changes no
        // view; the click handler reads the field each time it runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field is tracked and there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGerChosen = mIsGerChosen;
        java.lang.Boolean isEngChosen = mIsEngChosen;
        java.lang.Boolean isNedChosen = mIsNedChosen;
        boolean engChosen = false;
        boolean nedChosen = false;
        boolean gerChosen = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox maps null to false, so a flag that is unset or cleared to null passes
            // false to its icon and its button.
            gerChosen = androidx.databinding.ViewDataBinding.safeUnbox(isGerChosen);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            engChosen = androidx.databinding.ViewDataBinding.safeUnbox(isEngChosen);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            nedChosen = androidx.databinding.ViewDataBinding.safeUnbox(isNedChosen);
        }
        // Example: after only setIsEngChosen(true) the flags are 0x2, so only this block runs. The
        // German and Dutch views keep their earlier state, even though gerChosen and nedChosen are
        // still their false defaults here.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.checkIconEn, engChosen);
            CompoundButtonBindingAdapter.setChecked(this.rbLanguageEn, engChosen);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.checkIconGer, gerChosen);
            CompoundButtonBindingAdapter.setChecked(this.rbLanguageGer, gerChosen);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            BindingAdapters.setVisibleOrInvisible(this.checkIconNed, nedChosen);
            CompoundButtonBindingAdapter.setChecked(this.rbLanguageNed, nedChosen);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.confirmButton.setOnClickListener(mCallback4);
            this.rbLanguageEn.setOnClickListener(mCallback1);
            this.rbLanguageGer.setOnClickListener(mCallback2);
            this.rbLanguageNed.setOnClickListener(mCallback3);
        }
    }

    // sourceId: 1 English, 2 German, 3 Dutch, 4 confirm button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A source id outside 1 to 4 matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                LanguageViewModel viewModel = mViewModel;
                // With no view model set, the click is ignored; the same check guards every case.
                if (viewModel != null) {
                    viewModel.onLanguageSelected("en");
                }
                break;
            }
            case 2: {
                LanguageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLanguageSelected("de");
                }
                break;
            }
            case 3: {
                LanguageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLanguageSelected("nl");
                }
                break;
            }
            case 4: {
                LanguageViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Only the confirm button calls onDoneClick, and it passes no language code.
                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
}
