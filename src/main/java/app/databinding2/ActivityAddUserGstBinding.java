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

/**
 * View handles for the add-GST screen. There are no inflate helpers here, so an instance comes
 * only from a subclass constructor.
 */
public abstract class ActivityAddUserGstBinding extends ViewDataBinding {
  @NonNull
  public final WeEditText editText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView iconStart;

  @NonNull
  public final AppCompatImageView iconEnd;

  @NonNull
  public final WeTextView textTitle;

  @NonNull
  public final LinearLayoutCompat buttonGroup;

  /**
   * This is a nested binding for an included layout, not a View.
   */
  @NonNull
  public final IncludedLayoutBinding stickyReferral;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final WeTextView textHint;

  @NonNull
  public final View divider;

  /**
   * Arguments are positional. The two guidelines, the two image views, and textTitle with textHint
   * each share a type, so a swapped pair compiles but points at the wrong views.
   */
  protected ActivityAddUserGstBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final WeEditText editText, final Guideline startGuideline,
      final Guideline endGuideline, final AppCompatImageView iconStart,
      final AppCompatImageView iconEnd, final WeTextView textTitle,
      final LinearLayoutCompat buttonGroup, final IncludedLayoutBinding stickyReferral,
      final AppCompatTextView labelText, final WeTextView textHint, final View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.textTitle = textTitle;
    this.buttonGroup = buttonGroup;
    this.stickyReferral = stickyReferral;
    this.labelText = labelText;
    this.textHint = textHint;
    this.divider = divider;
  }
}
