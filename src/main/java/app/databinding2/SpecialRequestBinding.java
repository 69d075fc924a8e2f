package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tortetec.style.customUi.WeCheckBox;
import com.tortetec.style.customUi.WeEditText;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

/**
 * Holds the views of view_special_request. Subclasses supply them from the slots they map.
 */
public abstract class SpecialRequestBinding extends ViewDataBinding
{

    public final WeCheckBox cbOption1;
    public final WeCheckBox cbOption2;
    public final ConstraintLayout clBody;
    public final ConstraintLayout clContainer;
    public final WeEditText etRemarks;
    public final Group groupOne;
    public final Group groupThree;
    public final Group groupTwo;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ShapeableImageView ivImageOne;
    public final ShapeableImageView ivImageTwo;
    public final WeTextView tvNote;
    public final WeTextView tvSubtitle;
    public final WeTextView tvTitle;
    public final View viewDivider;

    /**
     * Parameter order is fixed and does not follow the field names. The first ConstraintLayout
     * becomes clContainer and the second becomes clBody, and the Groups map to one, two and three
     * in that order. A subclass that passes views in another order puts the wrong view in a field.
     */
    protected SpecialRequestBinding(Object obj, View view, int i, WeCheckBox wecheckbox, WeCheckBox wecheckbox1, ConstraintLayout constraintlayout, WeEditText weedittext, Group group, 
            Group group1, Group group2, Guideline guideline, Guideline guideline1, ShapeableImageView shapeableimageview, ShapeableImageView shapeableimageview1, ConstraintLayout constraintlayout1, WeTextView wetextview, WeTextView wetextview1, 
            WeTextView wetextview2, View view1)
    {
        super(obj, view, i);
        cbOption1 = wecheckbox;
        cbOption2 = wecheckbox1;
        clContainer = constraintlayout;
        etRemarks = weedittext;
        groupOne = group;
        groupTwo = group1;
        groupThree = group2;
        guidelineStart = guideline;
        guidelineEnd = guideline1;
        ivImageOne = shapeableimageview;
        ivImageTwo = shapeableimageview1;
        clBody = constraintlayout1;
        tvTitle = wetextview;
        tvSubtitle = wetextview1;
        tvNote = wetextview2;
        viewDivider = view1;
    }

    /**
     * flag is the usual attach-to-parent choice. The component used is DataBindingUtil's default.
     */
    public static SpecialRequestBinding inflate(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag)
    {
        return inflateWithComponent(layoutinflater, viewgroup, flag, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialRequestBinding inflateWithComponent(LayoutInflater layoutinflater, ViewGroup viewgroup, boolean flag, Object obj)
    {
        // The cast holds only while view_special_request maps to this class.
        return (SpecialRequestBinding)ViewDataBinding.inflateInternal(layoutinflater, R.layout.view_special_request, viewgroup, flag, obj);
    }
}
