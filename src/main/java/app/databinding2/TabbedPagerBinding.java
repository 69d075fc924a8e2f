/*
 * Holds typed references to fourteen parts of a tabbed layout: a TabLayout, a ViewPager, a
 * fragment container, a content layout, a toolbar binding, a button, a divider and seven text
 * views. It also has a QuareVexViewModel slot for subclasses. Each constructor argument is stored
 * unchanged in the final field of the same name.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import app.quarevex.QuareVexViewModel;
import app.databinding3.ToolbarLayoutBinding;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  public final MaterialButton btnRemainder;

  public final ConstraintLayout contentLayout;

  public final FragmentContainerView fragmentContainer;

  public final View divider;

  public final TabLayout tabLayout;

  /**
   * The toolbar is a nested ToolbarLayoutBinding from an included layout, so its views are reached
   * through that binding.
   */
  public final ToolbarLayoutBinding toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView hintText;

  public final AppCompatTextView counterText;

  public final ViewPager viewPager;

  /**
   * This is protected and set by nothing here; a concrete subclass owns how it is assigned and
   * read.
   */
  protected QuareVexViewModel mTabViewModel;

  protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRemainder, ConstraintLayout contentLayout,
      FragmentContainerView fragmentContainer, View divider, TabLayout tabLayout,
      ToolbarLayoutBinding toolbar, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView dateText,
      AppCompatTextView statusText, AppCompatTextView hintText, AppCompatTextView counterText,
      ViewPager viewPager) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemainder = btnRemainder;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.counterText = counterText;
    this.viewPager = viewPager;
  }
}
