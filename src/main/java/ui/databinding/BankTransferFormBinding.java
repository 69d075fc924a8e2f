/*
 * Declares the abstract binding for a bank transfer form. It holds public final references to the
 * form's buttons, check box, card, edit text, guidelines, group, image, text views, scroll and
 * recycler views and dividers, plus an included toolbar's binding and a protected view-model slot.
 * A subclass fills every field once through the constructor, casting the views its mapBindings
 * call returns, and the fields cannot change afterwards.
 */
package ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;

import app.databinding3.ToolbarLayoutBinding;
import app.payment4.TransactionHistoryViewModel;

public abstract class BankTransferFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSubmit;

  @NonNull
  public final WeButton buttonCancel;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideEnd;

  /**
   * A ConstraintLayout Group shows or hides all the views it references together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * A child binding for an included layout, not a View; in ActivityAddMoneyWalletBinding such a
   * field is registered with setContainedBinding and gets invalidation, pending checks and the
   * lifecycle owner forwarded to it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView errorText;

  @NonNull
  public final MaterialTextView noteText;

  @NonNull
  public final View bottomDivider;

  /**
   * No setter is declared here, unlike LivePendingAmountBinding's abstract setPaymentBreakup, so
   * only subclasses can assign it.
   */
  protected TransactionHistoryViewModel mViewModel;

  /**
   * Arguments are matched by position. A subclass that swaps two arguments of the same type, such
   * as the guidelines, the MaterialTextViews or the plain View dividers, still compiles but binds
   * the wrong views.
   */
  protected BankTransferFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonSubmit, WeButton buttonCancel, MaterialCheckBox checkBox,
      MaterialCardView cardView, AppCompatEditText editText, Guideline guideStart,
      Guideline guideEnd, Group group, ShapeableImageView imageView, MaterialTextView titleText,
      AppCompatTextView subtitleText, NestedScrollView scrollView, RecyclerView recyclerView,
      View divider, ToolbarLayoutBinding toolbar2, AppCompatTextView labelText,
      MaterialTextView hintText, MaterialTextView errorText, MaterialTextView noteText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.buttonCancel = buttonCancel;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.editText = editText;
    this.guideStart = guideStart;
    this.guideEnd = guideEnd;
    this.group = group;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.toolbar = toolbar2;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.noteText = noteText;
    this.bottomDivider = bottomDivider;
  }
}
