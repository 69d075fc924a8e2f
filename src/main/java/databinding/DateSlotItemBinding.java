/*
 * Holds the two text views of the item_date_slot card and shows one DateSlots value in them. bind
 * looks up both children by id and fails on the first one it cannot find; the inflate methods just
 * build the tree and hand it to bind. setSlots keeps the item in the slots field and writes its
 * day, date, selection and availability straight into the views, with no deferred pass.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tortetec.consigner.R;
import com.tortetec.wequote.feature.ndc.bean.DateSlots;

/**
 * View binding for layout item_date_slot.
 */
public final class DateSlotItemBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dayView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dateView;

  private DateSlotItemBinding(@NonNull com.google.android.material.card.MaterialCardView rootView, @NonNull androidx.appcompat.widget.AppCompatTextView dayView, @NonNull androidx.appcompat.widget.AppCompatTextView dateView) {
    this.rootView = rootView;
    this.dayView = dayView;
    this.dateView = dateView;
  }

  /**
   * The last value given to setSlots; nothing else writes it, so getSlots may be null before the
   * first call.
   */
  @Nullable
  private DateSlots slots;

  @Nullable
  public DateSlots getSlots() {
    return slots;
  }

  /**
   * Shows the slot's day and date; the card is selected for the chosen slot and disabled for a
   * slot that is not available. Null clears the texts.
   */
  public void setSlots(@Nullable DateSlots slots) {
    this.slots = slots;
    dayView.setText(slots == null ? null : slots.getDay());
    dateView.setText(slots == null ? null : slots.getDate());
    // Boolean.TRUE.equals counts a null flag as false, so a slot whose isSelected or isAvailable
    // is null ends up unselected or disabled rather than throwing; a null slots value likewise
    // leaves the card unselected and disabled.
    rootView.setSelected(slots != null && Boolean.TRUE.equals(slots.isSelected()));
    rootView.setEnabled(slots != null && Boolean.TRUE.equals(slots.isAvailable()));
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSlotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_slot, parent, false);
    // The inflater got false above so that it only used the parent for layout parameters; the view
    // is attached here when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSlotItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path, while id keeps the last
    // id tried; with dayView found and dateView missing, id is R.id.dateView and the message names
    // that resource.
    missingId: {
      id = R.id.dayView;
      androidx.appcompat.widget.AppCompatTextView dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }
      id = R.id.dateView;
      androidx.appcompat.widget.AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }
      // The root is cast to MaterialCardView, so a root of another view type throws
      // ClassCastException here.
      return new DateSlotItemBinding((com.google.android.material.card.MaterialCardView) rootView, dayView, dateView);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
