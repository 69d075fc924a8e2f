/*
 * Binds a policy card: heading and description go to titleText and messageText as Spanned text,
 * and actionText shows only when the policy has an image. setPolicyResponse or setVariable stores
 * the response, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit 0x2.
 * executeBindings reads image, heading and description only when one of those bits is set,
 * converts the texts with StatusViewHelper.toSpanned and writes all three views together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.ndc.bean.PolicyResponse;

import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;
import uikit.StatusViewHelper;

public class PolicyBinding extends PolicyViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Only the divider view and the space have ids here; slots 1 to 3 are the three texts bound by
    // expressions, found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPolicy, 4);
    sViewsWithIds.put(R.id.spacePolicy, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;

  public PolicyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at index 0, texts at 1 to 3, the view at 4 and the space at 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The argument order follows the base constructor, not the slot numbers, so the texts are
      // passed as slots 2, 1 and 3.
      super(bindingComponent, root, 0
              , (android.widget.Space) bindings[5]
              , (com.tortetec.style.customUi.WeTextView) bindings[2]
              , (com.tortetec.style.customUi.WeTextView) bindings[1]
              , (com.tortetec.style.customUi.WeTextView) bindings[3]
              , (android.view.View) bindings[4]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The three text views were found by their binding tags, which are cleared once the references
    // are held.
    this.messageText.setTag(null);
    this.titleText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
        invalidateAll();
  }

  @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setPolicyResponse(@Nullable PolicyResponse policyResponse) {
    // The field is assigned before the dirty bit is set, so a pass already waiting sees the new
    // response.
    this.policyResponse = policyResponse;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.policyResponse);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // setVariable returns true only for BR.policyResponse; any other id stores nothing and returns
    // false.
    if (BR.policyResponse == variableId) {
      setPolicyResponse((PolicyResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and reset under the lock, so a later setter call sets a fresh bit and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PolicyResponse policyResponse = this.policyResponse;
        boolean ivPolicyVisibility = false;
        int widgetVisibility = 0;
        java.lang.String strHeading = null;
        android.text.Spanned stringHead = null;
        android.text.Spanned stringDescription = null;
        java.lang.String strDescription = null;
        java.lang.String strImage = null;

        // Mask 0x3 joins the set-value bit 0x1 and the invalidate bit 0x2, so either one makes all
        // three views refresh.
        long dirtyFlagsDerived0 = (dirtyFlags & 0x3L);
        if (dirtyFlagsDerived0 != 0) {

            // With a null response, image, heading and description all stay null, so actionText is
            // hidden and both texts get whatever toSpanned returns for null.
            if (policyResponse != null) {
                // read policyResponse.image
                strImage = policyResponse.getImage();
                // read policyResponse.heading
                strHeading = policyResponse.getHeading();
                // read policyResponse.description
                strDescription = policyResponse.getDescription();
            }


            // read (policyResponse.image) == (null)
            ivPolicyVisibility = (strImage) == (null);
            // The heading and description are turned into Spanned text before they reach the text
            // adapter.
            stringHead = StatusViewHelper.toSpanned(strHeading);
            stringDescription = StatusViewHelper.toSpanned(strDescription);
            if (dirtyFlagsDerived0 != 0) {
                // The extra bits are set only in the local copy of the flags, and nothing later in
                // this pass reads them.
                if (ivPolicyVisibility) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // the widget is hidden when there is no image
            if (ivPolicyVisibility) {
                // widgetVisibility keeps its value of 0, which is View.VISIBLE, when an image is
                // present; for example, a non-null image leaves ivPolicyVisibility false and
                // actionText shown.
                widgetVisibility = View.GONE;
            }
        }
        // Uses the same mask as the read, so the views are written only when the values were just
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.messageText, stringDescription);
            TextBindingAdapter.setText(this.titleText, stringHead);
            this.actionText.setVisibility(widgetVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, which by itself is enough to pass the 0x3 mask on the
            // next pass.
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
}
