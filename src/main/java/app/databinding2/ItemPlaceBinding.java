/*
 * Abstract binding for the item_loading_unloading_address layout. It holds references to nine
 * views found during inflation and a Places value. A concrete subclass supplies that value through
 * setPlaces, and the static inflate methods are how callers obtain an instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.webase.response.Places;
import com.tortetec.wequote.R;

public abstract class ItemPlaceBinding extends ViewDataBinding {
  public final Group groupPoc;

  public final AppCompatImageView placeIcon;

  public final LinearLayoutCompat pocLayout;

  public final HorizontalScrollView scrollView;

  public final WeTextView tvAddressdit;

  public final MaterialTextView titleText;

  public final View firstDivider;

  public final View bottomLine;

  public final View topLine;

  /**
   * Protected so that the concrete subclass's bind step can read the value stored by setPlaces.
   */
  protected Places places;

  /**
   * Only assigns the view references. Binding values are applied later by the subclass.
   */
  protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPoc, AppCompatImageView placeIcon, LinearLayoutCompat pocLayout,
      HorizontalScrollView scrollView, WeTextView tvAddressdit, MaterialTextView titleText,
      View firstDivider, View bottomLine, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPoc = groupPoc;
    this.placeIcon = placeIcon;
    this.pocLayout = pocLayout;
    this.scrollView = scrollView;
    this.tvAddressdit = tvAddressdit;
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }

  /**
   * The concrete subclass implements this to store the value and schedule a rebind.
   */
  public abstract void setPlaces(Places places);

  public static ItemPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on the binding created for item_loading_unloading_address being a subclass
    // of this type.
    return (ItemPlaceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_loading_unloading_address, root, attachToRoot, bindingComponent);
  }
}
