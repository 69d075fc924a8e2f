/*
 * Gives typed access to the views of the upload_document_bottom_sheet layout without data binding:
 * inflate creates the view tree, and bind looks up each required child by id, casts it and builds
 * an instance from the results. The included sticky button is wrapped in its own
 * IncludedLayoutBinding. If any required view is absent, bind throws NullPointerException naming
 * the missing resource, so a layout that drops or renames one of these ids fails at bind time
 * instead of later.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.weaccount.R;

import app.binding.views.IncludedLayoutBinding;
import androidx.viewbinding.ViewBindings;

public final class UploadDocumentBottomSheetBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomSheetView;

    @NonNull
    public final AppCompatImageView crossButton;

    @NonNull
    public final AppCompatImageView ivCross;

    @NonNull
    public final ShapeableImageView ivUpload;

    @NonNull
    public final View spaceUploadView;

    /**
     * Wraps the view with id stickyBtn through IncludedLayoutBinding.bind.
     */
    @NonNull
    public final IncludedLayoutBinding stickyButtonBinding;

    @NonNull
    public final WeTextView tvDocLabel;

    @NonNull
    public final WeTextView tvUpload;

    @NonNull
    public final WeTextView tvUploadDoc;

    @NonNull
    public final View viewUpload;

    private UploadDocumentBottomSheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull View bottomSheetView, @NonNull AppCompatImageView crossButton,
        @NonNull AppCompatImageView ivCross, @NonNull ShapeableImageView ivUpload,
        @NonNull View spaceUploadView, @NonNull IncludedLayoutBinding stickyButtonBinding,
        @NonNull WeTextView tvDocLabel, @NonNull WeTextView tvUpload,
        @NonNull WeTextView tvUploadDoc, @NonNull View viewUpload) {
        this.rootView = rootView;
        this.bottomSheetView = bottomSheetView;
        this.crossButton = crossButton;
        this.ivCross = ivCross;
        this.ivUpload = ivUpload;
        this.spaceUploadView = spaceUploadView;
        this.stickyButtonBinding = stickyButtonBinding;
        this.tvDocLabel = tvDocLabel;
        this.tvUpload = tvUpload;
        this.tvUploadDoc = tvUploadDoc;
        this.viewUpload = viewUpload;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UploadDocumentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view by hand, so the root passed to bind is
        // always the inflated layout, never the parent; attachToParent true needs a non-null
        // parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.upload_document_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UploadDocumentBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break out of this block leaves id holding
        // the first view that was not found.
        missingId: {
            id = R.id.bottomSheetView;
            View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetView == null) {
                break missingId;
            }

            id = R.id.crossBtn;
            // The casts assume each id sits on the matching view type; a view of another type
            // throws ClassCastException instead of the missing-view error.
            AppCompatImageView crossButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (crossButton == null) {
                break missingId;
            }

            id = R.id.ivCross;
            AppCompatImageView ivCross = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCross == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            ShapeableImageView ivUpload = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.spaceUploadView;
            View spaceUploadView = ViewBindings.findChildViewById(rootView, id);
            if (spaceUploadView == null) {
                break missingId;
            }

            id = R.id.stickyBtn;
            View stickyButtonBinding = ViewBindings.findChildViewById(rootView, id);
            if (stickyButtonBinding == null) {
                break missingId;
            }
            // The included root is wrapped right away, and the remaining lookups continue
            // afterwards.
            IncludedLayoutBinding stickyButtonBinding1 = IncludedLayoutBinding.bind(stickyButtonBinding);

            id = R.id.tvDocLabel;
            WeTextView tvDocLabel = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDocLabel == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            WeTextView tvUpload = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            id = R.id.tvUploadDoc;
            WeTextView tvUploadDoc = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUploadDoc == null) {
                break missingId;
            }

            id = R.id.viewUpload;
            View viewUpload = ViewBindings.findChildViewById(rootView, id);
            if (viewUpload == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout; a root of any other type throws
            // ClassCastException.
            return new UploadDocumentBottomSheetBinding((ConstraintLayout) rootView, bottomSheetView,
                    crossButton, ivCross, ivUpload, spaceUploadView, stickyButtonBinding1, tvDocLabel,
                    tvUpload, tvUploadDoc, viewUpload);
        }
        // Reached only through a break; getResourceName turns the id into its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
