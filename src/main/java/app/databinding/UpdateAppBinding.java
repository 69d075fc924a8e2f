/*
 * Holds typed references to the five views of an app-update prompt: the root card, a cancel icon,
 * the update button, the message text and an image. The constructor stores each view handed in by
 * the subclass, in the order its casts supply them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class UpdateAppBinding extends ViewDataBinding {

  /**
   * The layout's root view, slot 0 in the subclass.
   */
  @NonNull
  public final MaterialCardView updateCard;

  @NonNull
  public final AppCompatImageView cancelIcon;

  @NonNull
  public final MaterialButton updateButton;

  @NonNull
  public final AppCompatTextView updateMessage;

  @NonNull
  public final AppCompatImageView updateImage;

  protected UpdateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView updateCard, AppCompatImageView cancelIcon, MaterialButton updateButton,
      AppCompatTextView updateMessage, AppCompatImageView updateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateCard = updateCard;
    this.cancelIcon = cancelIcon;
    this.updateButton = updateButton;
    this.updateMessage = updateMessage;
    this.updateImage = updateImage;
  }
}
