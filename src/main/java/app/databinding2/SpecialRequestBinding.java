/*
 * Holds typed references to the views of the special-request layout: two checkboxes, a remarks
 * field, three groups, two images, three texts, two guidelines, two containers and a divider. It
 * also inflates that layout into a subclass instance. inflate passes the default component to
 * inflateWithComponent, which asks ViewDataBinding.inflateInternal for
 * R.layout.view_special_request and casts the result. A subclass constructor supplies each view,
 * and the final fields stay fixed for the binding's lifetime.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeCheckBox;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

public abstract class SpecialRequestBinding extends ViewDataBinding
{

    public final WeCheckBox cbOption1;
    public final WeCheckBox cbOption2;
    public final ConstraintLayout clBody;
    public final ConstraintLayout clContainer;
    public final WeEditText etRemarks;
    public final Group groupOne;
    public final Group groupThree;
    public final Group groupTwo;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ShapeableImageView ivImageOne;
    public final ShapeableImageView ivImageTwo;
    public final WeTextView tvNote;
    public final WeTextView tvSubtitle;
    public final WeTextView tvTitle;
    public final View viewDivider;

    /**
     * Parameter order differs from field order; for example, clContainer comes before etRemarks
     * and clBody after ivImageTwo. Subclasses must therefore pass views by their position in this
     * list.
     */
    protected SpecialRequestBinding(Object bindingComponent, View root, int localFieldCount, WeCheckBox cbOption1, WeCheckBox cbOption2, ConstraintLayout clContainer, WeEditText etRemarks, Group groupOne, 
            Group groupTwo, Group groupThree, Guideline guidelineStart, Guideline guidelineEnd, ShapeableImageView ivImageOne, ShapeableImageView ivImageTwo, ConstraintLayout clBody, WeTextView tvTitle, WeTextView tvSubtitle, 
            WeTextView tvNote, View viewDivider)
    {
        // localFieldCount tells the parent how many observed fields the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.cbOption1 = cbOption1;
        this.cbOption2 = cbOption2;
        this.clContainer = clContainer;
        this.etRemarks = etRemarks;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.ivImageOne = ivImageOne;
        this.ivImageTwo = ivImageTwo;
        this.clBody = clBody;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvNote = tvNote;
        this.viewDivider = viewDivider;
    }

    /**
     * attachToRoot is the usual attach-to-parent choice. The component used is DataBindingUtil's
     * default.
     */
    public static SpecialRequestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialRequestBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        // Inflates view_special_request under root, attaching only when attachToRoot is true. If
        // the resulting binding is not a SpecialRequestBinding, the cast throws
        // ClassCastException.
        return (SpecialRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_special_request, root, attachToRoot, component);
    }
}
