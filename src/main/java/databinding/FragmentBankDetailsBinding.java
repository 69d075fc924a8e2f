/*
 * Binds the fragment_bank_details layout and fills three text views from a VPADetails object.
 * setVpaDetails stores the object, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2;
 * executeBindings takes and clears the flags under the lock, then rewrites the account number,
 * IFSC code and beneficiary texts when either bit is set. The copy, share and close controls are
 * only exposed as fields; no listener is attached to them here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.consigner.BR;
import com.tortetec.consigner.R;
import com.tortetec.wequote.feature.demandOrder.bean.VPADetails;

/**
 * Bank details sheet (fragment_bank_details): account number, IFSC code and beneficiary name of a
 * VPADetails, each with a copy button, a share button and a close button.
 */
public class FragmentBankDetailsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 must line up with the casts in the private constructor, and the count 10 passed
    // to mapBindings is the highest slot plus one.
    sViewsWithIds.put(R.id.crossBtn, 1);
    sViewsWithIds.put(R.id.viewItemList, 2);
    sViewsWithIds.put(R.id.accNo, 3);
    sViewsWithIds.put(R.id.copyAccountNo, 4);
    sViewsWithIds.put(R.id.ifscCode, 5);
    sViewsWithIds.put(R.id.copyIfsc, 6);
    sViewsWithIds.put(R.id.beneficiaryName, 7);
    sViewsWithIds.put(R.id.copyBeneficiaryName, 8);
    sViewsWithIds.put(R.id.shareBank, 9);
  }

  @NonNull
  public final ImageView crossBtn;
  @NonNull
  public final LinearLayout viewItemList;
  @NonNull
  public final TextView accNo;
  @NonNull
  public final ImageView copyAccountNo;
  @NonNull
  public final TextView ifscCode;
  @NonNull
  public final ImageView copyIfsc;
  @NonNull
  public final TextView beneficiaryName;
  @NonNull
  public final ImageView copyBeneficiaryName;
  @NonNull
  public final TextView shareBank;

  /**
   * Read only by executeBindings, which runs after setVpaDetails has requested a rebind, so the
   * texts reflect the value at pass time rather than at the moment of the call.
   */
  @Nullable
  private VPADetails mVpaDetails;

  private long mDirtyFlags = -1L;

  public FragmentBankDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentBankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.crossBtn = (ImageView) bindings[1];
    this.viewItemList = (LinearLayout) bindings[2];
    this.accNo = (TextView) bindings[3];
    this.copyAccountNo = (ImageView) bindings[4];
    this.ifscCode = (TextView) bindings[5];
    this.copyIfsc = (ImageView) bindings[6];
    this.beneficiaryName = (TextView) bindings[7];
    this.copyBeneficiaryName = (ImageView) bindings[8];
    this.shareBank = (TextView) bindings[9];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The first pass after construction finds bit 0x2 set and writes the texts, which are empty
    // because no details object has been set yet.
    invalidateAll();
  }

  @NonNull
  public static FragmentBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_bank_details, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentBankDetailsBinding bind(@NonNull View view) {
    return new FragmentBankDetailsBinding(DataBindingUtil.getDefaultComponent(), view);
  }

  @Nullable
  public VPADetails getVpaDetails() {
    return mVpaDetails;
  }

  public void setVpaDetails(@Nullable VPADetails vpaDetails) {
    // The field is stored before the flag is set, so a pass triggered by the flag always sees the
    // new value.
    this.mVpaDetails = vpaDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the vpaDetails property changed before the rebind is
    // requested.
    notifyPropertyChanged(BR.vpaDetails);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.vpaDetails == variableId) {
      // The cast throws ClassCastException if a caller passes a non-VPADetails object under this
      // id.
      setVpaDetails((VPADetails) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind, separate from bit 0x1 set by setVpaDetails; both fall
      // inside the 0x3 mask checked in executeBindings.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a setVpaDetails that arrives during
      // the pass sets its bit again and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VPADetails details = mVpaDetails;
    // With only bit 0x1 set (0x1 & 0x3 = 1) or only bit 0x2 set (0x2 & 0x3 = 2) the texts are
    // rewritten; with flags 0 the pass changes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null details object leaves the three rows empty.
      accNo.setText(details != null ? details.getAccNum() : null);
      ifscCode.setText(details != null ? details.getIfscCode() : null);
      beneficiaryName.setText(details != null ? details.getBeneficiary() : null);
    }
  }
}
