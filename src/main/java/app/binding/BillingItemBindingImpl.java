/*
 * Binds one BillingAccounts object to a billing row card: it copies the model's values into seven
 * views and writes edits in etGstNumber back through setUserGstNumber. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes the current model values to the views.
 * Whether the row is selected drives the card colours, the name's font and colour, the radio
 * button, and which of the GST field, title and message are shown. Fields changed on the same
 * model object are not picked up until setViewModel or invalidateAll runs again.
 */
package app.binding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.tortetec.webase.AppUtils;
import com.tortetec.webase.R;
import com.tortetec.wecommon.response.model.BillingAccounts;

import adapters.BindingAdapters;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import app.ui.BalooFont;

public class BillingItemBindingImpl extends BillingItemBinding  {

    /**
     * With no included layouts and no id-only views, every slot that mapBindings fills comes from
     * a tagged view in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etGstNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userGstNumber
            //         is viewModel.setUserGstNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(etGstNumber);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BillingAccounts viewModel = BillingItemBindingImpl.this.viewModel;

            // True when a model is set, so a null model skips the write-back.
            viewModelJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelJavaLangObjectNull) {
                viewModel.setUserGstNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public BillingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array, with slot 0 holding the root ConstraintLayout kept
        // below as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BillingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 are passed in the base constructor's parameter order, not slot order: slot
        // 5 comes second. A local field count of 0 means nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tag on each mapped view once it has been found; setRootTag and invalidateAll
        // then queue the first bind.
        this.cardView.setTag(null);
        this.etGstNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbGst.setTag(null);
        this.tvName.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTerms.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last so every view field above is assigned before the first bind is requested.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.billingAccounts is accepted; any other id leaves the model unchanged and returns
        // false. A non-null value of another type throws ClassCastException at the cast.
        if (BR.billingAccounts == variableId) {
            setViewModel((BillingAccounts) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(BillingAccounts ViewModel) {
        this.viewModel = ViewModel;

        // Bit 0x1 marks a new view model. The lock is needed because executeBindings() reads and clears the
        // flags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners the variable changed, then requests the rebind that will
        // consume bit 0x1.
        notifyPropertyChanged(BR.billingAccounts);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, the full-rebind bit. executeBindings() rebinds the views for
            // either 0x1 or 0x2, but only 0x2 reattaches the text watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields are registered; dirty bits come only from
        // setViewModel and invalidateAll.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value before the
            // constructor's invalidateAll replaces it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a setViewModel arriving
        // during this pass leaves 0x1 set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BillingAccounts viewModel = this.viewModel;
        // viewModel.userGstNumber
        java.lang.String viewModelUserGstNumber = null;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.message
        java.lang.String viewModelMessage = null;
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel.selected
        boolean viewModelSelected = false;
        // viewModel.gstOrPan == null
        boolean viewModelGstOrPanIsNull = false;
        // viewModel.message != null
        boolean viewModelMessageNotNull = false;
        // viewModel.title != null
        boolean viewModelTitleNotNull = false;
        // text of tvTerms, built from gstOrPan and termsText
        java.lang.String termsLabel = null;
        // viewModel.selected ? BalooFont.MEDIUM : BalooFont.REGULAR
        BalooFont viewModelSelectedBalooFontMEDIUMBalooFontREGULAR = null;
        // viewModel.termsText == null ? GONE : VISIBLE
        int tvTermsVisibility = 0;

        // Bits 0x1 and 0x2 both mean the model must be reread. With no model every value keeps its
        // default (texts null, selected false), so the row renders unselected with empty texts and
        // with tvTerms and the GST field gone.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel.termsText
            java.lang.String viewModelTermsText = null;
            // viewModel.gstOrPan
            java.lang.String viewModelGstOrPan = null;
            if (viewModel != null) {
                viewModelName = viewModel.getTradeName();
                viewModelMessage = viewModel.getMessage();
                viewModelSelected = viewModel.isSelected();
                viewModelUserGstNumber = viewModel.getUserGstNumber();
                viewModelTermsText = viewModel.getTermsText();
                viewModelTitle = viewModel.getAccountHolder();
                viewModelGstOrPan = viewModel.getInputType();
            }
            // The selected branch marks the bits for colorAccent and colorBlue_trans; the other
            // branch marks those for black, colorPrimary and color_ebedf1. Each colour lookup
            // below runs only for its marked bit, so only the three colours this state uses are
            // resolved.
            if (viewModelSelected) {
                dirtyFlags |= 0x2000L | 0x200000L | 0x8000000L;
            }
            else {
                dirtyFlags |= 0x1000L | 0x100000L | 0x4000000L;
            }
            viewModelMessageNotNull = viewModelMessage != null;
            boolean viewModelTermsTextIsNull = viewModelTermsText == null;
            viewModelTitleNotNull = viewModelTitle != null;
            viewModelGstOrPanIsNull = viewModelGstOrPan == null;
            termsLabel = AppUtils.buildTermsText(viewModelGstOrPan, viewModelTermsText);
            // Each line sets one bit of a pair from the values just read; the 0x800 (message
            // present) and 0x80 (title present) bits gate the isValidGSTNo call below.
            dirtyFlags |= viewModelMessageNotNull ? 0x800L : 0x400L;
            dirtyFlags |= viewModelSelected ? 0x8L : 0x4L;
            dirtyFlags |= viewModelTermsTextIsNull ? 0x80000L : 0x40000L;
            dirtyFlags |= viewModelTitleNotNull ? 0x80L : 0x40L;
            dirtyFlags |= viewModelGstOrPanIsNull ? 0x20000L : 0x10000L;
            viewModelSelectedBalooFontMEDIUMBalooFontREGULAR = ((viewModelSelected) ? (BalooFont.MEDIUM) : (BalooFont.REGULAR));
            tvTermsVisibility = viewModelTermsTextIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // @color/colorBlue_trans
        int colorBlueTrans = 0;
        if ((dirtyFlags & 0x200000L) != 0) {
            colorBlueTrans = ContextCompat.getColor(getRoot().getContext(), R.color.colorBlue_trans);
        }
        // @color/color_ebedf1
        int colorEbedf1 = 0;
        if ((dirtyFlags & 0x4000000L) != 0) {
            colorEbedf1 = ContextCompat.getColor(getRoot().getContext(), R.color.color_ebedf1);
        }
        // @color/colorPrimary
        int colorPrimary = 0;
        if ((dirtyFlags & 0x100000L) != 0) {
            colorPrimary = ContextCompat.getColor(getRoot().getContext(), R.color.colorPrimary);
        }
        // viewModel.isValidGSTNo()
        boolean viewModelIsValidGst = false;
        // !viewModel.isValidGSTNo()
        boolean viewModelIsInvalidGst = false;
        // isValidGSTNo() is called only when the message or the title is non-null. With both null
        // it is never called and both GST flags stay false.
        if ((dirtyFlags & 0x880L) != 0) {
            if (viewModel != null) {
                viewModelIsValidGst = viewModel.isValidGSTNo();
            }
            // The negation is needed only when a message exists, since only then can it make
            // tvMessage visible.
            if ((dirtyFlags & 0x800L) != 0) {
                viewModelIsInvalidGst = !viewModelIsValidGst;
            }
        }
        int etGstNumberVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // The GST entry field shows only when getInputType() is null and the row is selected.
            // For example, a null input type and selected true give VISIBLE, while any non-null
            // input type gives GONE.
            boolean showGstNumber = viewModelGstOrPanIsNull ? viewModelSelected : false;
            dirtyFlags |= showGstNumber ? 0x200L : 0x100L;
            etGstNumberVisibility = showGstNumber ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // @color/black
        int colorBlack = 0;
        if ((dirtyFlags & 0x1000L) != 0) {
            colorBlack = ContextCompat.getColor(getRoot().getContext(), R.color.black);
        }
        // @color/colorAccent
        int colorAccent = 0;
        if ((dirtyFlags & 0x8002000L) != 0) {
            colorAccent = ContextCompat.getColor(getRoot().getContext(), R.color.colorAccent);
        }
        // viewModel.selected ? @color/colorAccent : @color/black
        int viewModelSelectedColorAccentColorBlack = 0;
        // viewModel.selected ? @color/colorBlue_trans : @color/colorPrimary
        int viewModelSelectedColorColorBlue_transColorColorPrimary = 0;
        // viewModel.selected ? @color/colorAccent : @color/color_ebedf1
        int viewModelSelectedColorAccentColorColor_ebedf1 = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title forces the valid flag off and a null message forces the invalid flag
            // off, so tvTitle and tvMessage are never shown without text.
            if (!viewModelTitleNotNull) {
                viewModelIsValidGst = false;
            }
            if (!viewModelMessageNotNull) {
                viewModelIsInvalidGst = false;
            }
            // Picks between the colours resolved above; the colour not picked is still 0 because
            // its lookup was skipped.
            viewModelSelectedColorAccentColorBlack = viewModelSelected ? colorAccent : colorBlack;
            viewModelSelectedColorColorBlue_transColorColorPrimary = viewModelSelected ? colorBlueTrans : colorPrimary;
            viewModelSelectedColorAccentColorColor_ebedf1 = viewModelSelected ? colorAccent : colorEbedf1;
            dirtyFlags |= viewModelIsValidGst ? 0x8000L : 0x4000L;
            dirtyFlags |= viewModelIsInvalidGst ? 0x2000000L : 0x1000000L;
        }
        else {
            viewModelIsValidGst = false;
            viewModelIsInvalidGst = false;
        }
        int tvTitleVisibility = 0;
        int tvMessageVisibility = 0;
        // Example: selected, title present, message null and isValidGSTNo true give showTitle true
        // and showMessage false, so only tvTitle is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // title shows for a valid GST, the message for an invalid one, both only while selected
            boolean showTitle = viewModelIsValidGst ? viewModelSelected : false;
            boolean showMessage = viewModelIsInvalidGst ? viewModelSelected : false;
            dirtyFlags |= showTitle ? 0x20L : 0x10L;
            dirtyFlags |= showMessage ? 0x800000L : 0x400000L;
            tvTitleVisibility = showTitle ? android.view.View.VISIBLE : android.view.View.GONE;
            tvMessageVisibility = showMessage ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // View writes happen only on a 0x1 or 0x2 pass, and they use the values computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setCardBackgroundColor(viewModelSelectedColorColorBlue_transColorColorPrimary);
            this.cardView.setStrokeColor(viewModelSelectedColorAccentColorColor_ebedf1);
            TextBindingAdapter.setText(this.etGstNumber, viewModelUserGstNumber);
            this.etGstNumber.setVisibility(etGstNumberVisibility);
            BindingAdapters.setChecked(this.rbGst, viewModelSelected);
            AppUtils.applyFont(this.tvName, viewModelSelectedBalooFontMEDIUMBalooFontREGULAR);
            TextBindingAdapter.setText(this.tvName, viewModelName);
            this.tvName.setTextColor(viewModelSelectedColorAccentColorBlack);
            TextBindingAdapter.setText(this.tvMessage, viewModelMessage);
            this.tvMessage.setVisibility(tvMessageVisibility);
            TextBindingAdapter.setText(this.tvTerms, termsLabel);
            this.tvTerms.setVisibility(tvTermsVisibility);
            this.tvTitle.setVisibility(tvTitleVisibility);
            TextBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Hands etGstNumberandroidTextAttrChanged to the GST field; this is the only place the
            // listener is attached.
            TextBindingAdapter.setTextWatcher(this.etGstNumber, null, null, null, etGstNumberandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
