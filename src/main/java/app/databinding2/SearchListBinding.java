/*
 * Holds typed references to twenty views, including a search input and a filter input, a results
 * list, two progress bars, dividers, icons, text views, an overlay and an included empty-state
 * binding. It also has a PlacesViewModel slot for subclasses. The protected constructor copies
 * each argument into the final field of the same name and does nothing else.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import app.binding.views.IncludedLayoutBinding;
import app.places.viewmodel.PlacesViewModel;

public abstract class SearchListBinding extends ViewDataBinding {
  public final AppCompatImageView searchIcon;

  public final AppCompatEditText searchInput;

  public final ProgressBar loadingBar;

  public final Group emptyGroup;

  public final AppCompatImageView clearIcon;

  public final AppCompatImageView filterIcon;

  public final RecyclerView resultsList;

  public final View topDivider;

  public final View bottomDivider;

  public final View headerDivider;

  public final AppCompatImageView backIcon;

  public final AppCompatEditText filterInput;

  public final View footerDivider;

  /**
   * This is a nested binding for an included layout rather than a view, so its inner views are
   * reached through it.
   */
  public final IncludedLayoutBinding emptyState;

  public final ProgressBar pageProgress;

  public final AppCompatImageView refreshIcon;

  public final TextView statusText;

  public final MaterialTextView countText;

  public final MaterialTextView hintText;

  public final View overlay;

  /**
   * The slot is protected and set by nothing in this class; a concrete subclass decides how it is
   * assigned and read.
   */
  protected PlacesViewModel mViewModel;

  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchIcon, AppCompatEditText searchInput, ProgressBar loadingBar,
      Group emptyGroup, AppCompatImageView clearIcon, AppCompatImageView filterIcon,
      RecyclerView resultsList, View topDivider, View bottomDivider, View headerDivider,
      AppCompatImageView backIcon, AppCompatEditText filterInput, View footerDivider,
      IncludedLayoutBinding emptyState, ProgressBar pageProgress,
      AppCompatImageView refreshIcon, TextView statusText, MaterialTextView countText,
      MaterialTextView hintText, View overlay) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, and
    // the view arguments are stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.searchInput = searchInput;
    this.loadingBar = loadingBar;
    this.emptyGroup = emptyGroup;
    this.clearIcon = clearIcon;
    this.filterIcon = filterIcon;
    this.resultsList = resultsList;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.headerDivider = headerDivider;
    this.backIcon = backIcon;
    this.filterInput = filterInput;
    this.footerDivider = footerDivider;
    this.emptyState = emptyState;
    this.pageProgress = pageProgress;
    this.refreshIcon = refreshIcon;
    this.statusText = statusText;
    this.countText = countText;
    this.hintText = hintText;
    this.overlay = overlay;
  }
}
