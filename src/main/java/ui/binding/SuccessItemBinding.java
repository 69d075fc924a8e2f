/*
 * Abstract binding that holds the success screen's icon, name, description and timer views as
 * final fields; a generated subclass supplies them from the inflated layout and does the binding
 * work.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;

public abstract class SuccessItemBinding extends ViewDataBinding {
  public final AppCompatImageView successIcon;

  public final WeTextView descriptionText;

  public final WeTextView nameText;

  public final WeTextView timerText;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the sign-up success
   * subclass passes 0.
   */
  protected SuccessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView successIcon, WeTextView descriptionText, WeTextView nameText,
      WeTextView timerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successIcon = successIcon;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.timerText = timerText;
  }
}
