/*
 * Holds final references to the views of a screen for entering a Gst number: an edit field, clear
 * and cross icons, title, hint and error texts, two guidelines, a row container, a divider view
 * and an included sticky-button binding. A subclass constructor hands all of them in once.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;

public abstract class ActivityAddUserGstBinding extends ViewDataBinding {
  @NonNull
  public final WeEditText etGstNumber;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final WeTextView textTitle;

  @NonNull
  public final LinearLayoutCompat llGstItem;

  /**
   * This is the included layout's own binding object rather than a plain view, so it has its own
   * pending bindings and lifecycle owner.
   */
  @NonNull
  public final IncludedLayoutBinding stickyBtn;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final WeTextView textHint;

  @NonNull
  public final View viewGst;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields by
   * it. Each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityAddUserGstBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final WeEditText etGstNumber, final Guideline startGuideline,
      final Guideline endGuideline, final AppCompatImageView ivClear,
      final AppCompatImageView ivCross, final WeTextView textTitle,
      final LinearLayoutCompat llGstItem, final IncludedLayoutBinding stickyBtn,
      final AppCompatTextView tvError, final WeTextView textHint, final View viewGst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGstNumber = etGstNumber;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.ivClear = ivClear;
    this.ivCross = ivCross;
    this.textTitle = textTitle;
    this.llGstItem = llGstItem;
    this.stickyBtn = stickyBtn;
    this.tvError = tvError;
    this.textHint = textHint;
    this.viewGst = viewGst;
  }
}
