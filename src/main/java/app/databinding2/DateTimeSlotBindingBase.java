/*
 * Abstract data-binding type for the unloading_date_slot layout, which shows a date and a time
 * inside a card. inflate returns the concrete subclass built by the data-binding runtime. That
 * subclass implements setDateTimeSlot to update the bound slot.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.wecommon.response.model.DateTimeSlot;
import com.tortetec.wequote.R;

public abstract class DateTimeSlotBindingBase extends ViewDataBinding {
    public final ConstraintLayout slotRoot;
    public final AppCompatTextView dateText;
    public final MaterialCardView slotCard;
    public final AppCompatTextView timeText;
    /**
     * The bound slot, which stays null until a setDateTimeSlot implementation stores a value.
     */
    protected DateTimeSlot mDateTimeSlot;

    protected DateTimeSlotBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout slotRoot, AppCompatTextView dateText, MaterialCardView slotCard,
            AppCompatTextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slotRoot = slotRoot;
        this.dateText = dateText;
        this.slotCard = slotCard;
        this.timeText = timeText;
    }

    /**
     * This overload delegates with DataBindingUtil's default component, which is null unless one
     * was set.
     */
    public static DateTimeSlotBindingBase inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DateTimeSlotBindingBase inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // Returns the binding mapped to unloading_date_slot, cast to this type. When attachToRoot
        // is true, root must be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.unloading_date_slot, root, attachToRoot, component);
    }

    public abstract void setDateTimeSlot(DateTimeSlot dateTimeSlot);
}
