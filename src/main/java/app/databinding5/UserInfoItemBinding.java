/*
 * Base binding for item_user_info, a row with a photo, a name and a hint text, driven by a
 * UserDetailSliderWidget. It exposes the three views and declares the setter a subclass
 * implements. Its inflate methods create the matching subclass for the layout through the data
 * binding runtime.
 */
package app.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.weaccount.R;
import com.tortetec.webase.response.UserDetailSliderWidget;

/**
 * Abstract binding surface for UserInfoItem.
 */
public abstract class UserInfoItemBinding extends ViewDataBinding {
    public final ShapeableImageView photoImage;

    public final WeTextView hintText;

    public final WeTextView nameText;

    /**
     * Widget currently shown; null until setSliderWidget is called.
     */
    protected UserDetailSliderWidget sliderWidget;

    protected UserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView photoImage, WeTextView hintText, WeTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoImage = photoImage;
        this.hintText = hintText;
        this.nameText = nameText;
    }

    /**
     * Implementations store the widget and schedule a rebind; the subclass uses the BR.item
     * variable id for it.
     */
    public abstract void setSliderWidget(UserDetailSliderWidget sliderWidget);

    public static UserInfoItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithBindingComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserInfoItemBinding inflateWithBindingComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (UserInfoItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_user_info, parent, attachToParent, component);
    }
}
