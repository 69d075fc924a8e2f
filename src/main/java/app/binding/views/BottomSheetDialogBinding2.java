/*
 * Base type for a bottom sheet dialog binding. It exposes close button, content and footer
 * containers, icon, divider, and title and message texts, plus a DialogResponse variable. The
 * constructor stores the views a subclass resolves. setDialogResponse is left to that subclass,
 * and the static inflate methods build the binding for R.layout.bottom_sheet_dialog.
 */
package app.binding.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.R;
import com.tortetec.webase.customDialog.DialogResponse;

public abstract class BottomSheetDialogBinding2 extends androidx.databinding.ViewDataBinding{
    public final WeButton closeButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView iconImage;
    /**
     * Typed as a plain View, so any view class in that slot is accepted.
     */
    public final View divider;
    public final WeTextView titleText;
    public final WeTextView messageText;

    protected BottomSheetDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , WeButton closeButton
        , ConstraintLayout contentLayout
        , ConstraintLayout footerLayout
        , AppCompatImageView iconImage
        , View divider
        , WeTextView titleText
        , WeTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.divider = divider;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Holds the variable given to setDialogResponse for use by the subclass's bindings.
     */
    protected DialogResponse mDialogResponse;

    /**
     * Abstract, so how the response reaches the title, message or buttons depends on the subclass.
     */
    public abstract void setDialogResponse(DialogResponse DialogResponse);

    /**
     * Uses the default component from DataBindingUtil, which may be null if none was set.
     */
    public static BottomSheetDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Creates the layout's binding through inflateInternal. The cast assumes the mapper
        // returns a subclass of this type.
        return (BottomSheetDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_dialog, root, attachToRoot, bindingComponent);
    }


}
