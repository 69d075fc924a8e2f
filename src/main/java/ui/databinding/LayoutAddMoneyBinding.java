/*
 * Concrete add-money binding that turns taps on the add button into a call to the presenter's
 * onProceed. The constructor maps six slots (root card at 0, button at 1, ids at 2 to 5) and
 * creates one AddMoneyClickListener with this binding as handler and id 1. It then invalidates, so
 * the next executeBindings attaches that listener to addButton. setPresenter only stores the
 * listener and sets 0x1, because onClick reads the current listener at tap time rather than at
 * bind time.
 */
package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wewallet.R;
import com.tortetec.wewallet.ui.view.AddMoneyView;
import com.tortetec.consigner.BR;
import callback.AddMoneyClickListener;

public class LayoutAddMoneyBinding extends AddMoneyBinding implements AddMoneyClickListener.AddMoneyClickHandler {
    /**
     * The layout has no include, so sIncludes stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed; the button in slot 1 is located
        // through its tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.lbl_enter_amount, 3);
        sViewsWithIds.put(R.id.et_amount, 4);
        sViewsWithIds.put(R.id.rvChooseRs, 5);
    }
    /**
     * Created once in the constructor, with this binding as handler and id 1; executeBindings
     * attaches this same instance each time.
     */
    private final android.view.View.OnClickListener mCallback1;
    // views
    @NonNull
    private final MaterialCardView rootCard;
    /**
     * The value -1 marks everything pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutAddMoneyBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                        sViewsWithIds));
    }
    private LayoutAddMoneyBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // localFieldCount 0 means nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (WeButton) bindings[1]
                , (WeEditText) bindings[4]
                , (WeTextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (WeTextView) bindings[2]);
        // Clears the tag that mapBindings used to find the button in slot 1.
        this.addButton.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new AddMoneyClickListener(this, 1);
        // invalidateAll runs after mCallback1 is assigned, so the first pass attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported with false.
        if (BR.presenter == variableId) {
            setPresenter((AddMoneyView.ProceedClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener in the base field. The 0x1 bit does not re-attach the click listener,
     * and none is needed because onClick reads listener on each tap.
     */
    @Override
    public void setPresenter(@Nullable AddMoneyView.ProceedClickListener PresenterView) {
        this.listener = PresenterView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate (0x2) re-attaches the listener; a presenter change (0x1) on its
        // own leaves the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            addButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * Copies listener into a local once, so the null check and the call see the same object; with
     * no presenter set, the tap is dropped.
     */
    @Override
    public final void onClick(int lambdaInt, View view) {
        AddMoneyView.ProceedClickListener proceedClickListener = listener;
        boolean listenerPresentorNull = proceedClickListener != null;
        if(listenerPresentorNull) {
            proceedClickListener.onProceed();
        }

    }
}
