/*
 * Abstract binding for a list screen with a search field, tabs, a ViewPager2, a RecyclerView and a
 * progress bar. It holds eleven view references and one nested ToolbarLayoutBinding, plus a
 * PlacesViewModel for a subclass to use. Unlike the item bindings, it declares no inflate helpers
 * and no setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding3.ToolbarLayoutBinding;
import app.places.viewmodel.PlacesViewModel;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class TabbedListBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final View overlayView;

  public final AppCompatImageView iconView;

  public final AppCompatEditText searchEdit;

  public final TabLayout tabLayout;

  /**
   * This is a nested binding rather than a view, so a concrete subclass must forward lifecycle,
   * invalidation and execution to it.
   */
  public final ToolbarLayoutBinding stickyButton;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final ViewPager2 viewPager;

  /**
   * Protected and never written here. Only a concrete subclass assigns and reads it.
   */
  protected PlacesViewModel viewModel;

  /**
   * Only assigns the references in the order received. No view is changed.
   */
  protected TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ProgressBar progressBar, AppCompatImageView imageView,
      RecyclerView recyclerView, View overlayView, AppCompatImageView iconView,
      AppCompatEditText searchEdit, TabLayout tabLayout, ToolbarLayoutBinding stickyButton,
      MaterialTextView titleText, MaterialTextView subtitleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.progressBar = progressBar;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
    this.iconView = iconView;
    this.searchEdit = searchEdit;
    this.tabLayout = tabLayout;
    this.stickyButton = stickyButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
