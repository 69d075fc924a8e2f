/*
 * Binds the image-source chooser layout, which has a root container and three text views, to the
 * fields of DamageImageChooserBinding. It has no includes, variables or observed objects. The
 * constructor maps four views and calls invalidateAll. executeBindings then only clears the one
 * dirty flag, since nothing in the layout is computed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wecommon.R;

public class DamageImageChooserLayoutBinding extends DamageImageChooserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes, so only the three text views need ids; they land in slots 1 to 3 after the root
    // at 0.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvChooseFrom, 1);
    sViewsWithIds.put(R.id.tvUploadCamera, 2);
    sViewsWithIds.put(R.id.tvUploadGallery, 3);
  }

  private long mDirtyFlags = -1L;

  public DamageImageChooserLayoutBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root plus the three text views, for example bindings[2] becomes tvUploadCamera.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DamageImageChooserLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.tortetec.style.customUi.WeTextView) bindings[1]
        , (com.tortetec.style.customUi.WeTextView) bindings[2]
        , (com.tortetec.style.customUi.WeTextView) bindings[3]
        );
    // Clears the root's mapping tag before setRootTag links this binding to the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole layout; the initial -1 and 0x1 here both mean work is pending.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags completes the refresh, since the layout has no expressions or includes.
      mDirtyFlags = 0;
    }
  }
}
