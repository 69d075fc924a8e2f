/*
 * Abstract binding base that keeps public, final references to the views of one layout. Code
 * holding a binding can then reach each view directly instead of looking it up. A subclass
 * constructor resolves the views and passes them here, along with the number of observed fields it
 * needs.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.places.viewmodel.QuoteBaseViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class HeightSelectBindingBase extends ViewDataBinding {
    /**
     * Not assigned anywhere in this class, so it stays null until a subclass or caller sets it.
     */
    protected QuoteBaseViewModel includedBinding;
    public final Barrier barrier;
    public final AppCompatEditText editText;
    public final Group group;
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatRadioButton firstOption;
    public final AppCompatRadioButton secondOption;
    public final RadioGroup optionGroup;
    public final RecyclerView itemsList;
    public final MaterialTextView footerView;
    public final MaterialTextView labelView;
    public final AppCompatTextView amountView;
    public final MaterialTextView noteView;

    protected HeightSelectBindingBase(Object bindingComponent, View view, int localFieldCount, Barrier barrier, AppCompatEditText editText, Group group, Guideline startGuideline, Guideline endGuideline, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatRadioButton firstOption, AppCompatRadioButton secondOption, RadioGroup optionGroup, RecyclerView itemsList, MaterialTextView footerView, MaterialTextView labelView, AppCompatTextView amountView, MaterialTextView noteView) {
        // The superclass keeps the component, the root view and the observed-field count. The rest
        // of this constructor stores each given view exactly as passed, with no null check.
        super(bindingComponent, view, localFieldCount);
        this.barrier = barrier;
        this.editText = editText;
        this.group = group;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.optionGroup = optionGroup;
        this.itemsList = itemsList;
        this.footerView = footerView;
        this.labelView = labelView;
        this.amountView = amountView;
        this.noteView = noteView;
    }
}
