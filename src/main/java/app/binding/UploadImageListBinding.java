/*
 * Holds the views of the damage-image upload screen: the image list plus the sticky-button and
 * toolbar include bindings. A concrete subclass maps these once and passes them in through the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.IncludedLayoutBinding;

public abstract class UploadImageListBinding extends ViewDataBinding {
    public final IncludedLayoutBinding stickyButton;
    public final DashboardToolbarLayoutBinding2 toolbar;
    public final RecyclerView uploadImageList;

    /**
     * The argument order (list, sticky button, toolbar) is the order the subclass's casts must
     * follow.
     */
    protected UploadImageListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView uploadImageList, IncludedLayoutBinding stickyButton, DashboardToolbarLayoutBinding2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadImageList = uploadImageList;
        this.stickyButton = stickyButton;
        this.toolbar = toolbar;
    }
}
