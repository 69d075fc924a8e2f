/*
 * Holds typed references to the views of the point-of-contact item layout and builds them from a
 * new or an existing view tree. inflate creates the tree from R.layout.item_add_poc and hands it
 * to bind. bind looks up each of the ten required child views by id and passes them, with the
 * ConstraintLayout root, to the private constructor. The lookup stops at the first absent id and
 * throws a NullPointerException that names that id's resource, so a holder is built only when
 * every view exists.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import androidx.viewbinding.ViewBindings;

public final class AddPocItemBinding {

    /**
     * Root of the bound tree, returned by getRoot; every public view field below is looked up
     * beneath it.
     */
    private final ConstraintLayout rootView;

    public final AppCompatImageView btnContact;

    public final WeTextView etPocNameError;

    public final AppCompatEditText etPocNameText;

    public final WeTextView etPocNumberError;

    public final AppCompatEditText etPocNumberText;

    public final ShapeableImageView ivDeletePoc;

    public final MaterialTextView tvPocInfo;

    public final MaterialTextView tvPocName;

    public final MaterialTextView tvPocNumber;

    public final MaterialTextView tvPointContact;

    /**
     * Private, so instances come only from bind; it stores the given views without checking them.
     */
    private AddPocItemBinding(ConstraintLayout rootView, AppCompatImageView btnContact, WeTextView etPocNameError, AppCompatEditText etPocNameText, WeTextView etPocNumberError, AppCompatEditText etPocNumberText, ShapeableImageView ivDeletePoc, MaterialTextView tvPocInfo, MaterialTextView tvPocName, MaterialTextView tvPocNumber, MaterialTextView tvPointContact) {
        this.rootView = rootView;
        this.btnContact = btnContact;
        this.etPocNameError = etPocNameError;
        this.etPocNameText = etPocNameText;
        this.etPocNumberError = etPocNumberError;
        this.etPocNumberText = etPocNumberText;
        this.ivDeletePoc = ivDeletePoc;
        this.tvPocInfo = tvPocInfo;
        this.tvPocName = tvPocName;
        this.tvPocNumber = tvPocNumber;
        this.tvPointContact = tvPointContact;
    }

    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static AddPocItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false, so the parent only supplies layout params; attaching
        // happens explicitly below.
        View root = inflater.inflate(R.layout.item_add_poc, parent, false);
        // If attachToParent is true but parent is null, the view is returned unattached instead of
        // failing.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static AddPocItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        // Any lookup that finds nothing breaks out of this labeled block, which skips the
        // constructor call and falls through to the throw.
        missingId: {
            id = R.id.btnContact;
            // ViewBindings.findChildViewById searches below rootView; if a view with this id has a
            // different type, the cast throws ClassCastException.
            AppCompatImageView btnContact = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnContact == null) {
                break missingId;
            }
            id = R.id.etPocNameError;
            WeTextView etPocNameError = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (etPocNameError == null) {
                break missingId;
            }
            id = R.id.etPocNameText;
            AppCompatEditText etPocNameText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPocNameText == null) {
                break missingId;
            }
            id = R.id.etPocNumberError;
            WeTextView etPocNumberError = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (etPocNumberError == null) {
                break missingId;
            }
            id = R.id.etPocNumberText;
            AppCompatEditText etPocNumberText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPocNumberText == null) {
                break missingId;
            }
            id = R.id.ivDeletePoc;
            ShapeableImageView ivDeletePoc = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePoc == null) {
                break missingId;
            }
            id = R.id.tvPocInfo;
            MaterialTextView tvPocInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPocInfo == null) {
                break missingId;
            }
            id = R.id.tvPocName;
            MaterialTextView tvPocName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPocName == null) {
                break missingId;
            }
            id = R.id.tvPocNumber;
            MaterialTextView tvPocNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPocNumber == null) {
                break missingId;
            }
            id = R.id.tvPointContact;
            MaterialTextView tvPointContact = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPointContact == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the root itself must be a
            // ConstraintLayout, or this cast throws.
            return new AddPocItemBinding((ConstraintLayout) rootView, btnContact, etPocNameError,
                    etPocNameText, etPocNumberError, etPocNumberText, ivDeletePoc, tvPocInfo,
                    tvPocName, tvPocNumber, tvPointContact);
        }
        // Example: if tvPocName is absent, id still equals R.id.tvPocName here, and the message
        // ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
