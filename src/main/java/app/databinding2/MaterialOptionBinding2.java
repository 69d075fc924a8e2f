/*
 * Declares the abstract binding for a material option card. It holds seven view references,
 * including a nested RecyclerView, a protected MaterialTypeCategory and static factories that
 * inflate the material_option layout. The constructor only stores the views; data reaches them
 * through the abstract setMaterialTypeCategory in a concrete subclass.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.materialType.bean.MaterialTypeCategory;

public abstract class MaterialOptionBinding2 extends ViewDataBinding {

    // region Variables
    protected MaterialTypeCategory materialTypeCategory;
    public final MaterialCardView card;
    public final Guideline guideline;
    public final AppCompatImageView icon;
    /**
     * This class sets up nothing on the RecyclerView and only keeps the reference.
     */
    public final RecyclerView recyclerView;
    public final Space space;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    // endregion

    protected MaterialOptionBinding2(
            Object bindingComponent,
            View view,
            int localFieldCount,
            MaterialCardView card,
            Guideline guideline,
            AppCompatImageView icon,
            RecyclerView recyclerView,
            Space space,
            MaterialTextView title,
            MaterialTextView subtitle
    ) {
        super(bindingComponent, view, localFieldCount);
        this.card = card;
        this.guideline = guideline;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.space = space;
        this.title = title;
        this.subtitle = subtitle;
    }

    //region layout inflate
    public static MaterialOptionBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default binding component to the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaterialOptionBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                                 Object bindingComponent) {
        // inflateInternal returns the binding the runtime generates for material_option, and the
        // result must extend this class for the return to hold.
        return ViewDataBinding.inflateInternal(inflater, R.layout.material_option, parent, attachToParent, bindingComponent);
    }
    //endregion

    // region GetterSetter
    public abstract void setMaterialTypeCategory(MaterialTypeCategory materialTypeCategory);

    // endregion
}
