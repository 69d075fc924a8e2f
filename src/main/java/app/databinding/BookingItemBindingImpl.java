/*
 * Builds a BookingItemBinding from an inflated row. mapBindings walks the root view and fills a
 * nine-slot array: slot 0 is the root ConstraintLayout and slots 1 to 8 are the views whose ids
 * sViewsWithIds lists. The private constructor casts each slot into a base class field. Binding
 * state is a single dirty-flag word guarded by the instance lock; setting it and calling
 * requestRebind schedules executeBindings, which here only clears the flags and writes nothing to
 * any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.R;

import app.viewmodel.DemandViewModel;

public class BookingItemBindingImpl extends BookingItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids, taken from several R classes, to slot indices. Each index must agree with the
    // cast at the same index in the private constructor, or that cast fails at construction.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 1);
    sViewsWithIds.put(com.tortetec.welogin.R.id.tvLaneName, 2);
    sViewsWithIds.put(com.tortetec.consigner.R.id.tvVehDetail, 3);
    sViewsWithIds.put(com.tortetec.consigner.R.id.ivImage, 4);
    sViewsWithIds.put(com.tortetec.consigner.R.id.lblAmount, 5);
    sViewsWithIds.put(com.tortetec.wequote.R.id.tvAmount, 6);
    sViewsWithIds.put(com.tortetec.consigner.R.id.btn_confirm_booking, 7);
    sViewsWithIds.put(com.tortetec.consigner.R.id.btn_cancel_request, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with the single 0x2
   * bit, and executeBindings sets it back to zero.
   */
  private long mDirtyFlags = -1L;

  public BookingItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private BookingItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(MaterialButton) bindings[8]
        ,(MaterialButton) bindings[7]
        ,(AppCompatImageView) bindings[1]
        ,(ShapeableImageView) bindings[4]
        ,(MaterialTextView) bindings[5]
        ,(MaterialTextView) bindings[6]
        ,(MaterialTextView) bindings[2]
        ,(MaterialTextView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Id 19 is the only id handled; any other id returns false, so the caller knows this binding
    // did not take the value.
    if (19 == variableId) {
      setViewModel((DemandViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings reads
   * nothing from it.
   */
  public void setViewModel(@Nullable DemandViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
