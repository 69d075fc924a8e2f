/*
 * Holds the views of a layout with an action button, a form container and two included bindings,
 * for a concrete subclass to fill in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import app.binding.views.IncludedLayoutBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    @NonNull
    public final WeButton actionButton;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final IncludedLayoutBinding stickyButton;

    @NonNull
    public final DashboardToolbarLayoutBinding2 infoBlock;

    /**
     * Parameter names differ from the fields: mainButton becomes actionButton, formLayout becomes
     * containerLayout, stickyBottom becomes stickyButton and dashboardToolbar becomes infoBlock.
     */
    protected ButtonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WeButton mainButton, LinearLayoutCompat formLayout, IncludedLayoutBinding stickyBottom, DashboardToolbarLayoutBinding2 dashboardToolbar) {
        super(_bindingComponent, _root, _localFieldCount); this.actionButton = mainButton; this.containerLayout = formLayout; this.stickyButton = stickyBottom; this.infoBlock = dashboardToolbar;
    }

}
