/*
 * Shows fee amounts read from a view model's LiveData in four text views, and drives an included
 * toolbar binding alongside its own views. setViewModel stores the model and raises a bit.
 * executeBindings then fetches observeDemandFees, registers it as observed field 1, and walks the
 * value, the data and the three amounts, guarding each step against null. When that LiveData
 * emits, onFieldChange routes to onDataChanged, which raises another bit so the texts refresh
 * without a new model. Invalidation, pending checks, the lifecycle owner and each binding pass are
 * forwarded to the toolbar, whose own changes arrive as observed field 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tortetec.wequote.R;
import app.freight.model.FreightDetails;
import app.databinding3.ToolbarLayoutBinding;
import app.quarevex.QuareVexViewModel;
import analytics.keys.Resource;
import com.tortetec.consigner.BR;
/**
 * Binds QuareVexViewModel fee data (total, paid, balance) to four text views and hosts an
 * included toolbar binding as toolbar.
 */
public class PaymentTabsBinding extends TabbedPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has fifteen slots in total, and the toolbar layout is included under the root
        // (index 0) with its child binding in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout"}
            , new int[] {5}
            , new int[] {com.tortetec.westyle.R.layout.toolbar_layout});
        // Slots 6 to 14 are found by id, while slots 1 to 4 hold the tag-located text views
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.fmContainer, 8);
        sViewsWithIds.put(R.id.clPaymentBreakage, 9);
        sViewsWithIds.put(R.id.tvTotal, 10);
        sViewsWithIds.put(R.id.tvPaid, 11);
        sViewsWithIds.put(R.id.tvBalance, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.btnRemainder, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout boundRoot;

    public PaymentTabsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the toolbar binding and 1 for the
        // fees LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (android.view.View) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (ToolbarLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Registers the toolbar binding as a child of this one; its own bindings are then run
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.toolbar);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.counterText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidation bit, and the toolbar is invalidated too so both
                // redraw on the next pass.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since it is executed from this
        // binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setViewModel((QuareVexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuareVexViewModel TabViewModel) {
        this.mTabViewModel = TabViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model and lies within the 0xe mask, so the LiveData is
            // looked up again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order set by the constructor's count of 2, and any other id
        // is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onDataChanged((androidx.lifecycle.LiveData<Resource<FreightDetails>>) object, fieldId);
        }
        return false;
    }
    private boolean onStateChanged(ToolbarLayoutBinding ObservableState, int fieldId) {
        // Only a whole-object change (BR._all) raises bit 0x1, and the returned true makes the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onDataChanged(androidx.lifecycle.LiveData<Resource<FreightDetails>> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 marks a new LiveData value, so the amounts are re-read even though
                    // the view model is unchanged.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner so any LiveData it observes follows this screen's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String resourceDataFreightPaid = null;
        Resource<FreightDetails> dataValue = null;
        QuareVexViewModel viewModel = this.mTabViewModel;
        FreightDetails resourceDataFreight = null;
        java.lang.String resourceDataFreightBalance = null;
        androidx.lifecycle.LiveData<Resource<FreightDetails>> data = null;
        java.lang.String resourceDataFreightTotal = null;

        // Mask 0xe joins the data (0x2), view model (0x4) and invalidation (0x8) bits, and leaves
        // out the toolbar bit 0x1 because the toolbar rebinds itself. For example, a null view
        // model leaves data null, and passing null to updateLiveDataRegistration drops the
        // previous observation, so all four texts receive null.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.observeDemandFees()
                    data = viewModel.observeDemandFees();
                }
                updateLiveDataRegistration(1, data);


                if (data != null) {
                    // read viewModel.observeDemandFees().getValue()
                    dataValue = data.getValue();
                }


                if (dataValue != null) {
                    // read viewModel.observeDemandFees().getValue().getData()
                    resourceDataFreight = dataValue.getData();
                }


                if (resourceDataFreight != null) {
                    // read viewModel.observeDemandFees().getValue().getData().Total
                    resourceDataFreightTotal = resourceDataFreight.getTotal();
                    // read viewModel.observeDemandFees().getValue().getData().Balance
                    resourceDataFreightBalance = resourceDataFreight.getBalance();
                    // read viewModel.observeDemandFees().getValue().getData().Paid
                    resourceDataFreightPaid = resourceDataFreight.getPaid();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            adapters.TextBindingAdapter.setText(this.subtitleText, resourceDataFreightBalance);
            adapters.TextBindingAdapter.setText(this.dateText, resourceDataFreightPaid);
            adapters.TextBindingAdapter.setText(this.statusText, resourceDataFreightBalance);
            adapters.TextBindingAdapter.setText(this.counterText, resourceDataFreightTotal);
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): data
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
