/*
 * Holds direct references to the eight views of a booking row (two buttons, a close icon, an image
 * and four text views) and a DemandViewModel slot that a subclass fills. The constructor takes
 * each view already resolved and stores it in a final field, so callers read views from these
 * fields instead of searching the hierarchy.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.DemandViewModel;

public abstract class BookingItemBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView amountLabel;

  @NonNull
  public final MaterialTextView amount;

  @NonNull
  public final MaterialTextView laneName;

  @NonNull
  public final MaterialTextView vehicleDetail;

  /**
   * Protected so the subclass setter can write it; nothing in this class reads it.
   */
  protected DemandViewModel viewModel;

  protected BookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton confirmButton, AppCompatImageView closeIcon,
      ShapeableImageView image, MaterialTextView amountLabel, MaterialTextView amount,
      MaterialTextView laneName, MaterialTextView vehicleDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.image = image;
    this.amountLabel = amountLabel;
    this.amount = amount;
    this.laneName = laneName;
    this.vehicleDetail = vehicleDetail;
  }
}
