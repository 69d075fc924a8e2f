/*
 * Holds the views of the helpline layout: title and subtitle texts, helplineIcon, and the two
 * buttons btnRaiseIssue and btnViewIssues. Instances come from inflate, which inflates
 * R.layout.helpline_layout through the data binding library. No bound variable is declared, so
 * content is set on these final fields directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tortetec.wequote.R;

public abstract class HelplineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final MaterialButton btnRaiseIssue;

  @NonNull
  public final MaterialButton btnViewIssues;

  @NonNull
  public final AppCompatImageView helplineIcon;

  /**
   * Each argument is a view that the concrete subclass has already located; no lookup happens
   * here.
   */
  protected HelplineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, MaterialButton btnRaiseIssue,
      MaterialButton btnViewIssues, AppCompatImageView helplineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.btnRaiseIssue = btnRaiseIssue;
    this.btnViewIssues = btnViewIssues;
    this.helplineIcon = helplineIcon;
  }

  @NonNull
  public static HelplineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component so callers don't pass one. A null parent means the
    // root is inflated without the parent's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelplineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.helpline_layout, parent, attachToParent, dataBindingComponent);
  }
}
