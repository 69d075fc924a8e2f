/*
 * Fills the banner from a TopUserInteractiveBannerModel. setModel stores the model, marks bit 0x1
 * and schedules a pass; invalidateAll marks bit 0x2. executeBindings snapshots and clears the
 * flags, and if either bit is set it reads icon, heading, description and cta from the model. It
 * then loads the image, sets texts, and hides the root, title or description when the model,
 * heading or description is null.
 */
package app.binding.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerCtaInfo;
import com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel;

import adapters.TextBindingAdapter;

public class TopUserInteractiveBannerLayoutBinding extends BannerLayoutBinding {

    /**
     * The map of viewDataBinding includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so the four child slots are filled from view tags in the layout; the
        // constructor later clears those tags.
        sViewsWithIds = null;

    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Bit 0x1 means setModel was called, 0x2 means invalidateAll. Higher bits are only set within
     * a pass to record null checks.
     */
    private long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The data binding component.
     * @param view The view root.
     */
    public TopUserInteractiveBannerLayoutBinding(
      androidx.databinding.DataBindingComponent bindingComponent,
      View view) {

        // 5 is the root plus image, title, description and button, in slots 0 to 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so this forces a
                // full recompute even if no model was set.
                mDirtyFlags = 2;
            }
            requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only the model variable id is accepted. A value of another type throws
            // ClassCastException, and any other id makes the method return false.
            switch (variableId) {

            case com.tortetec.consigner.BR.model :
                setModel((com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel) variable);
                break;

            default:
                variableSet = false;
        }
            return variableSet;
        }

        @Override
        public void setModel(com.tortetec.webase.view.payment.topuserinteractivebanner.model.TopUserInteractiveBannerModel Model) {
            // The model is stored before the flag is set, so a pass triggered by requestRebind
            // reads the new value.
            this.mModel = Model;
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    // Notifies observers with the constant IntConstants.VALUE_SIX as the property
                    // id.
                    notifyPropertyChanged(app.activities.IntConstants.VALUE_SIX);
                    super.requestRebind();
        }


    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setModel call during the pass
            // sets bit 0x1 again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            TopUserInteractiveBannerModel model = mModel;

            TopUserInteractiveBannerCtaInfo modelCta = null;
            java.lang.String modelHeading = null;
            java.lang.String modelDescription = null;
            java.lang.String modelIcon = null;
            boolean modelCtaNotNull = false;
            java.lang.String modelCtaText = null;
            java.lang.String ctaButtonText = null;
            int rootVisibility = 0;
            int headingVisibility = 0;
            int descriptionVisibility = 0;


        // Work happens only when bit 0x1 or 0x2 is set. For example, setModel leaves 0x1, and 0x1
        // & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (model != null) {
                        // read the model's cta, heading, description and icon
                        modelCta = model.getCta();
                        modelHeading = model.getHeading();
                        modelDescription = model.getDescription();
                        modelIcon = model.getIcon();
                    }

                    boolean modelNull = (model) == (null);
            // Records each null check as a bit in the local copy only: 0x20 or 0x10 for the model,
            // 0x80 or 0x40 for cta, 0x200 or 0x100 for heading, 0x8 or 0x4 for description.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // With a null model, modelCta stays null, so the cta counts as absent and the
                    // button text becomes null.
                    modelCtaNotNull = (modelCta) != (null);
                    boolean modelHeadingNull = (modelHeading) == (null);
                    boolean modelDescriptionNull = (modelDescription) == (null);
                    // the whole banner is hidden when there is no model
                    rootVisibility = modelNull ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelCtaNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHeadingNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDescriptionNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    headingVisibility = modelHeadingNull ? android.view.View.GONE : android.view.View.VISIBLE;
                    descriptionVisibility = modelDescriptionNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }

            // The cta text is read only when bit 0x80 was set, meaning cta was non-null. A model
            // with a null cta therefore leaves modelCtaText null.
            if ((dirtyFlags & 0x80L) != 0) {

                    if (modelCta != null) {
                        // read the cta's text
                        modelCtaText = modelCta.getDisplay();
                    }
            }

        if ((dirtyFlags & 0x3L) != 0) {

                    // Example: the model has a cta whose getDisplay returns "Pay", heading "Hi"
                    // and description null. The button shows "Pay", the title is visible with
                    // "Hi", the description is GONE, and the root stays VISIBLE.
                    ctaButtonText = modelCtaNotNull ? modelCtaText : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // All views are refreshed together for both dirty causes; with a null model the
                // icon, texts and button text passed here are null.
                AppUtils.loadImage(this.bannerImage, modelIcon);
                TextBindingAdapter.setText(this.ctaButton, ctaButtonText);
                this.mboundView0.setVisibility(rootVisibility);
                this.titleText.setVisibility(headingVisibility);
                TextBindingAdapter.setText(this.titleText, modelHeading);
                this.descriptionText.setVisibility(descriptionVisibility);
                TextBindingAdapter.setText(this.descriptionText, modelDescription);
            }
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


    private TopUserInteractiveBannerLayoutBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
            // No observed fields. The image is slot 1, the button slot 4, the title slot 2 and the
            // description slot 3.
            super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (MaterialButton) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, since the tags have served
        // their purpose.
        this.bannerImage.setTag(null);
        this.ctaButton.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }


}
