/*
 * Abstract view holder for the bottom_sheet_poc_edit layout, keeping references to two text input
 * fields, close and delete icons, a title, a save label and an included toolbar binding. Nothing
 * here binds data; subclasses and callers read or wire these views, and the inflate overloads
 * create an instance from the layout resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;

import app.binding.views.IncludedLayoutBinding;
public abstract class BottomSheetPocEditBinding extends ViewDataBinding {

    public final TextInputEditText etPocName;

    public final TextInputEditText etPocPhone;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivDelete;

    public final IncludedLayoutBinding toolbar;

    public final MaterialTextView tvSave;

    public final MaterialTextView tvTitle;

    /**
     * Argument order is toolbar, the two icons, the two inputs, then the two labels, unlike the
     * field declaration order, so a subclass must match this signature exactly.
     */
    protected BottomSheetPocEditBinding(Object bindingComponent, View root, int localFieldCount, IncludedLayoutBinding toolbar, AppCompatImageView ivClose, AppCompatImageView ivDelete, TextInputEditText etPocName, TextInputEditText etPocPhone, MaterialTextView tvTitle, MaterialTextView tvSave) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.ivClose = ivClose;
        this.ivDelete = ivDelete;
        this.etPocName = etPocName;
        this.etPocPhone = etPocPhone;
        this.tvTitle = tvTitle;
        this.tvSave = tvSave;
    }

    public static BottomSheetPocEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetPocEditBinding inflate(LayoutInflater layoutInflate, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the inflated view is added to root.
        return (BottomSheetPocEditBinding) ViewDataBinding.inflateInternal(layoutInflate, R.layout.bottom_sheet_poc_edit, root, attachToRoot, bindingComponent);
    }
}
