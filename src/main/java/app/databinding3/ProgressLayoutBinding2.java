/*
 * Abstract binding for the progress layout. It exposes the layout's ConstraintLayout root as
 * rootLayout and inflates the layout through inflateInternal. inflate uses DataBindingUtil's
 * default component, while inflateWithComponent takes a component explicitly.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.westyle.R;

abstract public class ProgressLayoutBinding2 extends ViewDataBinding {
    /**
     * Subclasses pass in the root ConstraintLayout, which is kept in the final rootLayout field.
     */
    protected ProgressLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public final ConstraintLayout rootLayout;


    public static ProgressLayoutBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
@Deprecated
    public static ProgressLayoutBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires inflateInternal to return a subclass of this type for the progress
        // layout id; any other type throws ClassCastException.
        return (ProgressLayoutBinding2)inflateInternal(inflater, R.layout.progress_layout, root, attachToRoot, bindingComponent);
    }
}
