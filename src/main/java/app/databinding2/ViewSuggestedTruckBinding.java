/*
 * A plain view-binding class for the view_suggested_truck layout, with no data-binding runtime,
 * bound variables or rebinding. bind looks up three children by ID and wraps them along with the
 * root. inflate creates the view tree and then delegates to bind. The first required child that
 * cannot be found stops bind with an exception naming that ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class ViewSuggestedTruckBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat suggestedTruckLayout;

    @NonNull
    public final WeTextView descriptionText;

    @NonNull
    public final WeTextView headingText;

    private ViewSuggestedTruckBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat suggestedTruckLayout,
            @NonNull WeTextView descriptionText, @NonNull WeTextView headingText) {
        this.rootView = rootView;
        this.suggestedTruckLayout = suggestedTruckLayout;
        this.descriptionText = descriptionText;
        this.headingText = headingText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSuggestedTruckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to create layout params. The view is
        // then attached by hand, so root is the inflated view itself and not the parent.
        View root = inflater.inflate(R.layout.view_suggested_truck, parent, false);
        // A null parent skips attaching even when attachToParent is true, so the root stays
        // detached in that case.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSuggestedTruckBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block allows an early exit. Each lookup stores its ID in id first, so on a
        // break id holds the first child not found, checked in the order llSuggestedTruck,
        // tvDescription, tvHeading.
        missingId: {
            id = R.id.llSuggestedTruck;
            // findChildViewById searches the root's descendants and returns null when the view is
            // absent.
            LinearLayoutCompat suggestedTruckLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (suggestedTruckLayout == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            WeTextView descriptionText = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.tvHeading;
            WeTextView headingText = (WeTextView) ViewBindings.findChildViewById(rootView, id);
            if (headingText == null) {
                break missingId;
            }

            // The root is cast without a check. A view that is not a ConstraintLayout throws
            // ClassCastException here.
            return new ViewSuggestedTruckBinding((ConstraintLayout) rootView, suggestedTruckLayout,
                    descriptionText, headingText);
        }
        // getResourceName turns the missing ID into its resource name so the message shows which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
