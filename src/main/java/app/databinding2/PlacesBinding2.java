/*
 * Declares an abstract binding for a places row, holding a root ConstraintLayout, title and
 * subtitle text views set once by a subclass, and a protected Places value. It has no inflate
 * factories, so instances come only from subclasses.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.response.Places;

public abstract class PlacesBinding2 extends ViewDataBinding {

    // region Variables
    protected Places places;
    public final ConstraintLayout root;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    // endregion

    protected PlacesBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            ConstraintLayout root,
            MaterialTextView titleText,
            MaterialTextView subtitleText
    ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
