/*
 * Exposes every view of the search screen as a final field, together with the PlacesViewModel the
 * layout is bound to. A subclass hands each view to the protected constructor once and implements
 * setSearchModel to store the model. getSearchModel only reads what was stored. Screens obtain an
 * instance through inflate, which picks the concrete class from the layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.consigner.R;

import app.databinding3.ToolbarLayoutBinding;
import app.places.viewmodel.PlacesViewModel;

/**
 * Views of activity_search_address: the search field, its saved-places list and the tabs of
 * address types.
 */
public abstract class LocationSearchBindingBase extends ViewDataBinding {
  /**
   * A ConstraintLayout helper rather than a visible view; other views line up against the farthest
   * edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;
  @NonNull
  public final ProgressBar progressView;
  @NonNull
  public final AppCompatImageView ivClearStart;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final View separator;
  @NonNull
  public final AppCompatImageView ivLocationIcon;
  @NonNull
  public final AppCompatEditText startLocation;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * Binding of the included toolbar layout rather than a View, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;
  @NonNull
  public final MaterialTextView positionText;
  @NonNull
  public final MaterialTextView emptyStateView;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setSearchModel stores a model; getSearchModel returns whatever was last stored,
   * null included.
   */
  @Nullable
  protected PlacesViewModel searchModel;

  protected LocationSearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ProgressBar progressView, AppCompatImageView ivClearStart,
      RecyclerView recyclerView, View separator, AppCompatImageView ivLocationIcon,
      AppCompatEditText startLocation, TabLayout tabLayout, ToolbarLayoutBinding toolbar,
      MaterialTextView positionText, MaterialTextView emptyStateView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.progressView = progressView;
    this.ivClearStart = ivClearStart;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.ivLocationIcon = ivLocationIcon;
    this.startLocation = startLocation;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.positionText = positionText;
    this.emptyStateView = emptyStateView;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete binding; getSearchModel sees a value only after this has stored it
   * in searchModel.
   */
  public abstract void setSearchModel(@Nullable PlacesViewModel searchModel);

  @Nullable
  public PlacesViewModel getSearchModel() {
    return searchModel;
  }

  @NonNull
  public static LocationSearchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSearchBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search_address. With attachToRoot true the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<LocationSearchBindingBase>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
  }
}
