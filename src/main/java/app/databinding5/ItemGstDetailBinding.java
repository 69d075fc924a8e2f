/*
 * Holds typed references to every view of the GST detail item layout, plus the Gst value shown in
 * it, and offers static inflate methods that build a binding for that layout. The constructor gets
 * the views from a subclass that has already found them and stores each one in a public final
 * field, so callers reach views without lookups. Data comes in through setGst, which this class
 * leaves abstract. A subclass keeps the value in mGst and turns it into text and visibility on the
 * views.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.weaccount.R;
import com.tortetec.weaccount.feature.profileEdit.bean.Gst;

public abstract class ItemGstDetailBinding extends ViewDataBinding {
  public final WeButton btnVerify;

  public final TextInputEditText gstInput;

  public final Group groupDuplicate;

  public final Group groupGSTDetails;

  public final WeTextView hintError;

  public final AppCompatImageView ivStatus;

  public final AppCompatImageView ivDisclaimer;

  public final Space spaceDuplicateGst;

  public final Space spaceGstDetails;

  public final WeTextView tvBusinessLabel;

  public final WeTextView tvBusinessName;

  public final WeTextView tvDupGSTDesc;

  public final WeTextView tvDupGSTHeading;

  public final WeTextView tvGstLabel;

  public final WeTextView tvLegalName;

  public final WeTextView tvLegalLabel;

  public final WeTextView tvNameAddress;

  public final WeTextView tvNameLabel;

  public final WeTextView tvNameStandardized;

  public final WeTextView tvPanLabel;

  public final WeTextView tvGstNumber;

  public final WeTextView tvStatus;

  public final WeTextView tvVerificationStatus;

  public final View viewDetails;

  public final View viewDuplicateGST;

  public final View viewSeparator;

  /**
   * The last Gst handed to setGst. It is null until one is set, and a null value leaves the
   * subclass's views at their defaults.
   */
  protected Gst mGst;

  /**
   * A subclass calls this after it has found every view. _localFieldCount tells the parent class
   * how many observable values the subclass tracks, and each view argument goes into the field of
   * the same name.
   */
  protected ItemGstDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton btnVerify, TextInputEditText gstInput, Group groupDuplicate, Group groupGSTDetails,
      WeTextView hintError, AppCompatImageView ivStatus, AppCompatImageView ivDisclaimer,
      Space spaceDuplicateGst, Space spaceGstDetails, WeTextView tvBusinessLabel,
      WeTextView tvBusinessName, WeTextView tvDupGSTDesc, WeTextView tvDupGSTHeading,
      WeTextView tvGstLabel, WeTextView tvLegalName, WeTextView tvLegalLabel,
      WeTextView tvNameAddress, WeTextView tvNameLabel, WeTextView tvNameStandardized,
      WeTextView tvPanLabel, WeTextView tvGstNumber, WeTextView tvStatus,
      WeTextView tvVerificationStatus, View viewDetails, View viewDuplicateGST, View viewSeparator) {
    super( _bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.gstInput = gstInput;
    this.groupDuplicate = groupDuplicate;
    this.groupGSTDetails = groupGSTDetails;
    this.hintError = hintError;
    this.ivStatus = ivStatus;
    this.ivDisclaimer = ivDisclaimer;
    this.spaceDuplicateGst = spaceDuplicateGst;
    this.spaceGstDetails = spaceGstDetails;
    this.tvBusinessLabel = tvBusinessLabel;
    this.tvBusinessName = tvBusinessName;
    this.tvDupGSTDesc = tvDupGSTDesc;
    this.tvDupGSTHeading = tvDupGSTHeading;
    this.tvGstLabel = tvGstLabel;
    this.tvLegalName = tvLegalName;
    this.tvLegalLabel = tvLegalLabel;
    this.tvNameAddress = tvNameAddress;
    this.tvNameLabel = tvNameLabel;
    this.tvNameStandardized = tvNameStandardized;
    this.tvPanLabel = tvPanLabel;
    this.tvGstNumber = tvGstNumber;
    this.tvStatus = tvStatus;
    this.tvVerificationStatus = tvVerificationStatus;
    this.viewDetails = viewDetails;
    this.viewDuplicateGST = viewDuplicateGST;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Uses the default binding component from DataBindingUtil. With attachToRoot false the item is
   * not added to root, as with LayoutInflater, and root only supplies layout parameters.
   */
  public static ItemGstDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets callers pass their own binding component. It inflates item_gst_detail through
   * inflateInternal, which returns the binding that data binding creates for that layout.
   */
  @Deprecated
  public static ItemGstDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.item_gst_detail, root, attachToRoot, component);
  }

  /**
   * Implementations store the value and schedule a rebind. The value may be null.
   */
  public abstract void setGst(Gst Gst);
}
