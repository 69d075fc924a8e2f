/*
 * Fills a user info row from a UserDetailSliderWidget. The setter stores the widget and sets bit
 * 1, invalidateAll sets bit 2, and executeBindings loads the icon into the photo, puts the display
 * text in the name view and decides whether the hint is visible. The hint becomes visible only
 * when the widget has both a description and a color; its text is not set here. All flag reads and
 * writes go through the object's lock.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.webase.response.UserDetailSliderWidget;
import adapters.TextBindingAdapter;
import com.tortetec.consigner.BR;

public class UserInfoItemBindingImpl extends UserInfoItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public UserInfoItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Four slots and no id map: the root, photo, name and hint are read from slots 0, 1, 2 and
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: hintText is slot 3 and nameText slot 2.
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (WeTextView) bindings[3], (WeTextView) bindings[2]);
        this.photoImage.setTag(null);
        this.hintText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (BR.item != variableId) return false;
        setSliderWidget((UserDetailSliderWidget) value);
        return true;
    }

    @Override
    public void setSliderWidget(UserDetailSliderWidget sliderWidget) {
        this.sliderWidget = sliderWidget;
        synchronized (this) {
            // Or-ing keeps a pending full refresh in bit 2.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter call during this pass is
            // kept for the next one.
            this.mDirtyFlags = 0L;
        }
        UserDetailSliderWidget slider = this.sliderWidget;
        String icon = null;
        boolean hasDescription = false;
        String text = null;
        boolean showDescription = false;
        String description = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (slider != null) {
                description = slider.getDescription();
                text = slider.getDisplayText();
                icon = slider.getIcon();
            }
            // A null widget leaves description null, so hasDescription is false and bit 16 is set.
            hasDescription = description != null;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDescription ? 32L : 16L;
            }
        }
        boolean colorPresent = false;
        // The color is read only when bit 32 recorded a description, so getColor is never called
        // for a widget without one.
        if ((dirtyFlags & 32L) != 0L && slider != null && slider.getColor() != null) {
            colorPresent = true;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The hint is shown only when both a description and a color are set
            showDescription = hasDescription && colorPresent;
            // Example: a non-null description with a null color gives hasDescription true but
            // colorPresent false, so bit 4 is set and the hint is GONE. With both present, bit 8
            // is set and the hint is VISIBLE.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= showDescription ? 8L : 4L;
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            // A null widget passes a null icon and null text to these helpers.
            AppUtils.loadImageFromBase(this.photoImage, icon);
            this.hintText.setVisibility(showDescription ? View.VISIBLE : View.GONE);
            TextBindingAdapter.setText(this.nameText, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
