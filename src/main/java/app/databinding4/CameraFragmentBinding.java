/*
 * Holds typed references to the eight views of a camera screen: capture and gallery controls, a
 * flash button, a camera toggle, a loader and a custom prompt. A concrete subclass maps these
 * views from the inflated layout and passes them to the constructor in the parameter order
 * declared here. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view unchanged.
 */
package app.databinding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.otaliastudios.cameraview.CameraView;
import com.tortetec.wedroidlibbase.camera.ui.customview.WeCustomPrompt;

public abstract class CameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCapture;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final MaterialCardView cardGallery;

  @NonNull
  public final ExtendedFloatingActionButton fabFlash;

  @NonNull
  public final AppCompatImageView ivGallery;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final ContentLoadingProgressBar pbLoader;

  @NonNull
  public final WeCustomPrompt weCustomPrompt;

  /**
   * Parameter order matters. ActivityWeCameraBinding passes its cast slots in exactly this
   * sequence, so reordering these parameters means reordering that call as well.
   */
  protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCapture, CameraView camera, MaterialCardView cardGallery,
      ExtendedFloatingActionButton fabFlash, AppCompatImageView ivGallery,
      AppCompatImageView ivToggle, ContentLoadingProgressBar pbLoader,
      WeCustomPrompt weCustomPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.camera = camera;
    this.cardGallery = cardGallery;
    this.fabFlash = fabFlash;
    this.ivGallery = ivGallery;
    this.ivToggle = ivToggle;
    this.pbLoader = pbLoader;
    this.weCustomPrompt = weCustomPrompt;
  }
}
