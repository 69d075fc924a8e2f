/*
 * Concrete binding that shows the CompanyInfo held in the view model's kycDetails LiveData. It
 * reads Resource.getData() and writes the GST number, legal name, PAN, TAN and trade name into
 * five text views, hiding each value and its label when the field is null. Text typed into
 * tvTanValue flows back through an inverse listener that sets the TAN on that same CompanyInfo.
 * mDirtyFlags is guarded by the instance lock: 0x1 marks a toolbar change, 0x2 the LiveData, 0x4 a
 * new view model and 0x8 a full refresh. executeBindings takes and clears these flags, then runs
 * the toolbar's bindings.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.tortetec.westyle.R;

import adapters.TextBindingAdapter;
import analytics.keys.Resource;
import app.databinding3.ToolbarLayoutBinding;
import app.model.CompanyInfo;
import app.support.KycPolicyViewModel;
import com.tortetec.consigner.BR;
public class TanNumberBinding extends TanDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots in total. The root's include puts toolbar_layout in slot 11, view_top is
    // mapped by id to slot 12, and slots 1 to 10 are the views that carry expressions, found by
    // their binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(
        0
        , new String[] {"toolbar_layout"}
        , new int[] {11}
        , new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tortetec.weaccount.R.id.view_top, 12);
  }

  // writes the edited text back into the loaded company details
  private InverseBindingListener etTanNumberandroidTextAttrChanged = new InverseBindingListener() {
    // Walks from viewModel to kycDetails, its current value and its data, and stops silently at
    // the first null, so text typed before details load is dropped. It writes straight into the
    // CompanyInfo object and sets no dirty bit.
    @Override
    public void onChange() {
        String callbackArg_0 = TextBindingAdapter.getTextString(tvTanValue);
        // localize variables for thread safety
        // viewModel
        KycPolicyViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.kycDetails
        LiveData<Resource<CompanyInfo>> viewModelKycDetails = null;
        // viewModel.kycDetails != null
        boolean viewModelKycDetailsJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelKycDetails = viewModel.getKycDetails();

            viewModelKycDetailsJavaLangObjectNull = (viewModelKycDetails) != (null);
            if (viewModelKycDetailsJavaLangObjectNull) {
                Resource<CompanyInfo> kycDetailsFValue = viewModelKycDetails.getValue();

                boolean kycDetailsFValueJavaLangObjectNull = false;
                kycDetailsFValueJavaLangObjectNull = (kycDetailsFValue) != (null);
                if (kycDetailsFValueJavaLangObjectNull) {
                    CompanyInfo dataKycDetails = kycDetailsFValue.getData();

                    boolean dataKycDetailsJavaLangObjectNull = false;
                    dataKycDetailsJavaLangObjectNull = (dataKycDetails) != (null);
                    if (dataKycDetailsJavaLangObjectNull) {
                        dataKycDetails.setTan(callbackArg_0);
                    }
                }
            }
        }
    }
  };
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
   * first pass.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TanNumberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private TanNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 means slot 0 holds the included toolbar binding and slot 1 the
    // kycDetails LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (ToolbarLayoutBinding) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.view.View) bindings[12]
        );
    // Clears the binding tags that mapBindings used to find these views.
    this.tvTanTitle.setTag(null);
    this.tvTanSubtitle.setTag(null);
    this.tvTanHint.setTag(null);
    this.tvTanValue.setTag(null);
    this.tvTanError.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the toolbar binding so its rebind requests are routed through this binding.
    setContainedBinding(this.toolbarLayout);
    this.tvTanTitleLabel.setTag(null);
    this.tvTanSubtitleLabel.setTag(null);
    this.tvTanHintLabel.setTag(null);
    this.tvTanValueLabel.setTag(null);
    this.tvTanErrorLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit. It falls inside the 0xe mask that recomputes the details,
        // and it is the only bit that installs the text watcher.
        mDirtyFlags = 0x8L;
    }
    // The included toolbar is invalidated too, so a full refresh covers both levels.
    toolbarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeToolbarLayout((ToolbarLayoutBinding) object, fieldId);
        case 1 :
            // Case 1 arrives only after executeBindings has registered the LiveData in slot 1.
            return onChangeDetailsData((LiveData<Resource<CompanyInfo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarLayout(ToolbarLayoutBinding ToolbarLayout, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeDetailsData(LiveData<Resource<CompanyInfo>> DetailsData, int fieldId) {
    // Only an all-fields notification counts. A LiveData change arrives this way and sets 0x2, so
    // the next pass rereads the value.
    if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // LiveData registered in slot 1 is observed with this owner; forwarding it keeps the toolbar's
    // observations on the same lifecycle.
    toolbarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.viewModel == variableId) {
        setViewModel((KycPolicyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

    public void setViewModel(@Nullable KycPolicyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Sets 0x4 so the next pass rereads kycDetails from the new model and re-registers its
            // LiveData; the watcher bit 0x8 is left alone.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once after the flags are taken. A model set during this pass raises 0x4 again, so it is
    // applied on a later pass.
    KycPolicyViewModel viewModel = mViewModel;
    int detailsGstNumVisibility = 0;
    String detailsTradeName = null;
    String detailsTan = null;
    int detailsLegalNameVisibility = 0;
    int detailsPanVisibility = 0;
    String detailsGstNum = null;
    String detailsLegalName = null;
    int detailsTanVisibility = 0;
    String detailsPan = null;
    int detailsTradeNameVisibility = 0;

    // Example: after setViewModel alone the flags are 0x4, and 0x4 & 0xe is nonzero, so the
    // details are recomputed. After a toolbar change alone they are 0x1, 0x1 & 0xe is zero, and
    // only the toolbar bindings run.
    if ((dirtyFlags & 0xeL) != 0) {
        LiveData<Resource<CompanyInfo>> viewModelKycDetails = null;
        if (viewModel != null) {
            // read viewModel.kycDetails
            viewModelKycDetails = viewModel.getKycDetails();
        }
        // Registers the current LiveData in slot 1 so its changes reach onChangeDetailsData;
        // passing null when there is no model clears that slot.
        updateLiveDataRegistration(1, viewModelKycDetails);
        Resource<CompanyInfo> viewModelKycDetailsFValue = null;
        if (viewModelKycDetails != null) {
            viewModelKycDetailsFValue = viewModelKycDetails.getValue();
        }
        CompanyInfo details = null;
        if (viewModelKycDetailsFValue != null) {
            // read viewModel.kycDetails.getValue().getData()
            details = viewModelKycDetailsFValue.getData();
        }
        // With no model, no value or no data, every string stays null, so all five values and
        // their labels end up hidden.
        if (details != null) {
            detailsLegalName = details.getLegalName();
            detailsPan = details.getPan();
            detailsTan = details.getTan();
            detailsGstNum = details.getGstNum();
            detailsTradeName = details.getTradeName();
        }
        boolean detailsLegalNameJavaLangObjectNull = detailsLegalName == null;
        boolean detailsPanJavaLangObjectNull = detailsPan == null;
        boolean detailsTanJavaLangObjectNull = detailsTan == null;
        boolean detailsGstNumJavaLangObjectNull = detailsGstNum == null;
        boolean detailsTradeNameJavaLangObjectNull = detailsTradeName == null;
        // Records in the local copy which null branch each field took; these bits never reach
        // mDirtyFlags, which was already cleared above.
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= detailsLegalNameJavaLangObjectNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= detailsPanJavaLangObjectNull ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= detailsTanJavaLangObjectNull ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= detailsGstNumJavaLangObjectNull ? 0x20L : 0x10L;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            dirtyFlags |= detailsTradeNameJavaLangObjectNull ? 0x2000L : 0x1000L;
        }
        // each value and its label are hidden while the value is missing
        detailsLegalNameVisibility = detailsLegalNameJavaLangObjectNull ? View.GONE : View.VISIBLE;
        detailsPanVisibility = detailsPanJavaLangObjectNull ? View.GONE : View.VISIBLE;
        detailsTanVisibility = detailsTanJavaLangObjectNull ? View.GONE : View.VISIBLE;
        detailsGstNumVisibility = detailsGstNumJavaLangObjectNull ? View.GONE : View.VISIBLE;
        detailsTradeNameVisibility = detailsTradeNameJavaLangObjectNull ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The pairs differ from the view names: tvTanTitle shows the GST number, tvTanSubtitle the
        // legal name, tvTanHint the PAN, tvTanValue the TAN and tvTanError the trade name.
        TextBindingAdapter.setText(this.tvTanTitle, detailsGstNum);
        this.tvTanTitle.setVisibility(detailsGstNumVisibility);
        TextBindingAdapter.setText(this.tvTanSubtitle, detailsLegalName);
        this.tvTanSubtitle.setVisibility(detailsLegalNameVisibility);
        TextBindingAdapter.setText(this.tvTanHint, detailsPan);
        this.tvTanHint.setVisibility(detailsPanVisibility);
        TextBindingAdapter.setText(this.tvTanValue, detailsTan);
        this.tvTanValue.setVisibility(detailsTanVisibility);
        TextBindingAdapter.setText(this.tvTanError, detailsTradeName);
        this.tvTanError.setVisibility(detailsTradeNameVisibility);
        this.tvTanTitleLabel.setVisibility(detailsGstNumVisibility);
        this.tvTanSubtitleLabel.setVisibility(detailsLegalNameVisibility);
        this.tvTanHintLabel.setVisibility(detailsPanVisibility);
        this.tvTanValueLabel.setVisibility(detailsTanVisibility);
        this.tvTanErrorLabel.setVisibility(detailsTradeNameVisibility);
    }
    // The inverse listener is attached on the constructor's first pass and after later
    // invalidateAll calls, not on data or view model updates.
    if ((dirtyFlags & 0x8L) != 0) {
        TextBindingAdapter.setTextWatcher(this.tvTanValue, null, null, null, etTanNumberandroidTextAttrChanged);
    }
    // Runs last on every pass, whatever bits were set, so any pending toolbar changes are applied.
    executeBindingsOn(toolbarLayout);
  }
}
