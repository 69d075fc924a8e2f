package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

import androidx.viewbinding.ViewBindings;

/**
 * View binding class for {@link R.layout#view_material_weight}.
 *
 * <p>Provides access to the UI components inside the layout.
 * Includes:
 * <ul>
 *   <li>Weight input field</li>
 *   <li>Unit label (Ton)</li>
 *   <li>Material weight title</li>
 *   <li>Error message label</li>
 * </ul>
 */
public final class WeightInputBinding {

    // ------------------------------------------------------------------------
    // Root View
    // ------------------------------------------------------------------------

    /** Root layout */
    @NonNull
    private final ConstraintLayout rootView;

    // ------------------------------------------------------------------------
    // UI Components
    // ------------------------------------------------------------------------

    /**
     * EditText for entering material weight
     */
    @NonNull
    public final TextInputEditText etWeight;

    /**
     * TextView for Material weight
     */
    @NonNull
    public final WeTextView tvMaterialWeight;

    /**
     * Label for the ton unit
     */
    @NonNull
    public final AppCompatTextView tvTonLabel;

    /**
     * Label for weight error messages
     */
    @NonNull
    public final AppCompatTextView tvWeightError;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    private WeightInputBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextInputEditText etWeight,
            @NonNull WeTextView tvMaterialWeight,
            @NonNull AppCompatTextView tvTonLabel,
            @NonNull AppCompatTextView tvWeightError
    ) {
        // Fields are final and set only here. bind() reaches this constructor only after every
        // view has been found.
        this.rootView = rootView;

        this.etWeight = etWeight;
        this.tvMaterialWeight = tvMaterialWeight;
        this.tvTonLabel = tvTonLabel;
        this.tvWeightError = tvWeightError;
    }

    // ------------------------------------------------------------------------
    // Root Accessor
    // ------------------------------------------------------------------------

    /**
     * Returns the root view of the layout
     *
     * @return root container view
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // ------------------------------------------------------------------------
    // Inflate Layout
    // ------------------------------------------------------------------------

    /**
     * Inflate the weight input layout and return its binding instance.
     *
     * @param inflater   LayoutInflater used to inflate the view
     * @param parent     Parent container (optional)
     * @param attachToParent whether to attach inflated view to parent
     *
     * @return new {@link WeightInputBinding} instance
     */
    @NonNull
    public static WeightInputBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {

        // Inflate layout manually
        View root = inflater.inflate(
                R.layout.view_material_weight,
                parent,
                false
        );

        // Attach to parent if required
        if (attachToParent && parent != null) {
            // The parent is passed to inflate only to build layout parameters, and attachment
            // happens here by hand. With attachToParent true the parent must be non-null. The
            // returned binding wraps the inflated root, not the parent.
            parent.addView(root);
        }

        // Bind root view to binding class
        return bind(root);
    }

    // ------------------------------------------------------------------------
    // Bind View
    // ------------------------------------------------------------------------

    /**
     * Bind existing view hierarchy to {@link WeightInputBinding}.
     *
     * @param rootView root view of layout
     *
     * @return binding instance
     */
    @NonNull
    public static WeightInputBinding bind(@NonNull View rootView) {

        // Resource ID that failed to bind (used for exception message)
        int id;

        // ---------------------------------------------------------------
        // Bind EditText for weight input
        // ---------------------------------------------------------------
        id = R.id.etWeight;
        // A plain holder: every lookup happens once here and nothing is rebound later. Views are
        // checked in turn, and the first missing one aborts the bind.
        TextInputEditText etWeight =
                (TextInputEditText) ViewBindings.findChildViewById(rootView, id);

        // id still holds this lookup's ID, so the message names the view that failed.
        if (etWeight == null) {
            // Throwing instead of returning a partial binding keeps every public field non-null.
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // ---------------------------------------------------------------
        // Bind Material weight TextView
        // ---------------------------------------------------------------
        id = R.id.tvMaterialWeight;
        WeTextView tvMaterialWeight =
                (WeTextView) ViewBindings.findChildViewById(rootView, id);

        if (tvMaterialWeight == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // ---------------------------------------------------------------
        // Bind Ton label
        // ---------------------------------------------------------------
        id = R.id.tvTonLabel;
        AppCompatTextView tvTonLabel =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

        if (tvTonLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // ---------------------------------------------------------------
        // Bind error message label
        // ---------------------------------------------------------------
        id = R.id.tvWeightError;
        AppCompatTextView tvWeightError =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);

        // Once this check passes all four views exist. The root is then cast to ConstraintLayout,
        // which throws if the layout root is another type.
        if (tvWeightError == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Return fully initialized binding instance
        return new WeightInputBinding(
                (ConstraintLayout) rootView,
                etWeight,
                tvMaterialWeight,
                tvTonLabel,
                tvWeightError
        );
    }
}
