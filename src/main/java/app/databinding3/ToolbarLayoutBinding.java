/*
 * Abstract binding holder for a toolbar layout. It exposes back and end images, end-image text,
 * the root ConstraintLayout, title, subtitle and a wallet amount view as final fields that a
 * subclass sets once.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;

abstract public class ToolbarLayoutBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;
    public final AppCompatImageView endImage;
    public final AppCompatTextView endImageText;
    public final ConstraintLayout root;
    public final AppCompatTextView subTitle;
    public final AppCompatTextView title;
    public final WeTextView walletAmount;

    /**
     * Parameters run back button, end image, end-image text, root, subtitle, title, wallet amount.
     * Subtitle comes before title here, and subclasses must keep that order.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backButton, AppCompatImageView endImage, AppCompatTextView endImageText, ConstraintLayout root, AppCompatTextView subTitle, AppCompatTextView title, WeTextView walletAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.endImage = endImage;
        this.endImageText = endImageText;
        this.root = root;
        this.subTitle = subTitle;
        this.title = title;
        this.walletAmount = walletAmount;
    }
}
