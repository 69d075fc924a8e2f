/*
 * Holds the views of the loading receipt layout: an image, a header text and header view, several
 * WeTextView texts, two WeButton actions, and three LinearLayoutCompat containers. No bound
 * variable is declared, so callers work on these fields directly. Three inflate overloads narrow
 * down to one data binding call with R.layout.loading_receipt.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class LoadingReceiptBinding extends ViewDataBinding {
  @NonNull
  public final WeButton btnDidNotReceiveBilti;

  @NonNull
  public final WeButton btnLoadingReceipt;

  @NonNull
  public final AppCompatImageView ivLR;

  @NonNull
  public final WeTextView tvLearnGenerateBilti;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final WeTextView tvViewLRBIlti;

  @NonNull
  public final WeTextView tvViewMore;

  /**
   * llBilties, llBiltiNumbers and llPods are plain LinearLayoutCompat containers with no adapter,
   * so any rows shown in them must be added to them as child views.
   */
  @NonNull
  public final LinearLayoutCompat llBilties;

  @NonNull
  public final View viewHeader;

  @NonNull
  public final LinearLayoutCompat llBiltiNumbers;

  @NonNull
  public final LinearLayoutCompat llPods;

  /**
   * Takes eleven views in the same order as the field declarations. Several arguments share the
   * WeTextView type, so swapping two of them would still compile and would bind the wrong views.
   */
  protected LoadingReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton btnDidNotReceiveBilti, WeButton btnLoadingReceipt, AppCompatImageView ivLR,
      WeTextView tvLearnGenerateBilti, AppCompatTextView tvHeader, WeTextView tvViewLRBIlti, WeTextView tvViewMore,
      LinearLayoutCompat llBilties, View viewHeader, LinearLayoutCompat llBiltiNumbers,
      LinearLayoutCompat llPods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDidNotReceiveBilti = btnDidNotReceiveBilti;
    this.btnLoadingReceipt = btnLoadingReceipt;
    this.ivLR = ivLR;
    this.tvLearnGenerateBilti = tvLearnGenerateBilti;
    this.tvHeader = tvHeader;
    this.tvViewLRBIlti = tvViewLRBIlti;
    this.tvViewMore = tvViewMore;
    this.llBilties = llBilties;
    this.viewHeader = viewHeader;
    this.llBiltiNumbers = llBiltiNumbers;
    this.llPods = llPods;
  }

  @NonNull
  public static LoadingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching. The root is inflated without parent layout
    // params, and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_receipt, parent, attachToParent, dataBindingComponent);
  }
}
