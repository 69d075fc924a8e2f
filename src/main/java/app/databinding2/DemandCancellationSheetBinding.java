package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationReasons;

/**
 * DataBinding class for {@link R.layout#bottomsheet_demand_cancellation}.
 *
 * <p>It holds one data binding variable:</p>
 * <ul>
 *     <li>{@link #cancellationReasons}: The bean with the cancellation reasons
 *     bound to the layout.</li>
 * </ul>
 */
public abstract class DemandCancellationSheetBinding extends ViewDataBinding {

    /**
     * Inflate the layout for binding with a DataBindingComponent.
     *
     * @param inflater        LayoutInflater to inflate the view
     * @param parent          Parent ViewGroup (optional)
     * @param attachToParent  Whether to attach inflated view to the parent
     * @param component       DataBindingComponent to use
     * @return                Instance of {@link DemandCancellationSheetBinding}
     */
    @Deprecated
    @NonNull
    public static DemandCancellationSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component
    ) {
        // Passes the component through unchanged; inflateInternal inflates
        // bottomsheet_demand_cancellation and returns the binding created for that layout, cast to
        // this type.
        return ViewDataBinding.inflateInternal(
                inflater,
                R.layout.bottomsheet_demand_cancellation,
                parent,
                attachToParent,
                component
        );
    }

    /**
     * Inflate the layout for binding using default DataBindingComponent.
     *
     * @param inflater        LayoutInflater to inflate the view
     * @param parent          Parent ViewGroup (optional)
     * @param attachToParent  Whether to attach inflated view to the parent
     * @return                Instance of {@link DemandCancellationSheetBinding}
     */
    @NonNull
    public static DemandCancellationSheetBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Uses the process-wide default component from DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    // ------------------------------------------------------------------------
    // View References
    // ------------------------------------------------------------------------

    /** Constraint layout container */
    public final ConstraintLayout rootLayout;

    /** Top image view */
    public final AppCompatImageView crossBtn;

    /** Bottom image view */
    public final AppCompatImageView ivBottomIcon;

    /** Title text view */
    public final MaterialTextView tvTitle;

    /** Subtitle text view */
    public final MaterialTextView tvSubtitle;

    /** Confirm button view */
    public final MaterialButton btnNegative;

    /** Close button view */
    public final MaterialButton btnPositive;

    /** Divider view */
    public final View divider;

    // ------------------------------------------------------------------------
    // Data Binding Variable
    // ------------------------------------------------------------------------

    /**
     * Bean holding the cancellation reasons, bound to the layout
     */
    protected CancellationReasons cancellationReasons;

    // ------------------------------------------------------------------------
    // Constructor
    // ------------------------------------------------------------------------

    /**
     * Constructor for DataBinding layout wrapper
     *
     * @param component      DataBindingComponent for binding extensions
     * @param root           Root view of the layout
     * @param localFieldCount Number of local fields in the layout
     * @param btnNegative     Confirm button view
     * @param btnPositive     Close button view
     * @param rootLayout     Constraint layout container
     * @param ivTopImage Top image view
     * @param ivBottomImage   Bottom image view
     * @param tvTitle        Title text
     * @param tvSubtitle     Subtitle text
     * @param divider        Divider view
     */
    protected DemandCancellationSheetBinding(
            Object component,
            View root,
            int localFieldCount,
            MaterialButton btnNegative,
            MaterialButton btnPositive,
            ConstraintLayout rootLayout,
            AppCompatImageView ivTopImage,
            AppCompatImageView ivBottomImage,
            MaterialTextView tvTitle,
            MaterialTextView tvSubtitle,
            View divider
    ) {
        // localFieldCount sizes the base class's table of observed fields.
        super(component, root, localFieldCount);

        // Assign views from the layout
        this.btnNegative = btnNegative;
        // Parameter order differs from the field declaration order. Neighbouring parameters share
        // types (two buttons, two images, two text views), so a swapped argument in a subclass
        // call still compiles but wires the wrong view.
        this.btnPositive =  btnPositive;
        this.rootLayout = rootLayout;
        // The ivTopImage and ivBottomImage parameters land in fields named crossBtn and
        // ivBottomIcon.
        this.crossBtn = ivTopImage;
        this.ivBottomIcon = ivBottomImage;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        // Every view field is final and assigned exactly once here. No argument is checked for
        // null.
        this.divider = divider;
    }

    // ------------------------------------------------------------------------
    // Abstract Data Binding Variable Accessor
    // ------------------------------------------------------------------------

    /**
     * Sets the {@link CancellationReasons} model to this binding
     *
     * @param cancellationReasons The bean containing cancellation reasons info
     */
    public abstract void setCancellationReasons(@Nullable CancellationReasons cancellationReasons);
}
