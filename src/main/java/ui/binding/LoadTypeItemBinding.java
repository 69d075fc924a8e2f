/*
 * Abstract binding for the load type list item: it holds the card, radio button, spacer, title and
 * subtitle views plus the LoadType to show. It leaves setLoadType to a concrete subclass and
 * inflates item_load_type through the data-binding runtime.
 */
package ui.binding;

import com.tortetec.consigner.BR;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.tortetec.login.bean.LoadType;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.welogin.R;

public abstract class LoadTypeItemBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final AppCompatRadioButton radioButton;

  public final Space spacer;

  public final WeTextView titleText;

  public final WeTextView subtitleText;

  /**
   * Set by the subclass's setLoadType and read in its executeBindings; null renders the unselected
   * style.
   */
  protected LoadType mLoadType;

  protected LoadTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatRadioButton radioButton, Space spacer, WeTextView titleText,
      WeTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.radioButton = radioButton;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setLoadType(LoadType loadType);

  public static LoadTypeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadTypeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned object is whatever binding the runtime creates for item_load_type, cast to this
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_load_type, root, attachToRoot, component);
  }
}
