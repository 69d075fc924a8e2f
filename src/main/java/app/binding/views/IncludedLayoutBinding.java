/*
 * One binding type serves several included layouts: every known id is looked up in the included
 * root, so each field holds whichever matching view that include has. Nothing is bound:
 * invalidateAll only asks for a rebind, the rebind pass is empty and nothing is ever pending. The
 * static bind reuses a binding already on the view before it makes a new one.
 */
package app.binding.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.tortetec.consigner.R;

/**
 * Binding of an included layout (sticky button bar, toolbar, state holder) that has no variables of
 * its own. The including bindings hold it as their included field; the views are looked up by id
 * in the included root, so a view that the included layout lacks is null (the fields carry no
 * nullness annotation: Kotlin callers dereference the views that their layout holds).
 */
public class IncludedLayoutBinding extends ViewDataBinding {

    public final View stickyLayout;
    public final View mainLayout;
    public final TextView remarks;
    public final MaterialButton btnContactToRefer;
    public final Button btnNeutral;
    public final View backButton;
    public final TextView title;
    public final TextView tvTitle;
    public final View toolbarContainer;
    public final Button btnRight;
    public final Button btnAction;
    public final Button continueButton;
    public final Button button;

    public IncludedLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields means no observable is registered, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0);
        // The root itself fills the field when its own id is stickyLayout, as when the include's
        // root is the bar. Otherwise the bar is searched among the root's descendants, and the
        // field is null if no view has that id.
        this.stickyLayout = root.getId() == R.id.stickyLayout ? root : root.findViewById(R.id.stickyLayout);
        this.mainLayout = root.findViewById(R.id.mainLayout);
        this.remarks = root.findViewById(R.id.remarks);
        this.btnContactToRefer = root.findViewById(R.id.btnContactToRefer);
        this.btnNeutral = root.findViewById(R.id.btnNeutral);
        this.backButton = root.findViewById(R.id.backButton);
        this.title = root.findViewById(R.id.title);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        // Same rule as stickyLayout: a toolbar include whose root carries the toolbarContainer id
        // gets the root here.
        this.toolbarContainer = root.getId() == R.id.toolbarContainer ? root : root.findViewById(R.id.toolbarContainer);
        this.btnRight = root.findViewById(R.id.btnRight);
        this.btnAction = root.findViewById(R.id.btnAction);
        this.continueButton = root.findViewById(R.id.continueButton);
        this.button = root.findViewById(R.id.button);
    }

    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** The binding already attached to the view, if it is one, else a new one. */
    @NonNull
    public static IncludedLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // A binding already attached to the view is returned as is when it is an
        // IncludedLayoutBinding, or a subclass such as NdcBindingHelper. Any other binding, or
        // none, leads to a fresh id lookup.
        ViewDataBinding existing = DataBindingUtil.getBinding(view);
        if (existing instanceof IncludedLayoutBinding) {
            return (IncludedLayoutBinding) existing;
        }
        return new IncludedLayoutBinding(component, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no dirty state to flush.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
