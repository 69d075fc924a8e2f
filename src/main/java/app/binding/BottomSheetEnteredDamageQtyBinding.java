/*
 * Declares typed handles to the views of the damage-quantity bottom sheet and the static entry
 * points that inflate its layout into this binding type. The data binding runtime builds a
 * concrete subclass and passes each located view once to the protected constructor. The fields are
 * final and marked non-null, so they stay fixed for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

public abstract class BottomSheetEnteredDamageQtyBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnDone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView crossBtn;
    @NonNull
    public final EditText etQty;
    @NonNull
    public final WeTextView tvDisc;
    @NonNull
    public final WeTextView tvQtyType;
    @NonNull
    public final WeTextView tvTitle;

    /**
     * Subclasses pass the located views in this exact order. The three WeTextView parameters share
     * a type, so swapping two of them would still compile but would bind a field to the wrong
     * view.
     */
    protected BottomSheetEnteredDamageQtyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnDone, androidx.appcompat.widget.AppCompatImageView crossBtn,
        EditText etQty, WeTextView tvDisc, WeTextView tvQtyType,
        WeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.crossBtn = crossBtn;
        this.etQty = etQty;
        this.tvDisc = tvDisc;
        this.tvQtyType = tvQtyType;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BottomSheetEnteredDamageQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent and delegates to the deprecated
        // overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetEnteredDamageQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.bottom_sheet_entered_damage_qty, root, attachToRoot, component);
    }
}
