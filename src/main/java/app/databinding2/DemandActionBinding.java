/*
 * Binds a layout whose root is a ViewDemandAction and has no bound variables. The constructor maps
 * the single root view, passes it to the base class and sets the one dirty bit. The next binding
 * pass only clears that bit, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DemandActionBinding extends DemandActionBindingBase {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // state
  private long mDirtyFlags = -1L;

  public DemandActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One binding slot is mapped, holding only the root at index 0, because there are no included
    // layouts and no extra views with ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DemandActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
              , (com.tortetec.wequote.feature.order.ui.view.ViewDemandAction) bindings[0]
      );
    // Clears the tag left on the root view, since the binding now holds the view directly.
    this.demandAction.setTag(null);
    setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings.
        invalidateAll();
  }

  @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing anything, so setVariable never rejects a
    // value.
    return true;
  }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class uses, and it stays set until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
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
}
