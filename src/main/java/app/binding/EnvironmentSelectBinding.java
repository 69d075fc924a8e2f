/*
 * Holds the views of an environment picker layout and a view model, for a concrete subclass to
 * fill in and bind. The views are a production/staging radio group, a URL input with a save icon,
 * a button and three labels. OneBuildActivityBinding supplies these views from its slot array in
 * this constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import app.wallet.WalletViewModel;

public abstract class EnvironmentSelectBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatTextView environmentLabel;

    @NonNull
    public final AppCompatImageView environmentImage;

    /**
     * OneBuildActivityBinding fills this from slot 9 and saveApiryUrlButton from slot 10; no
     * binding pass writes either.
     */
    @NonNull
    public final EditText apiryUrlInput;

    @NonNull
    public final AppCompatImageView saveApiryUrlButton;

    @NonNull
    public final AppCompatRadioButton productionRadioButton;

    @NonNull
    public final CardView radioCard;

    @NonNull
    public final RadioGroup environmentRadioGroup;

    @NonNull
    public final WeButton singleClickUser;

    @NonNull
    public final AppCompatRadioButton stagingRadioButton;

    @NonNull
    public final AppCompatTextView remoteNote;

    @NonNull
    public final AppCompatTextView selectLabel;

    /**
     * OneBuildActivityBinding.setEnvironment stores this without setting a dirty bit, and its
     * binding pass does not read it.
     */
    @Bindable
    protected WalletViewModel environment;

    /**
     * The twelve views are assigned in parameter order, and the names differ from the fields.
     * tvTitle goes to environmentLabel, singleClickUser to singleClickUser, noteText to remoteNote
     * and scopedDetailsText to selectLabel. Match subclass arguments by position, not by name.
     */
    protected EnvironmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView background, AppCompatTextView tvTitle, AppCompatImageView environmentImage, EditText etApiry, AppCompatImageView ivApiry, AppCompatRadioButton productionRadioButton, CardView radioCard, RadioGroup environmentRadioGroup, WeButton singleClickUser, AppCompatRadioButton stagingRadioButton, AppCompatTextView noteText, AppCompatTextView scopedDetailsText) {
        super(_bindingComponent, _root, _localFieldCount); this.backgroundImage = background; this.environmentLabel = tvTitle; this.environmentImage = environmentImage; this.apiryUrlInput = etApiry; this.saveApiryUrlButton = ivApiry; this.productionRadioButton = productionRadioButton; this.radioCard = radioCard; this.environmentRadioGroup = environmentRadioGroup; this.singleClickUser = singleClickUser; this.stagingRadioButton = stagingRadioButton; this.remoteNote = noteText; this.selectLabel = scopedDetailsText;
    }

}
