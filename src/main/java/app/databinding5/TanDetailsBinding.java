/*
 * Abstract binding that holds five MaterialTextView values, five paired AppCompatTextView labels,
 * a top View and the nested binding of an included toolbar. All are final and assigned once from
 * the subclass constructor. The protected KycPolicyViewModel is written by the subclass's
 * setViewModel and read during its bindings and by its two-way text listener.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.databinding3.ToolbarLayoutBinding;
import app.support.KycPolicyViewModel;

public abstract class TanDetailsBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView tvTanTitle;

  @NonNull
  public final MaterialTextView tvTanSubtitle;

  @NonNull
  public final MaterialTextView tvTanHint;

  @NonNull
  public final MaterialTextView tvTanValue;

  @NonNull
  public final MaterialTextView tvTanError;

  /**
   * This is a binding object rather than a view; subclasses forward invalidation, lifecycle owner
   * and execution to it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView tvTanTitleLabel;

  @NonNull
  public final AppCompatTextView tvTanSubtitleLabel;

  @NonNull
  public final AppCompatTextView tvTanHintLabel;

  @NonNull
  public final AppCompatTextView tvTanValueLabel;

  @NonNull
  public final AppCompatTextView tvTanErrorLabel;

  @NonNull
  public final View viewTop;

  protected KycPolicyViewModel mViewModel;

  /**
   * Subclasses must pass views from their mapped array in exactly this parameter order.
   */
  protected TanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvTanTitle, MaterialTextView tvTanSubtitle, MaterialTextView tvTanHint,
      MaterialTextView tvTanValue, MaterialTextView tvTanError, ToolbarLayoutBinding toolbarLayout,
      AppCompatTextView tvTanTitleLabel, AppCompatTextView tvTanSubtitleLabel,
      AppCompatTextView tvTanHintLabel, AppCompatTextView tvTanValueLabel,
      AppCompatTextView tvTanErrorLabel, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTanTitle = tvTanTitle;
    this.tvTanSubtitle = tvTanSubtitle;
    this.tvTanHint = tvTanHint;
    this.tvTanValue = tvTanValue;
    this.tvTanError = tvTanError;
    this.toolbarLayout = toolbarLayout;
    this.tvTanTitleLabel = tvTanTitleLabel;
    this.tvTanSubtitleLabel = tvTanSubtitleLabel;
    this.tvTanHintLabel = tvTanHintLabel;
    this.tvTanValueLabel = tvTanValueLabel;
    this.tvTanErrorLabel = tvTanErrorLabel;
    this.viewTop = viewTop;
  }
}
