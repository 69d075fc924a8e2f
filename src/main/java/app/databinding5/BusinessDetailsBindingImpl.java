/*
 * Shows four optional business properties as text in edit fields with labels: category, trip
 * choice, trip count and load type. When a property is null, both its field and its label are
 * hidden. A BusinessDetailsResponse given through setBusinessDetails or setVariable raises dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings then snapshots and clears the bits
 * under the instance lock and refreshes all eight views. Values flow one way only, and nothing
 * here reads user edits back into the response.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortetec.weaccount.feature.profileEdit.bean.BusinessDetailsResponse;

import com.tortetec.consigner.BR;

public class BusinessDetailsBindingImpl extends BusinessEditBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Null because every view in this layout carries a binding tag; mapBindings fills a nine-slot
    // array with the root at slot 0.
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set so the first pass binds all views; 0x1 marks a new response and 0x2
   * a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public BusinessDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private BusinessDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots pair each label with the field after it: 1 and 2 hold the category, 3 and 4 the load
    // type, 5 and 6 the trip choice, and 7 and 8 the trip count.
    super(bindingComponent, root, 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.tortetec.style.customUi.WeTextView) bindings[1]
        , (com.tortetec.style.customUi.WeTextView) bindings[5]
        , (com.tortetec.style.customUi.WeTextView) bindings[7]
        , (com.tortetec.style.customUi.WeTextView) bindings[3]
        );
    this.etValue1.setTag(null);
    this.etValue2.setTag(null);
    this.etValue3.setTag(null);
    this.etValue4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel1.setTag(null);
    this.tvLabel2.setTag(null);
    this.tvLabel3.setTag(null);
    this.tvLabel4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one lock lets a setBusinessDetails call made during binding
    // leave its bit for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String businessDetailsLoadType = null;
    java.lang.String businessDetailsTripCount = null;
    java.lang.String businessDetailsTripChoice = null;
    java.lang.String businessDetailsBusinessCategory = null;
    boolean businessDetailsLoadTypeJavaLangObjectNull = false;
    int businessDetailsBusinessCategoryJavaLangObjectNullViewGoneViewVISIBLE = 0;
    com.tortetec.weaccount.feature.profileEdit.bean.BusinessDetailsResponse businessDetails = mBusinessDetails;
    boolean businessDetailsTripCountJavaLangObjectNull = false;
    int businessDetailsLoadTypeJavaLangObjectNullViewGoneViewVISIBLE1 = 0;
    int businessDetailsTripCountJavaLangObjectNullViewGoneViewVISIBLE = 0;
    boolean businessDetailsBusinessCategoryJavaLangObjectNull = false;
    int businessDetailsTripChoiceJavaLangObjectNullViewGoneViewVISIBLE = 0;
    boolean businessDetailsTripChoiceJavaLangObjectNull = false;

    // Both dirty bits lead to the same full refresh of all four properties.
    if ((dirtyFlags & 0x3L) != 0) {

            // A null response leaves all four strings null, so every field and label is set to
            // View.GONE.
            if (businessDetails != null) {
                // read businessDetails.tripChoice
                businessDetailsTripChoice = businessDetails.getTripChoice();
                // read businessDetails.tripCount
                businessDetailsTripCount = businessDetails.getTripCount();
                // read businessDetails.loadType
                businessDetailsLoadType = businessDetails.getLoadType();
                // read businessDetails.businessCategory
                businessDetailsBusinessCategory = businessDetails.getBusinessCategory();
            }

            // read businessDetails.tripChoice == null
            businessDetailsTripChoiceJavaLangObjectNull = (businessDetailsTripChoice) == (null);
            // read businessDetails.tripCount == null
            businessDetailsTripCountJavaLangObjectNull = (businessDetailsTripCount) == (null);
            // read businessDetails.loadType == null
            businessDetailsLoadTypeJavaLangObjectNull = (businessDetailsLoadType) == (null);
            // read businessDetails.businessCategory == null
            businessDetailsBusinessCategoryJavaLangObjectNull = (businessDetailsBusinessCategory) == (null);
        // Each pair of bits records in the local flags which branch its null test took: 0x10/0x20
        // for trip choice, 0x4/0x8 for trip count, 0x40/0x80 for load type and 0x100/0x200 for
        // category.
        if((dirtyFlags & 0x3L) != 0) {
            if(businessDetailsTripChoiceJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(businessDetailsTripCountJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(businessDetailsLoadTypeJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(businessDetailsBusinessCategoryJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }

            // read businessDetails.tripChoice == null ? View.GONE : View.VISIBLE
            businessDetailsTripChoiceJavaLangObjectNullViewGoneViewVISIBLE = ((businessDetailsTripChoiceJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read businessDetails.tripCount == null ? View.GONE : View.VISIBLE
            businessDetailsTripCountJavaLangObjectNullViewGoneViewVISIBLE = ((businessDetailsTripCountJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read businessDetails.loadType == null ? View.GONE : View.VISIBLE
            businessDetailsLoadTypeJavaLangObjectNullViewGoneViewVISIBLE1 = ((businessDetailsLoadTypeJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read businessDetails.businessCategory == null ? View.GONE : View.VISIBLE
            businessDetailsBusinessCategoryJavaLangObjectNullViewGoneViewVISIBLE = ((businessDetailsBusinessCategoryJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Visibility tests only for null, not for empty text: a trip count of "" keeps its field and
    // label visible with an empty field, while a null trip count hides both.
    if ((dirtyFlags & 0x3L) != 0) {
        // Each field and its label receive the same visibility value, so a label is never shown
        // beside a hidden field.
        TextViewBindingAdapter.setText(this.etValue1, businessDetailsBusinessCategory);
        this.etValue1.setVisibility(businessDetailsBusinessCategoryJavaLangObjectNullViewGoneViewVISIBLE);
        TextViewBindingAdapter.setText(this.etValue2, businessDetailsTripChoice);
        this.etValue2.setVisibility(businessDetailsTripChoiceJavaLangObjectNullViewGoneViewVISIBLE);
        TextViewBindingAdapter.setText(this.etValue3, businessDetailsTripCount);
        this.etValue3.setVisibility(businessDetailsTripCountJavaLangObjectNullViewGoneViewVISIBLE);
        TextViewBindingAdapter.setText(this.etValue4, businessDetailsLoadType);
        this.etValue4.setVisibility(businessDetailsLoadTypeJavaLangObjectNullViewGoneViewVISIBLE1);
        this.tvLabel1.setVisibility(businessDetailsBusinessCategoryJavaLangObjectNullViewGoneViewVISIBLE);
        this.tvLabel2.setVisibility(businessDetailsTripChoiceJavaLangObjectNullViewGoneViewVISIBLE);
        this.tvLabel3.setVisibility(businessDetailsTripCountJavaLangObjectNullViewGoneViewVISIBLE);
        this.tvLabel4.setVisibility(businessDetailsLoadTypeJavaLangObjectNullViewGoneViewVISIBLE1);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true right after construction or invalidateAll, until executeBindings has run.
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
        // Replacing the flags with 0x2 still sends the next pass through the full refresh, because
        // executeBindings tests the mask 0x3.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, since the constructor passes a local field count of zero.
    return false;
  }

  @Override
  public void setBusinessDetails(@Nullable BusinessDetailsResponse businessDetails) {
    this.mBusinessDetails = businessDetails;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.data is recognised, and its value must be a BusinessDetailsResponse or null or the
    // cast throws ClassCastException; other ids return false and change nothing.
    if (BR.data == variableId) {
      setBusinessDetails((BusinessDetailsResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
