package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeButton;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.R;

/**
 * Holds the buttons, texts and row containers of the loading_receipt layout.
 */
public abstract class LoadingReceiptBinding extends ViewDataBinding {
  @NonNull
  public final WeButton buttonPrimary;

  @NonNull
  public final WeButton buttonSecondary;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final WeTextView title;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final WeTextView valueView;

  @NonNull
  public final WeTextView detailView;

  @NonNull
  public final LinearLayoutCompat headerRow;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat contentRow;

  @NonNull
  public final LinearLayoutCompat footerRow;

  /**
   * Arguments arrive in the order the subclass found the views and are stored unchanged.
   */
  protected LoadingReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeButton buttonPrimary, WeButton buttonSecondary, AppCompatImageView imageView,
      WeTextView title, AppCompatTextView label, WeTextView valueView, WeTextView detailView,
      LinearLayoutCompat headerRow, View divider, LinearLayoutCompat contentRow,
      LinearLayoutCompat footerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.imageView = imageView;
    this.title = title;
    this.label = label;
    this.valueView = valueView;
    this.detailView = detailView;
    this.headerRow = headerRow;
    this.divider = divider;
    this.contentRow = contentRow;
    this.footerRow = footerRow;
  }

  @NonNull
  public static LoadingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.d());
  }

  @NonNull
  @Deprecated
  public static LoadingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // Inflates loading_receipt and returns its binding; the component argument may be null.
    return ViewDataBinding.z(inflater, R.layout.loading_receipt, parent, attachToParent, dataBindingComponent);
  }
}
