/*
 * Binds one CancellationSubReasons item to a card. The item's date and day fill two text views,
 * and its selected flag picks the card background, stroke color, value-text color and font weight.
 * Setting the item through setVariable or setSubReasons marks a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the lock, then updates the views only
 * when the item bit or the invalidate-all bit is set. Colors are loaded from resources only for
 * the branch the selected flag takes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wequote.R;
import com.tortetec.wequote.feature.cancellation.bean.CancellationSubReasons;
import com.tortetec.westyle.R.color;

import adapters.TextBindingAdapter;
import app.ui.BalooFont;
import com.tortetec.consigner.BR;
public class CancellationSubReasonBindingImpl extends AbstractCancellationSubReasonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * clSubReason has an id but no binding expression, so it is found by id and placed in slot 3.
   * Slots 0 to 2 are the root card and the two bound text views.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.clSubReason, 3);
  }

  private final MaterialCardView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CancellationSubReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings scans root and fills a four-slot array. The private constructor then casts each
    // slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CancellationSubReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (MaterialTextView) bindings[2],
        (MaterialTextView) bindings[1]);
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the tags that mapBindings read to find these views.
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // The first bind runs with a null item, so the card shows the unselected colors, the REGULAR
    // font and null texts until an item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags instead of ORing them. 0x2 alone passes the 0x3 mask in
        // executeBindings, so every bound view is refreshed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only the cancellationSubReasons id is accepted. Any other id stores nothing and returns
        // false.
        if (BR.cancellationSubReasons == variableId) {
            setSubReasons((CancellationSubReasons) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  @Override
  public void setSubReasons(@Nullable CancellationSubReasons CancellationSubReasons) {
    // A null item is allowed. It later binds as unselected, with null date and day.
    this.subReasons = CancellationSubReasons;
    synchronized(this) {
        // ORing keeps any pending invalidate-all bit; either bit satisfies the 0x3 checks in
        // executeBindings.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cancellationSubReasons);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so a field change never
    // asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock. A setSubReasons call made during binding then
    // sets a fresh bit and gets its own pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CancellationSubReasons cancellationSubReasons = this.subReasons;
    int cancellationSubReasonsSelectedStrokeColorViewColorAccentViewColorEbedf1 = 0;
    java.lang.String cancellationSubReasonsDate = null;
    boolean cancellationSubReasonsSelected = false;
    BalooFont cancellationSubReasonsSelectedTypefaceBalooFontMEDIUMBalooFontREGULAR = null;
    int cancellationSubReasonsSelectedBackgroundColorViewColorBlueTransViewColorPrimary = 0;
    int cancellationSubReasonsSelectedTextViewColorAccentViewBlack = 0;
    java.lang.String cancellationSubReasonsDay = null;
    int colorAccentValue = 0;
    int colorPrimaryValue = 0;
    int colorEbedf1Value = 0;
    int colorBlackValue = 0;
    int colorBlueTransValue = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null item leaves date and day null and selected false, so the unselected branch below
        // applies.
        if (cancellationSubReasons != null) {
          // read cancellationSubReasons.date
          cancellationSubReasonsDate = cancellationSubReasons.getDate();
          // read cancellationSubReasons.selected
          cancellationSubReasonsSelected = cancellationSubReasons.isSelected();
          // read cancellationSubReasons.day
          cancellationSubReasonsDay = cancellationSubReasons.getDay();
        }
        if((dirtyFlags & 0x3L) != 0) {
          // Adds branch bits to the local copy only. Selected adds 0x8, 0x20 and 0x200; unselected
          // adds 0x4, 0x10 and 0x100. The color loads below test these bits, so this step must
          // come first.
          if(cancellationSubReasonsSelected) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
          }
        }


        if((dirtyFlags & 0x3L) != 0) {
          if(cancellationSubReasonsSelected) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        // read cancellationSubReasons.selected ? BalooFont.MEDIUM : BalooFont.REGULAR
        cancellationSubReasonsSelectedTypefaceBalooFontMEDIUMBalooFontREGULAR = cancellationSubReasonsSelected ? BalooFont.MEDIUM : BalooFont.REGULAR;
    }
    // The 0x28 mask covers 0x8 and 0x20, which are added only when selected, so colorAccent is
    // loaded once and serves both stroke and text. Example: a newly set selected item gives 0x1 |
    // 0x8 | 0x20 | 0x200 = 0x229. That loads colorAccent and colorBlue_trans but not colorPrimary,
    // color_ebedf1 or black.
    if ((dirtyFlags & 0x28L) != 0) {
        colorAccentValue = ContextCompat.getColor(getRoot().getContext(), color.colorAccent);
    }
    if ((dirtyFlags & 0x100L) != 0) {
        colorPrimaryValue = ContextCompat.getColor(getRoot().getContext(), color.colorPrimary);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        colorEbedf1Value = ContextCompat.getColor(getRoot().getContext(), color.color_ebedf1);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        colorBlackValue = ContextCompat.getColor(getRoot().getContext(), color.black);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        colorBlueTransValue = ContextCompat.getColor(getRoot().getContext(), color.colorBlue_trans);
    }
    // Each ternary reads only a value loaded above for the same branch. The other alternative
    // stays 0 and is never picked.
    if ((dirtyFlags & 0x3L) != 0) {
        // read cancellationSubReasons.selected ? @color/colorAccent : @color/color_ebedf1
        cancellationSubReasonsSelectedStrokeColorViewColorAccentViewColorEbedf1 = cancellationSubReasonsSelected ? colorAccentValue : colorEbedf1Value;
        // read cancellationSubReasons.selected ? @color/colorAccent : @color/black
        cancellationSubReasonsSelectedTextViewColorAccentViewBlack = cancellationSubReasonsSelected ? colorAccentValue : colorBlackValue;
        // read cancellationSubReasons.selected ? @color/colorBlue_trans : @color/colorPrimary
        cancellationSubReasonsSelectedBackgroundColorViewColorBlueTransViewColorPrimary = cancellationSubReasonsSelected ? colorBlueTransValue : colorPrimaryValue;
    }
    // The view writes run outside the lock, and only when the item changed or everything was
    // invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView0.setCardBackgroundColor(cancellationSubReasonsSelectedBackgroundColorViewColorBlueTransViewColorPrimary);
        this.mboundView0.setStrokeColor(cancellationSubReasonsSelectedStrokeColorViewColorAccentViewColorEbedf1);
        TextBindingAdapter.setText(this.titleText, cancellationSubReasonsDate);
        // valueText gets the MEDIUM font when selected and REGULAR otherwise. titleText is never
        // given a font here.
        AppUtils.applyFont(this.valueText, cancellationSubReasonsSelectedTypefaceBalooFontMEDIUMBalooFontREGULAR);
        TextBindingAdapter.setText(this.valueText, cancellationSubReasonsDay);
        this.valueText.setTextColor(cancellationSubReasonsSelectedTextViewColorAccentViewBlack);
    }
  }
  /* flag mapping
      flag 0 (0x1L): cancellationSubReasons
      flag 1 (0x2L): null
      flag 2 (0x3L): cancellationSubReasons.selected ? @color/colorAccent : @color/color_ebedf1
      flag 3 (0x4L): cancellationSubReasons.selected ? @color/colorAccent : @color/color_ebedf1
      flag 4 (0x5L): cancellationSubReasons.selected ? @color/colorAccent : @color/black
      flag 5 (0x6L): cancellationSubReasons.selected ? @color/colorAccent : @color/black
      flag 6 (0x7L): cancellationSubReasons.selected ? BalooFont.MEDIUM : BalooFont.REGULAR
      flag 7 (0x8L): cancellationSubReasons.selected ? BalooFont.MEDIUM : BalooFont.REGULAR
      flag 8 (0x9L): cancellationSubReasons.selected ? @color/colorBlue_trans : @color/colorPrimary
      flag 9 (0xaL): cancellationSubReasons.selected ? @color/colorBlue_trans : @color/colorPrimary
    flag mapping end*/
}
