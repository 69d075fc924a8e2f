/*
 * Binds the environment picker layout to EnvironmentSelectBinding. The root is slot 0, two labels
 * in slots 1 and 2 are the only views written, and ten views found by id fill slots 3 to 12. The
 * only values ever written are two fixed strings, set on a full rebind. After the first pass
 * hasPendingBindings returns false until invalidateAll() is called again. setVariable accepts
 * BR.viewModel for setEnvironment, which stores the model without marking anything dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;
import app.wallet.WalletViewModel;

/**
 * Environment picker screen. Bit 0x2 is the full rebind set by invalidateAll(), and it is the only bit a pass
 * tests.
 */
public class OneBuildActivityBinding extends EnvironmentSelectBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortetec.wecommon.R.id.background, 3);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.environmentImage, 4);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.radioCard, 5);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.radioGroup, 6);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.productionRadioButton, 7);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.stagingRadioButton, 8);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.etApiry, 9);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.ivApiry, 10);
        sViewsWithIds.put(com.tortetec.wecommon.R.id.singleClickUser, 11);
        // The view with id developerContact lands in slot 12 and becomes environmentLabel through
        // the superclass's tvTitle parameter.
        sViewsWithIds.put(com.tortetec.wecommon.R.id.developerContact, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OneBuildActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OneBuildActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Slots map by the superclass's parameter order: slot 1 becomes
        // selectLabel and slot 2 becomes remoteNote, the two views whose tags are cleared below.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.EditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.RadioGroup) bindings[6]
                , (com.tortetec.style.customUi.WeButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteNote.setTag(null);
        this.selectLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; the -1L start value already had this bit set, so
            // the constructor's call just narrows it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no case to handle, and every call returns false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id taken. A value that is not a WalletViewModel fails at the
        // cast, and other ids return false.
        if (BR.viewModel == variableId) {
            setEnvironment((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores only; it sets no dirty bit and requests no rebind, and executeBindings never reads
     * environment.
     */
    public void setEnvironment(@Nullable WalletViewModel environment) {
        this.environment = environment;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so an invalidateAll() that lands
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so the first pass writes both labels,
        // and a later pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            TextBindingAdapter.setText(this.remoteNote, "Remove app from recent and relaunch it.");
            TextBindingAdapter.setText(this.selectLabel, "Select Environment");
        }
    }
}
