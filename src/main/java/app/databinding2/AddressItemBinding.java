/*
 * Declares final, typed references to the views of an address item row. A subclass constructor
 * locates them in the inflated layout and fills them once. The class has no inflate helpers and no
 * data variables, so instances come from a subclass such as AddressItemBindingImpl.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class AddressItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public final AppCompatTextView addressText;

    public final Guideline endGuideline;

    public final Guideline startGuideline;

    public final View bottomLine;

    public final View topLine;

    public final AppCompatTextView loadingPersonText;

    public final View separatorRow;

    public final AppCompatImageView startImage;

    protected AddressItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatTextView titleText,
        AppCompatTextView addressText, Guideline endGuideline,
        Guideline startGuideline, View bottomLine, View topLine,
        AppCompatTextView loadingPersonText, View separatorRow,
        AppCompatImageView startImage) {
        // Passes to ViewDataBinding the number of observable fields the subclass will track;
        // AddressItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.addressText = addressText;
        this.endGuideline = endGuideline;
        this.startGuideline = startGuideline;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.loadingPersonText = loadingPersonText;
        this.separatorRow = separatorRow;
        this.startImage = startImage;
    }
}
