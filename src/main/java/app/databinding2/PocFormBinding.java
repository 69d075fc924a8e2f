/*
 * Abstract holder for a form layout with three text inputs, two auto-complete fields, five labels,
 * two value texts, a divider, start and end guidelines, a constraint Group and an included toolbar
 * binding. It has no inflate methods and its constructor is protected, so instances come only from
 * a subclass constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.binding.views.IncludedLayoutBinding;
public abstract class PocFormBinding extends ViewDataBinding {

    public final AppCompatAutoCompleteTextView actvCity;

    public final AppCompatAutoCompleteTextView actvState;

    public final AppCompatEditText etCompany;

    public final AppCompatEditText etValueOne;

    public final AppCompatEditText etValueTwo;

    /**
     * A ConstraintLayout Group applies visibility to all the views it references, so hiding it
     * hides every member together.
     */
    public final Group groupDetails;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    /**
     * The ConstraintLayout stored as root is a separate field from the view passed to the base
     * constructor.
     */
    public final ConstraintLayout root;

    /**
     * Included layout, held as its own binding rather than as a plain view.
     */
    public final IncludedLayoutBinding toolbar;

    public final MaterialTextView tvLabelFive;

    public final MaterialTextView tvLabelFour;

    public final MaterialTextView tvLabelOne;

    public final MaterialTextView tvLabelThree;

    public final MaterialTextView tvLabelTwo;

    public final MaterialTextView tvValueOne;

    public final MaterialTextView tvValueTwo;

    public final View viewDivider;

    /**
     * The eighteen view arguments follow a fixed order unlike the field order: root, company
     * input, guidelines, group, divider, toolbar, then labels and inputs interleaved; swapping two
     * arguments of the same type compiles without complaint and assigns the wrong views.
     */
    protected PocFormBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout root, AppCompatEditText etCompany, Guideline guidelineStart, Guideline guidelineEnd, Group groupDetails, View viewDivider, IncludedLayoutBinding toolbar, MaterialTextView tvLabelOne, MaterialTextView tvLabelTwo, AppCompatEditText etValueOne, MaterialTextView tvLabelThree, AppCompatAutoCompleteTextView actvCity, MaterialTextView tvLabelFour, MaterialTextView tvLabelFive, AppCompatEditText etValueTwo, MaterialTextView tvValueOne, AppCompatAutoCompleteTextView actvState, MaterialTextView tvValueTwo) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.etCompany = etCompany;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.groupDetails = groupDetails;
        this.viewDivider = viewDivider;
        this.toolbar = toolbar;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelTwo = tvLabelTwo;
        this.etValueOne = etValueOne;
        this.tvLabelThree = tvLabelThree;
        this.actvCity = actvCity;
        this.tvLabelFour = tvLabelFour;
        this.tvLabelFive = tvLabelFive;
        this.etValueTwo = etValueTwo;
        this.tvValueOne = tvValueOne;
        this.actvState = actvState;
        this.tvValueTwo = tvValueTwo;
    }
}
