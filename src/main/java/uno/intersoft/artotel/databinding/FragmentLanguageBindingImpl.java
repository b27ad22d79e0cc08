/*
 * Concrete binding for the language screen, with one included language layout inside a frame root
 * and no variables of its own. The constructor maps a two-slot tree, registers the child and
 * schedules a rebind. A whole-object change in the child sets bit 0, and executeBindings clears
 * the flags and runs the child's pending bindings.
 */
package uno.intersoft.artotel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.artotel.BR;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Two slots: 0 is the frame root and 1 is the included content_language binding.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"content_language"},
        new int[] {1},
        new int[] {uno.intersoft.artotel.R.layout.content_language});
    sViewsWithIds = null;
  }

  public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the two-element array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field, the included language binding, observed as localFieldId 0.
    super(bindingComponent, root, 1
        , (uno.intersoft.artotel.databinding.ContentLanguageBinding) bindings[1]
        , (android.widget.FrameLayout) bindings[0]
        );
    this.setContainedBinding(this.contentLanguageSelect);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any child bit; the child is invalidated directly instead.
        mDirtyFlags = 0x2L;
    }
    contentLanguageSelect.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending only if this binding's flags are set or the child still has work.
    if (contentLanguageSelect.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentLanguageSelect.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentLanguageSelect((uno.intersoft.artotel.databinding.ContentLanguageBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeContentLanguageSelect(
      uno.intersoft.artotel.databinding.ContentLanguageBinding ContentLanguageSelect, int fieldId) {
    // Only a whole-object change of the child marks bit 0; other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, because this binding sets no view values itself;
    // only the child's bindings run.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(contentLanguageSelect);
  }
  // dirty flag: bit 0 marks a changed included layout, 0x2L requests a full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
