/*
 * Binds a two-text row whose root ConstraintLayout holds a heading and a details MaterialTextView,
 * located by id into slots 1 and 2 and handed to the superclass after the root. The only variable
 * is a Places object under BR.item, which setPlaces stores in the inherited places field. Because
 * executeBindings evaluates no expressions, a rebind only clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

import com.tortetec.consigner.BR;
public class HeadingDetailsBinding extends UserGstItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts as -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.tvDetails, 2);
  }

  public HeadingDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HeadingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    // Clears the tag that mapBindings read from the root view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    if (BR.item == variableId) {
      setPlaces((com.tortetec.webase.response.Places) variable);
    }
    else {
      // Any other id reports false; a non-Places value under BR.item fails the cast with a
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlaces(@Nullable com.tortetec.webase.response.Places Places) {
    this.places = Places;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
