/*
 * Binds a dialog layout rooted at a MaterialCardView with a title, a message and an OK button. It
 * holds no data, so binding only tracks whether a first pass is still pending. Views reach the
 * parent through a four-slot array built from the ids in the static block.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeButton;
import com.tortetec.wequote.R;

public class AlertDialogInfoBinding extends DialogInvalidAddressBinding
{

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final MaterialCardView mboundView0;

    public AlertDialogInfoBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots: 0 is the card root, and 1 to 3 are tvTitle, tvMessage and btn_ok.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AlertDialogInfoBinding(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Zero observed fields are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (WeButton)bindings[3], (MaterialTextView)bindings[1], (MaterialTextView)bindings[2]);
        mDirtyFlags = -1L;
        mboundView0 = (MaterialCardView)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // Bit 0 is the only flag used; executeBindings clears it without touching any view.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    protected void executeBindings()
    {
        synchronized(this)
        {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // No variable is stored here, and every id reports true.
        return true;
    }

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btn_ok, 3);
    }
}
