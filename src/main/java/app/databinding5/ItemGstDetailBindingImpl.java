/*
 * Binds a Gst value to the GST detail item. A change is recorded as a dirty bit and a rebind is
 * scheduled; executeBindings later copies fields of the value into the texts, enabled state and
 * visibility of the views. The constructor maps the layout into a 27-slot array, hands the slots
 * to the parent constructor, clears the binding tags and calls invalidateAll, so the first pass
 * runs even before any Gst is set. mDirtyFlags is shared between the setters and the binding pass,
 * and each of them guards it with synchronized(this).
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.weaccount.R;
import com.tortetec.weaccount.feature.profileEdit.bean.Duplicate;
import com.tortetec.weaccount.feature.profileEdit.bean.Gst;

import com.tortetec.consigner.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemGstDetailBindingImpl extends ItemGstDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to slots 10 to 26 of the bindings array. Slot 0 is the root, and slots 1
   * to 9 are the views found through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * Bit 1 means the Gst changed and bit 2 means everything must be rebound. The start value -1
   * makes hasPendingBindings report true until the first pass clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvStatus, 10);
    sViewsWithIds.put(R.id.tvGstLabel, 11);
    sViewsWithIds.put(R.id.hintError, 12);
    sViewsWithIds.put(R.id.groupGSTDetails, 13);
    sViewsWithIds.put(R.id.viewDetails, 14);
    sViewsWithIds.put(R.id.tvNameLabel, 15);
    sViewsWithIds.put(R.id.tvLegalLabel, 16);
    sViewsWithIds.put(R.id.tvPanLabel, 17);
    sViewsWithIds.put(R.id.tvBusinessLabel, 18);
    sViewsWithIds.put(R.id.btnVerify, 19);
    sViewsWithIds.put(R.id.spaceGstDetails, 20);
    sViewsWithIds.put(R.id.viewDuplicateGST, 21);
    sViewsWithIds.put(R.id.ivDisclaimer, 22);
    sViewsWithIds.put(R.id.tvDupGSTHeading, 23);
    sViewsWithIds.put(R.id.tvDupGSTDesc, 24);
    sViewsWithIds.put(R.id.spaceDuplicateGst, 25);
    sViewsWithIds.put(R.id.viewSeparator, 26);
  }

  /**
   * Finds all 27 views in one pass over root, before the private constructor casts them to their
   * types.
   */
  public ItemGstDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ItemGstDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 , (com.tortetec.style.customUi.WeButton) bindings[19],(com.google.android.material.textfield.TextInputEditText) bindings[3],(androidx.constraintlayout.widget.Group) bindings[9],(androidx.constraintlayout.widget.Group) bindings[13],(com.tortetec.style.customUi.WeTextView) bindings[12],(androidx.appcompat.widget.AppCompatImageView) bindings[2],(androidx.appcompat.widget.AppCompatImageView) bindings[22],(android.widget.Space) bindings[25],(android.widget.Space) bindings[20],(com.tortetec.style.customUi.WeTextView) bindings[18],(com.tortetec.style.customUi.WeTextView) bindings[7],(com.tortetec.style.customUi.WeTextView) bindings[24],(com.tortetec.style.customUi.WeTextView) bindings[23],(com.tortetec.style.customUi.WeTextView) bindings[11],(com.tortetec.style.customUi.WeTextView) bindings[1],(com.tortetec.style.customUi.WeTextView) bindings[16],(com.tortetec.style.customUi.WeTextView) bindings[5],(com.tortetec.style.customUi.WeTextView) bindings[15],(com.tortetec.style.customUi.WeTextView) bindings[4],(com.tortetec.style.customUi.WeTextView) bindings[17],(com.tortetec.style.customUi.WeTextView) bindings[6],(com.tortetec.style.customUi.WeTextView) bindings[10],(com.tortetec.style.customUi.WeTextView) bindings[8],(android.view.View) bindings[14],(android.view.View) bindings[21],(android.view.View) bindings[26])
;
    // Only these nine views and the root carry binding tags in the layout, so only their tags are
    // cleared once they are mapped.
    this.groupDuplicate.setTag(null);
    this.ivStatus.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvBusinessName.setTag(null);
    this.tvLegalName.setTag(null);
    this.tvNameAddress.setTag(null);
    this.tvNameStandardized.setTag(null);
    this.tvGstNumber.setTag(null);
    this.tvVerificationStatus.setTag(null);
    this.gstInput.setTag(null);
    // Links root back to this binding, so the binding can later be found from the view.
    setRootTag(root);
    // Sets bit 2, so the first executeBindings writes every bound view even while mGst is still
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 2 replaces any pending bits instead of adding to them. Bit 2 alone is enough for
      // a full rebind, because executeBindings tests the mask 0x3.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.gst returns false and leaves mGst untouched.
    if (BR.gst == variableId) {
      setGst((Gst) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGst(Gst Gst) {
    // The field is written outside the lock; only the dirty bit is set under it.
    this.mGst = Gst;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    } 
    // Tells property listeners of this binding that gst changed, then schedules the pass that
    // pushes the value to the views.
    notifyPropertyChanged(BR.gst);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so there is never a field change to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0L;
    String gstPan = null;
    Duplicate gstDuplicateGetDuplicate = null;
    String gstNumber = null;
    String gstNameStandardised = null;
    boolean showCross = false;
    boolean gstInputEnabled = false;
    String gstHeading = null;
    String gstLegalName = null;
    String gstInputType = null;
    String gstInputText = null;
    String gstDoc = null;
    Boolean gstShowCrossBoolean = null;
    boolean showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92 = false;
    boolean duplicateIsNull = false;
    boolean inputTypeNotSelect = false;
    boolean showDocAndroidDatabindingCollectionsDynamicDataBindingMapGet92 = false;
    int showDupGst = 0;
    int showCheck64 = 0;
    int showDup = 0;
    int showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92VISIBLEGONE = 0;
    // The bits are read and cleared under the lock. A setGst that runs during this pass therefore
    // sets a new bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0L;
    } 
    // mGst is read once, so every value in this pass comes from the same Gst even if setGst
    // replaces it meanwhile.
    Gst gst = this.mGst;
    // With gst null every local keeps its default. Example: duplicate null gives groupDuplicate
    // GONE, doc null gives tvVerificationStatus GONE, showCross null gives ivStatus GONE, and the
    // input stays enabled.
    if ((dirtyFlags & 0x3L) != 0L) {
      if (gst != null) {
        gstPan = gst.getPanNumber();
        gstDuplicateGetDuplicate = gst.getDuplicate();
        gstNumber = gst.getGstNumber();
        gstNameStandardised = gst.getTradeName();
        gstHeading = gst.getHeading();
        gstLegalName = gst.getLegalName();
        gstInputType = gst.getInputType();
        // The editable input shows the same GST number as tvGstNumber.
        gstInputText = gst.getGstNumber();
        gstDoc = gst.getGstDoc();
        gstShowCrossBoolean = gst.getShowCross();
      } 
      // A null duplicate makes showCheck64 GONE for groupDuplicate; any duplicate makes it
      // VISIBLE.
      duplicateIsNull = (gstDuplicateGetDuplicate == null);
      // Calling equals on the constant makes a null input type count as not SELECT.
      boolean inputTypeIsSelect = "SELECT".equals(gstInputType);
      showDocAndroidDatabindingCollectionsDynamicDataBindingMapGet92 = (gstDoc == null);
      showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92 = ViewDataBinding.safeUnbox(gstShowCrossBoolean);
      dirtyFlags = (duplicateIsNull) ? (dirtyFlags | 0x80L) : (dirtyFlags | 0x40L);
      inputTypeNotSelect = !inputTypeIsSelect;
      dirtyFlags = inputTypeIsSelect ? (dirtyFlags | 0x20L) : (dirtyFlags | 0x10L);
      // Despite its name, showCross here only mirrors duplicateIsNull. ivStatus takes its
      // visibility from the Gst's own showCross flag instead.
      showCross = duplicateIsNull ? true : false;
      dirtyFlags = showDocAndroidDatabindingCollectionsDynamicDataBindingMapGet92 ? (dirtyFlags | 0x8L) : (dirtyFlags | 0x4L);
      dirtyFlags = showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92 ? (dirtyFlags | 0x100L) : (dirtyFlags | 0x200L);
      // The GST input stays editable unless the input type equals "SELECT".
      gstInputEnabled = (inputTypeNotSelect ? true : false);
      // Example: getShowCross() returning TRUE makes ivStatus VISIBLE, and FALSE makes it GONE.
      showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92VISIBLEGONE = showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92 ? View.VISIBLE : View.GONE;
      showCheck64 = showCross ? View.GONE : View.VISIBLE;
      // Example: a non-null document makes tvVerificationStatus VISIBLE.
      showDup = showDocAndroidDatabindingCollectionsDynamicDataBindingMapGet92 ? View.GONE : View.VISIBLE;
      showDupGst = showCrossAndroidDatabindingCollectionsDynamicDataBindingMapGet92VISIBLEGONE;
    } 
    // Views are written only when bit 1 or bit 2 was set. After invalidateAll the flags are 2, and
    // 2 & 0x3 is 2, so every view below is updated.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.gstInput.setEnabled(gstInputEnabled);
      // TextViewBindingAdapter.setText skips the update when the new text matches the current
      // text.
      TextViewBindingAdapter.setText(this.gstInput, gstInputText);
      this.groupDuplicate.setVisibility(showCheck64);
      this.ivStatus.setVisibility(showDupGst);
      TextViewBindingAdapter.setText(this.tvBusinessName, gstNameStandardised);
      TextViewBindingAdapter.setText(this.tvLegalName, gstHeading);
      TextViewBindingAdapter.setText(this.tvNameAddress, gstLegalName);
      TextViewBindingAdapter.setText(this.tvNameStandardized, gstPan);
      TextViewBindingAdapter.setText(this.tvGstNumber, gstNumber);
      this.tvVerificationStatus.setVisibility(showDup);
    } 
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including the starting value -1.
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
      return false;
    } 
  }
}
