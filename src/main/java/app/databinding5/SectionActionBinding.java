/*
 * Holds the views of a section with an action button, an input field, a message text, a divider
 * and a ConstraintLayout Group, plus a FilterItem model. Only fields and a constructor are
 * declared here, so setting the model and binding it to views are left to subclasses.
 */
package app.databinding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import filter.model.FilterItem;

public abstract class SectionActionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final TextInputEditText etInput;

  /**
   * A Group changes the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupDetails;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final View viewDivider;

  /**
   * A protected field with no setter declared in this class.
   */
  protected FilterItem mViewModel;

  protected SectionActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, TextInputEditText etInput, Group groupDetails,
      MaterialTextView tvMessage, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.etInput = etInput;
    this.groupDetails = groupDetails;
    this.tvMessage = tvMessage;
    this.viewDivider = viewDivider;
  }
}
