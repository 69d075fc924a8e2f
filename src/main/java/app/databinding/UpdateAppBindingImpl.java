/*
 * Binds the update prompt with fixed texts. invalidateAll sets the only dirty bit, 0x1. When
 * executeBindings sees that bit, it loads the button label and message from
 * StringResources.INSTANCE by resource id and passes them to TextBindingAdapter.setText. With no
 * variables or observed data, only another invalidateAll sets the bit again after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tortetec.consigner.R;

import app.resources.StringResources;

public class UpdateAppBindingImpl extends UpdateAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The image and cancel icon are found by id at slots 3 and 4; the card, message and button
    // come from binding tags at slots 0 to 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.updateimage, 3);
    sViewsWithIds.put(R.id.updatcancel, 4);
  }

  private long mDirtyFlags = -1L;

  public UpdateAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UpdateAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(MaterialCardView) bindings[0]
        ,(AppCompatImageView) bindings[4]
        ,(MaterialButton) bindings[2]
        ,(AppCompatTextView) bindings[1]
        ,(AppCompatImageView) bindings[3]
    );
    // Clears the binding tags on the three tagged views once they have been mapped.
    this.updateCard.setTag(null);
    this.updateButton.setTag(null);
    this.updateMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true while storing nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The texts are fetched at bind time, so each invalidateAll reapplies the current string
    // values.
    if ((dirtyFlags & 0x1L) != 0) {
      MaterialButton updateButton = this.updateButton;
      StringResources stringResources = StringResources.INSTANCE;
      adapters.TextBindingAdapter.setText(updateButton, stringResources.getString(R.string.ds_app_update_btn));
      adapters.TextBindingAdapter.setText(this.updateMessage, stringResources.getString(R.string.ds_app_update_message));
    }
  }
}
