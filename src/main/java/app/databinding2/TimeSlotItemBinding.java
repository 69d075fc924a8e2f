/*
 * Binding base for the time_slot layout. It exposes start and end time texts inside a container
 * and holds a TimeSlots value that a subclass receives through the abstract setTimeSlots.
 * Instances come from the static inflate methods, which inflate the layout and build its binding
 * together.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wecommon.response.model.TimeSlots;
import com.tortetec.wequote.R;

public abstract class TimeSlotItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView startTimeText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView endTimeText;

  /**
   * Holds the value given to setTimeSlots. It may be null, because the setter's parameter is
   * nullable.
   */
  protected TimeSlots timeSlots;

  protected TimeSlotItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialTextView startTimeText,
      final ConstraintLayout container, final MaterialTextView endTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startTimeText = startTimeText;
    this.container = container;
    this.endTimeText = endTimeText;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static TimeSlotItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates time_slot and returns the binding created for it, typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static TimeSlotItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.<TimeSlotItemBinding>inflateInternal(inflater, R.layout.time_slot, root, attachToRoot, component);
  }

  /**
   * Abstract, so a subclass decides how a slot reaches the two time texts. A null slot is allowed.
   */
  public abstract void setTimeSlots(@Nullable final TimeSlots timeSlots);
}
