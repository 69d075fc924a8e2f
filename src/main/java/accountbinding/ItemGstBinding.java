/*
 * Binds the item_gst layout to a Gst bean. The static table gives fourteen view ids their slots in
 * the bindings array, and the constructor casts each slot into its typed field. setGst, or
 * setVariable with BR.gst, stores the bean, sets the dirty bit and asks for a rebind.
 * executeBindings later copies the bean's heading, GST number, legal name and trade name into
 * their views. Only those four views take data; the caller drives the others, such as the error,
 * status and the two groups.
 */
package accountbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;

/**
 * One GST entry of the GST tab: its number input, status, verify action and the company details found for it.
 */
public class ItemGstBinding extends ViewDataBinding {
  /**
   * Stays null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 holds the root view. A number changed here must match the
    // index cast in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.etGstNumber, 2);
    sViewsWithIds.put(R.id.ivCross, 3);
    sViewsWithIds.put(R.id.btnVerify, 4);
    sViewsWithIds.put(R.id.tvError, 5);
    sViewsWithIds.put(R.id.tvStatus, 6);
    sViewsWithIds.put(R.id.groupGSTDetails, 7);
    sViewsWithIds.put(R.id.tvViewDoc, 8);
    sViewsWithIds.put(R.id.groupExtra, 9);
    sViewsWithIds.put(R.id.tvDuplicateHeading, 10);
    sViewsWithIds.put(R.id.tvDuplicateAddress, 11);
    sViewsWithIds.put(R.id.viewSeparator, 12);
    sViewsWithIds.put(R.id.tvLegalName, 13);
    sViewsWithIds.put(R.id.tvTradeName, 14);
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvHeading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etGstNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCross;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnVerify;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvError;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStatus;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupGSTDetails;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvViewDoc;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupExtra;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuplicateHeading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuplicateAddress;

  @NonNull
  public final android.view.View viewSeparator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLegalName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTradeName;

  @Nullable
  protected com.tortetec.weaccount.feature.profileEdit.bean.Gst mGst;

  /**
   * Starts as -1, with every bit set, so hasPendingBindings is true before the first
   * executeBindings; after that only bit 1 is ever set.
   */
  private long mDirtyFlags = -1L;

  public ItemGstBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the size of the bindings array: the root plus the fourteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ItemGstBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observable local fields, so there is never a field change for
    // onFieldChange to report.
    super(bindingComponent, root, 0);
    this.tvHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.etGstNumber = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
    this.ivCross = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    this.btnVerify = (com.google.android.material.button.MaterialButton) bindings[4];
    this.tvError = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.tvStatus = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.groupGSTDetails = (androidx.constraintlayout.widget.Group) bindings[7];
    this.tvViewDoc = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.groupExtra = (androidx.constraintlayout.widget.Group) bindings[9];
    this.tvDuplicateHeading = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.tvDuplicateAddress = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
    this.viewSeparator = (android.view.View) bindings[12];
    this.tvLegalName = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
    this.tvTradeName = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first bind runs. mGst is still null then, so the four texts
    // are cleared.
    invalidateAll();
  }

  @NonNull
  public static ItemGstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent's layout params still
    // apply. With a null parent nothing is attached, whatever the flag.
    View view = inflater.inflate(R.layout.item_gst, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemGstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGstBinding bind(@NonNull View view) {
    // The view must be an item_gst layout, since the constructor casts each mapped view to a fixed
    // type.
    return new ItemGstBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  /**
   * The field is written outside the lock, which guards only the dirty bits that executeBindings
   * reads and clears.
   */
  public void setGst(@Nullable com.tortetec.weaccount.feature.profileEdit.bean.Gst gst) {
    this.mGst = gst;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(BR.gst);
    // requestRebind schedules executeBindings instead of running it, so several setGst calls
    // before the next frame bind only the last bean.
    super.requestRebind();
  }

  @Nullable
  public com.tortetec.weaccount.feature.profileEdit.bean.Gst getGst() {
    return mGst;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false, telling the caller that this layout has no such variable.
    if (BR.gst == variableId) {
      setGst((com.tortetec.weaccount.feature.profileEdit.bean.Gst) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    // No observable fields are registered, so no field change ever needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setGst that races with this method
      // sets the bit again instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any dirty bit rebinds all four texts; with a null bean each text is set to null and so
    // cleared.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeading, mGst != null ? mGst.getHeading() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGstNumber, mGst != null ? mGst.getGstNumber() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLegalName, mGst != null ? mGst.getLegalName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeName, mGst != null ? mGst.getTradeName() : null);
    }
  }
}
