/*
 * Exposes the label and id text views of the receipt row layout and keeps a protected BiltiDetails
 * field for a subclass to fill; no setter is declared here. inflate() creates the binding from
 * that row layout, and its three-argument form defaults the binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.demandOrder.bean.BiltiDetails;

public abstract class BiltiDetailsBaseBinding extends ViewDataBinding {
  protected BiltiDetails biltiDetails;

  public final AppCompatTextView tvLabel;

  public final AppCompatTextView tvId;

  protected BiltiDetailsBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView tvLabel, AppCompatTextView tvId) {
    super(bindingComponent, root, localFieldCount);
    this.tvLabel = tvLabel;
    this.tvId = tvId;
  }

  public static BiltiDetailsBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BiltiDetailsBaseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
      // Assumes the row layout maps to this binding type; otherwise the cast fails.
      return (BiltiDetailsBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_reciept, root, attachToRoot, component);
  }
}
