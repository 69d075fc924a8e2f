/*
 * Binds a loading and unloading time card in which two variables drive the text and visibility of
 * twelve views: a LoadingTimeWidget under BR.item and an UnloadingTimeWidget under
 * BR.unloadingTimeWidget. Each setter stores its widget, sets its own dirty bit (0x1 for loading,
 * 0x2 for unloading), notifies the property and requests a rebind. invalidateAll sets 0x4, which
 * both halves treat as dirty. executeBindings snapshots and clears the flags under the lock and
 * derives values only for the dirty halves. It then writes to the views of those halves alone, so
 * a change to one widget leaves the other half's views untouched.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WeTextView;
import com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget;
import com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget;

import adapters.BindingAdapters;
import com.tortetec.consigner.BR;
public class LoadingUnloadingTimeBinding extends LoadingDateTimeViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 means the loading widget changed, 0x2 the unloading widget changed, and 0x4 a full
   * refresh; -1 marks everything dirty until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public LoadingUnloadingTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots, all filled from layout tags because sViewsWithIds is null; no view is looked
    // up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private LoadingUnloadingTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (MaterialTextView) bindings[9]
        , (WeTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (WeTextView) bindings[1]
        , (WeTextView) bindings[11]
        , (WeTextView) bindings[7]
        , (MaterialTextView) bindings[6]
        , (WeTextView) bindings[5]
        , (View) bindings[10]
        , (View) bindings[4]
        , (View) bindings[8]
        );
    // Clears the tag each bound view carried for mapBindings.
    this.rootLayout.setTag(null);
    this.tvCancel.setTag(null);
    this.tvDateEdit.setTag(null);
    this.bodyText.setTag(null);
    this.titleText.setTag(null);
    this.tvPolicy.setTag(null);
    this.tvUnloadingEdit.setTag(null);
    this.unloadingTitleText.setTag(null);
    this.unloadingSubtitleText.setTag(null);
    this.slotRequiredViewLoadingTitleDivider.setTag(null);
    this.unloadingTimeDivider.setTag(null);
    this.unloadingTitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      // Cases are matched by BR id; a value of the wrong type fails its cast with
      // ClassCastException, and an unknown id returns false.
      setLoadingTime((com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget) variable);
    }
    else if (BR.unloadingTimeWidget == variableId) {
      setUnloadingTime((com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoadingTime(@Nullable com.tortetec.wequote.feature.demandOrder.bean.LoadingTimeWidget LoadingTime) {
    this.loadingTimeWidget = LoadingTime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged lets observers of this binding hear of the new item, and requestRebind
    // then schedules executeBindings.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setUnloadingTime(@Nullable com.tortetec.wequote.feature.demandOrder.bean.UnloadingTimeWidget UnloadingTime) {
    this.unloadingTimeWidget = UnloadingTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.unloadingTimeWidget);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs during binding sets fresh bits
      // that trigger another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadingTimeWidget loadingTimeWidget = this.loadingTimeWidget;
    UnloadingTimeWidget unloadingTimeWidget = this.unloadingTimeWidget;
    // 0x5 selects the loading bit and the refresh bit. After invalidateAll, 0x4 & 0x5 = 4, so this
    // half runs; after only setUnloadingTime, 0x2 & 0x5 = 0, and it is skipped.
    long loadingDirty = dirtyFlags & 0x5L;
    String loadingBody;
    boolean noCancellationOption;
    boolean policyMissing;
    int timeSlotEditVisibility;
    int bodyVisibility;
    String loadingTitle;
    int cancellationOptionVisibility;
    int titleVisibility;
    int policyVisibility;
    if (loadingDirty != 0L) {
      boolean timeSlotEdit;
      boolean cancellationOption;
      String cancellationPolicy;
      // A null widget gives null texts and false flags, and each of these hides its loading view
      // below.
      if (loadingTimeWidget != null) {
        timeSlotEdit = loadingTimeWidget.getTimeSlotEdit();
        loadingBody = loadingTimeWidget.getBody();
        cancellationOption = loadingTimeWidget.getCancellationOption();
        loadingTitle = loadingTimeWidget.getTitle();
        cancellationPolicy = loadingTimeWidget.getCancellationPolicy();
      } else {
        cancellationPolicy = null;
        timeSlotEdit = false;
        loadingBody = null;
        cancellationOption = false;
        loadingTitle = null;
      }
      boolean noTimeSlotEdit = !timeSlotEdit;
      boolean bodyMissing = loadingBody == null;
      noCancellationOption = !cancellationOption;
      boolean titleMissing = loadingTitle == null;
      policyMissing = cancellationPolicy == null;
      // each expression records the branch it took in the local dirty flags
      if (loadingDirty != 0L) {
        dirtyFlags |= noTimeSlotEdit ? 67108864L : 33554432L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= bodyMissing ? 1024L : 512L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= noCancellationOption ? 4096L : 2048L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= titleMissing ? 64L : 32L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        if (policyMissing) {
          dirtyFlags |= 0x10L | 0x100L | 16777216L;
        } else {
          dirtyFlags |= 0x8L | 0x80L | 8388608L;
        }
      }
      // Each view shows only when its value is present or its flag is true; for example, getBody()
      // returning null makes bodyText GONE.
      timeSlotEditVisibility = noTimeSlotEdit ? View.GONE : View.VISIBLE;
      bodyVisibility = bodyMissing ? View.GONE : View.VISIBLE;
      cancellationOptionVisibility = noCancellationOption ? View.GONE : View.VISIBLE;
      titleVisibility = titleMissing ? View.GONE : View.VISIBLE;
      policyVisibility = policyMissing ? View.GONE : View.VISIBLE;
    } else {
      // These defaults (0 equals View.VISIBLE) are not applied, because the view updates and the
      // divider block below use the same 0x5 mask that skipped this block.
      policyMissing = false;
      timeSlotEditVisibility = 0;
      loadingTitle = null;
      cancellationOptionVisibility = 0;
      titleVisibility = 0;
      bodyVisibility = 0;
      loadingBody = null;
      noCancellationOption = false;
      policyVisibility = 0;
    }
    // 0x6 selects the unloading bit and the refresh bit, so setLoadingTime alone (0x1) skips this
    // half.
    long unloadingDirty = dirtyFlags & 0x6L;
    int slotRequiredVisibility;
    int descVisibility;
    String unloadingTitle;
    String unloadingDesc;
    int unloadingTitleVisibility;
    if (unloadingDirty != 0L) {
      Boolean slotRequired;
      if (unloadingTimeWidget != null) {
        unloadingDesc = unloadingTimeWidget.getDesc();
        slotRequired = unloadingTimeWidget.getSlotRequired();
        unloadingTitle = unloadingTimeWidget.getTitle();
      } else {
        unloadingTitle = null;
        unloadingDesc = null;
        slotRequired = null;
      }
      boolean descMissing = unloadingDesc == null;
      // safeUnbox turns a null Boolean into false, so a missing slotRequired hides
      // tvUnloadingEdit.
      boolean slotRequiredValue = ViewDataBinding.safeUnbox(slotRequired);
      boolean unloadingTitleMissing = unloadingTitle == null;
      if (unloadingDirty != 0L) {
        dirtyFlags |= descMissing ? 4194304L : 2097152L;
      }
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= unloadingTitleMissing ? 1048576L : 524288L;
      }
      descVisibility = descMissing ? View.GONE : View.VISIBLE;
      boolean noSlotRequired = !slotRequiredValue;
      // The title's visibility is reused for both unloadingSubtitleText and unloadingTitleView.
      unloadingTitleVisibility = unloadingTitleMissing ? View.GONE : View.VISIBLE;
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= noSlotRequired ? 65536L : 32768L;
      }
      slotRequiredVisibility = noSlotRequired ? View.GONE : View.VISIBLE;
    } else {
      unloadingDesc = null;
      slotRequiredVisibility = 0;
      unloadingTitle = null;
      descVisibility = 0;
      unloadingTitleVisibility = 0;
    }
    // The dividers depend only on the loading widget, so they share the 0x5 mask.
    long dividerDirty = dirtyFlags & 0x5L;
    int policyDividerVisibility;
    int bottomDividerVisibility;
    if (dividerDirty != 0L) {
      // The policy divider hides if either the policy or the cancellation option is missing, while
      // the bottom divider hides only when both are. With a null policy and the option on, the
      // policy divider is GONE and the bottom divider VISIBLE; with both missing, both are GONE.
      boolean hidePolicyDivider = policyMissing ? true : noCancellationOption;
      boolean hideBottomDivider = policyMissing ? noCancellationOption : false;
      if (dividerDirty != 0L) {
        dirtyFlags |= hidePolicyDivider ? 262144L : 131072L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        dirtyFlags |= hideBottomDivider ? 16384L : 8192L;
      }
      policyDividerVisibility = hidePolicyDivider ? View.GONE : View.VISIBLE;
      bottomDividerVisibility = hideBottomDivider ? View.GONE : View.VISIBLE;
    } else {
      policyDividerVisibility = 0;
      bottomDividerVisibility = 0;
    }
    // Loading views and both dividers are written only when a loading or full refresh is pending,
    // so an unloading-only change leaves them as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        this.tvCancel.setVisibility(cancellationOptionVisibility);
        this.tvDateEdit.setVisibility(timeSlotEditVisibility);
        BindingAdapters.setText(this.bodyText, loadingBody);
        this.bodyText.setVisibility(bodyVisibility);
        BindingAdapters.setText(this.titleText, loadingTitle);
        this.titleText.setVisibility(titleVisibility);
        this.tvPolicy.setVisibility(policyVisibility);
        this.slotRequiredViewLoadingTitleDivider.setVisibility(policyDividerVisibility);
        this.unloadingTimeDivider.setVisibility(bottomDividerVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.tvUnloadingEdit.setVisibility(slotRequiredVisibility);
        // unloadingTitleText shows the widget's desc and unloadingSubtitleText its title, each
        // hidden when its value is null.
        BindingAdapters.setText(this.unloadingTitleText, unloadingDesc);
        this.unloadingTitleText.setVisibility(descVisibility);
        BindingAdapters.setText(this.unloadingSubtitleText, unloadingTitle);
        this.unloadingSubtitleText.setVisibility(unloadingTitleVisibility);
        this.unloadingTitleView.setVisibility(unloadingTitleVisibility);
    }
  }
}
