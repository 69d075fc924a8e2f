/*
 * Abstract data-binding holder for a layout with an image, a linear container and a text view. A
 * subclass maps the inflated views and passes them in once, through the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AlertLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    public final LinearLayoutCompat container;

    public final AppCompatTextView textView;

    /**
     * The three views are kept in final public fields, so callers read them directly after
     * construction and they never change.
     */
    protected AlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, LinearLayoutCompat container, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }
}
