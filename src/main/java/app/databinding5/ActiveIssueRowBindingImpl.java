/*
 * Binds one Ticket2 into a row of four text views showing the subheading, description, ticket id
 * and heading, and hides the description view when that text is empty. setViewModel or setVariable
 * raises dirty bit 0x1, and invalidateAll sets bit 0x2; each then asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and pushes the values
 * to the views. The divider is located by its id, while the root and the four text views come from
 * the layout's binding tags.
 */
package app.databinding5;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortetec.weaccount.R;

import com.tortetec.consigner.BR;
import app.model.Ticket2;

public class ActiveIssueRowBindingImpl extends ItemRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the divider's id to slot 5 of the six-slot array that mapBindings fills; slots 0 to 4
    // hold the root and the tagged text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_divider, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts at -1 so every bit is set and the first pass binds everything; bit 0x1 means a new
   * model and bit 0x2 means invalidateAll was called.
   */
  private long mDirtyFlags = -1L;

  public ActiveIssueRowBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActiveIssueRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel.setTag(null);
    this.tvValue.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside one lock means that a model set while binding runs
    // leaves its bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelSubHeading = null;
    java.lang.String viewModelTicketId = null;
    Ticket2 viewModel = mViewModel;
    int viewModelDescriptionEmptyViewGoneViewVISIBLE = 0;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelHeading = null;
    boolean viewModelDescriptionEmpty = false;

    // Either bit 0x1 or bit 0x2 refreshes every view; nothing narrower is tracked.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every string stays null, so all four views get null text, and the
            // description view is hidden because TextUtils.isEmpty(null) is true.
            if (viewModel != null) {
                // read viewModel.ticketId
                viewModelTicketId = viewModel.getTicketId();
                // read viewModel.heading
                viewModelHeading = viewModel.getHeading();
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
                // read viewModel.subHeading
                viewModelSubHeading = viewModel.getSubHeading();
            }

            // read TextUtils.isEmpty(viewModel.description)
            viewModelDescriptionEmpty = TextUtils.isEmpty(viewModelDescription);
        // Bits 0x4 and 0x8 record, in the local copy of the flags only, which branch the empty
        // test took.
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelDescriptionEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read TextUtils.isEmpty(viewModel.description) ? View.GONE : View.VISIBLE
            viewModelDescriptionEmptyViewGoneViewVISIBLE = ((viewModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The view names do not match what they show: tvLabel gets the subheading, tvSubtitle the
        // ticket id and tvStatus the heading.
        TextViewBindingAdapter.setText(this.tvLabel, viewModelSubHeading);
        TextViewBindingAdapter.setText(this.tvValue, viewModelDescription);
        // A description of "" or null gives View.GONE; any other text, for example "Late pickup",
        // is shown with View.VISIBLE.
        this.tvValue.setVisibility(viewModelDescriptionEmptyViewGoneViewVISIBLE);
        TextViewBindingAdapter.setText(this.tvSubtitle, viewModelTicketId);
        TextViewBindingAdapter.setText(this.tvStatus, viewModelHeading);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Stays true from construction or invalidateAll until executeBindings clears the bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them, leaving only bit 0x2, which still triggers
        // a full refresh under mask 0x3.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the constructor passes a local field count of
    // zero.
    return false;
  }

  @Override
  public void setViewModel(@Nullable Ticket2 viewModel) {
    // The views change when executeBindings next runs, not inside this call.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is accepted, and a value that is not a Ticket2 fails the cast with
    // ClassCastException; any other id returns false and changes nothing.
    if (BR.data == variableId) {
      setViewModel((Ticket2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
