/*
 * Holds a container, a title text and two included bindings for a concrete subclass, such as
 * ActivityCommonCollectDataFlowBinding, to fill in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import app.binding.views.IncludedLayoutBinding;

public abstract class HomeContentBinding extends ViewDataBinding {

    @NonNull
    public final IncludedLayoutBinding stickyButton;

    /**
     * Typed as the toolbar binding; ActivityCommonCollectDataFlowBinding fills it from its
     * dashboard_toolbar_layout include.
     */
    @NonNull
    public final DashboardToolbarLayoutBinding2 referralInfo;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final WeTextView messageText;

    /**
     * Parameter order is container, sticky button, toolbar, message, which subclasses must match
     * by position.
     */
    protected HomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat rootLayout, IncludedLayoutBinding sticky, DashboardToolbarLayoutBinding2 referralInfo, WeTextView message) {
        super(_bindingComponent, _root, _localFieldCount); this.rootLayout = rootLayout; this.stickyButton = sticky; this.referralInfo = referralInfo; this.messageText = message;
    }

}
