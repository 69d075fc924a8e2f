/*
 * Looks up the sheet's three views by id once, at construction, and otherwise does nothing as a
 * binding. invalidateAll and executeBindings are empty, hasPendingBindings is always false, and no
 * variable is accepted. The constructor is private, so inflate is the only way to build one.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.welogin.R;

/**
 * Binding for bottom_sheet_trip_count, the sheet that asks for the expected trip count: the list
 * of counts, the submit button and the close cross. It has no variables.
 */
public class TripCountBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WeButton btnSubmit;
    @NonNull
    public final AppCompatImageView crossBtn;

    private TripCountBinding(@NonNull View root) {
        super(null, root, 0);
        // These are plain findViewById lookups: an id absent from the layout leaves that field
        // null.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        this.crossBtn = root.findViewById(R.id.crossBtn);
    }

    @NonNull
    public static TripCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, LayoutInflater.inflate returns the parent itself. The
        // binding's root is then the parent, and the lookups search all of the parent's children.
        return new TripCountBinding(inflater.inflate(R.layout.bottom_sheet_trip_count, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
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
    protected void executeBindings() {
    }
}
