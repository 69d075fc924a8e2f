/*
 * Holds the card, location text and marker views of a map info window, which a subclass supplies
 * through the protected constructor. It keeps no variable and has no binding logic, so all rebind
 * behaviour comes from the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MapLocationInfoWindowBinding: the info window's card, location text and marker.
 */
public abstract class BaseCardText extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView location;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView marker;

  protected BaseCardText(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      androidx.appcompat.widget.AppCompatTextView location,
      androidx.appcompat.widget.AppCompatImageView marker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.location = location;
    this.marker = marker;
  }
}
