/*
 * Holds typed references to the four views of a carousel card: the card itself, a share text
 * button, the item image and a play icon. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores each view as given.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CarouselImageCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView btnShare;

  @NonNull
  public final ImageView imgCarouselItem;

  @NonNull
  public final ImageView ivPlay;

  protected CarouselImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatTextView btnShare, ImageView imgCarouselItem, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.btnShare = btnShare;
    this.imgCarouselItem = imgCarouselItem;
    this.ivPlay = ivPlay;
  }
}
