/*
 * Declares the views of an image-source chooser, a container with three text views, and provides
 * static factories that inflate damage_image_chooser_layout into this type. inflate uses the
 * default component and forwards to inflateWithComponent, which asks the base class to inflate the
 * layout and create its binding. The constructor only stores the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wecommon.R;

public abstract class DamageImageChooserBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final WeTextView tvChooseFrom;

  @androidx.annotation.NonNull
  public final WeTextView tvUploadCamera;

  @androidx.annotation.NonNull
  public final WeTextView tvUploadGallery;

  protected DamageImageChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, WeTextView tvChooseFrom, WeTextView tvUploadCamera,
      WeTextView tvUploadGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvChooseFrom = tvChooseFrom;
    this.tvUploadCamera = tvUploadCamera;
    this.tvUploadGallery = tvUploadGallery;
  }

  /**
   * root may be null; attachToRoot has the usual LayoutInflater meaning and decides whether the
   * inflated view is added to root.
   */
  @NonNull
  public static DamageImageChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DamageImageChooserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding created for damage_image_chooser_layout is a
    // DamageImageChooserBinding; otherwise a ClassCastException is thrown here.
    return (DamageImageChooserBinding)inflateInternal(inflater, R.layout.damage_image_chooser_layout, root, attachToRoot, component);
  }
}
