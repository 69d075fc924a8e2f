/*
 * Declares the views of a layout with a container, a list and a title, and stores them as given.
 * ChooseRefundModeLayoutBinding supplies these views from its own mapped layout.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortetec.style.customUi.WeTextView;

public abstract class ImageUploadBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final WeTextView tvTitle;

  protected ImageUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container,
      RecyclerView recyclerView, WeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }
}
