/*
 * Abstract binding for the cancellation-policy bottom sheet. It holds a PolicyWidget variable and
 * public final references to the close button, the info and arrow icons, the charges container,
 * the included sticky button, the three texts, and the spacers and separators. Subclasses
 * implement setPolicyWidget, and their binding code reads the protected policyWidget field. The
 * static inflate helpers build whichever subclass the library maps to
 * bottom_sheet_cancellation_policy.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.views.IncludedLayoutBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.PolicyWidget;

public abstract class FragmentCancellationBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass setter can store it and that subclass's executeBindings can
     * read it during rebinding.
     */
    protected PolicyWidget policyWidget;

    // --- Fields ---
    public final Space spacer;

    public final ConstraintLayout container;

    public final AppCompatImageView crossBtn;

    public final AppCompatImageView infoIcon;

    public final AppCompatImageView arrowIcon;

    /**
     * Holds the views for each charge line. Nothing in this class adds or removes them.
     */
    public final LinearLayoutCompat chargesContainer;

    public final Space divider;

    /**
     * The included sticky button layout is exposed as its binding, so its inner views are reached
     * through that binding's fields.
     */
    public final IncludedLayoutBinding stickyBtn;

    public final WeTextView titleText;

    public final WeTextView messageText;

    public final WeTextView actionText;

    public final View separator;

    /**
     * Typed only as View, so callers need a cast to use anything more specific.
     */
    public final View viewItemList;

    // --- Constructor ---
    protected FragmentCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space spacer, ConstraintLayout container, AppCompatImageView crossBtn,
        AppCompatImageView infoIcon, AppCompatImageView arrowIcon,
        LinearLayoutCompat chargesContainer, Space divider,
        IncludedLayoutBinding stickyBtn, WeTextView titleText,
        WeTextView messageText, WeTextView actionText,
        View separator, View viewItemList) {
        // Every view argument is already resolved by the subclass. The base only stores the root
        // and the count of observable fields.
        super(_bindingComponent, _root, _localFieldCount);

        this.spacer = spacer;
        this.container = container;
        this.crossBtn = crossBtn;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
        this.chargesContainer = chargesContainer;
        this.divider = divider;
        this.stickyBtn = stickyBtn;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.separator = separator;
        this.viewItemList = viewItemList;
    }

    // --- Layout Bindings ---
    public static FragmentCancellationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Shorthand that passes the default component from DataBindingUtil into inflateInternal.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // --- Internal Inflation Logic ---
    @Deprecated
    public static FragmentCancellationBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object bindingComponent) {
        // Public and deprecated, yet still the single path the inflate helper takes. It inflates
        // bottom_sheet_cancellation_policy and casts the library's binding to this type.
        return (FragmentCancellationBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.bottom_sheet_cancellation_policy, root, attachToRoot, bindingComponent);
    }

    // --- Property Accessors ---
    public abstract void setPolicyWidget(PolicyWidget policyWidget);
}
