/*
 * Abstract data-binding holder for a title and a subtitle text view placed between a start
 * guideline and an end guideline. A subclass passes all four views to the constructor, and there
 * are no bound variables.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineTextBindingBase extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final Guideline startGuide;
    public final Guideline endGuide;
    public final AppCompatTextView subtitleText;

    protected GuidelineTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, Guideline startGuide, Guideline endGuide,
            AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.subtitleText = subtitleText;
    }
}
