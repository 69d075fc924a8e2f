package ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.model2.BalanceInfo;
import analytics.keys.Resource;
import app.payment4.TransactionHistoryViewModel;
import app.prefs.AppPreferences;
import app.wallet.WalletViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortetec.style.customUi.WalletMenuItemView;
import com.tortetec.webase.AppUtils;
import com.tortetec.wewallet.R;
import com.tortetec.consigner.BR;
import adapters.TextBindingAdapter;

/**
 * Concrete binding that shows the welcome message and the wallet balance
 * taken from the bound view model.
 */
public class FragmentWalletBinding extends WalletCardBinding {
  // Data-binding scaffolding (no includes in this layout, so we pass null)
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Slots 1 and 2 are not listed here. They are the two data-bound text views, which mapBindings
   * finds by their binding tags rather than by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // -----------------------------------------------------------------------------
  // Widgets / refs held by this binding (these correspond to IDs in the XML)
  // -----------------------------------------------------------------------------

  private final ConstraintLayout rootLayout;

  // -----------------------------------------------------------------------------
  // State & Dirty flags
  // -----------------------------------------------------------------------------

  /**
   * Data-binding dirty mask. Each bit tracks whether a particular source value
   * (e.g., a LiveData) has changed since the last bind pass.
   * A value of {@code -1} initially ensures the first binding executes.
   */
  private long mDirtyFlags = -1;

  static {
    // Map the view IDs to their binding indices.
    sViewsWithIds.put(R.id.cv_add_money, 3);
    sViewsWithIds.put(R.id.tv_add_money, 4);
    sViewsWithIds.put(R.id.cv_my_wallet, 5);
    sViewsWithIds.put(R.id.clCardWallet, 6);
    sViewsWithIds.put(R.id.tv_lbl_wallet, 7);
    sViewsWithIds.put(R.id.tv_lbl_my_bal, 8);
    // The highest slot is 9, hence the count of 10 passed to mapBindings.
    sViewsWithIds.put(R.id.view_transaction_history, 9);
  }

  // -----------------------------------------------------------------------------
  // Public API
  // -----------------------------------------------------------------------------

  /**
   * Constructs the concrete holder and wires the bound views from the
   * provided {@code root} view.
   *
   * @param bindingComponent the {@link DataBindingComponent}
   * @param root             the inflated root {@link View} for this layout
   */
  public FragmentWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Call into base; arguments follow the generated class pattern.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Private ctor invoked by the public ctor above; retrieves all bound views from
   * {@code bindings[...]} using indices derived from our {@link #sViewsWithIds} mapping.
   *
   * @param component the binding component (for adapters/converters)
   * @param root      the root view
   * @param bindings  object array produced by {@code mapBindings(...)}
   */
  private FragmentWalletBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Base constructor gets the local field count (1).
    super(component, root, 1, (ConstraintLayout) bindings[6], (MaterialCardView) bindings[3],
        (CardView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[8],
        (MaterialTextView) bindings[7], (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[2], (WalletMenuItemView) bindings[9]);
    // Extract references we need to interact with later.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tags the layout left for mapBindings on the root and on the two bound text views.
    this.rootLayout.setTag(null);
    this.balanceText.setTag(null);   // match generator pattern: set tag null before assigning data
    this.welcomeText.setTag(null);

    setRootTag(root);
    // The first pass is requested with only the 0x4 bit, which refreshes both texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed. 0x4 alone is enough, since both text updates test it (via 0x4
      // and 0x7).
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Called when we receive a property change for one of our bindable sources (e.g., {@code LiveData}).
   *
   * @param localFieldId the logical field index; only index 0 is used
   * @param object       the LiveData that changed
   * @param fieldId      the id representing the change
   * @return true if the change was handled and the binding marked dirty
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: // index of our only bindable source field
        // Unchecked cast: slot 0 only holds what updateLiveDataRegistration(0, ...) registers in
        // executeBindings.
        return onDataChanged((LiveData<Resource<BalanceInfo>>) object, fieldId);
    }
    return false;
  }

  /**
   * Marks the binding dirty when the observed LiveData reports a change.
   *
   * @param object  the observed LiveData
   * @param fieldId id identifying which aspect of the source changed
   */
  private boolean onDataChanged(LiveData<Resource<BalanceInfo>> object, int fieldId) {
    // Other field ids leave the flags untouched and return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L; // mark data dirty
      }
      return true;
    }
    return false;
  }

  /**
   * Core rebinding logic:
   * <ol>
   *   <li>Read the current {@link WalletViewModel} (may be {@code null}).</li>
   *   <li>Fetch and unwrap the latest {@code Resource<BalanceInfo>} from LiveData.</li>
   *   <li>Format the balance via {@link AppUtils#formatAmountLong(long)}.</li>
   *   <li>Set the welcome text on {@code balanceText} and the balance on {@code welcomeText}.</li>
   * </ol>
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Bits: 0x1 is the balance LiveData, 0x2 the view model and 0x4 a full refresh.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;  // clear for next pass
    }

    // Track variable/local
    String accountBalanceJavaLangObjectNull = null; // formatted balance text we will display
    String viewWelcome = null;                      // personalized greeting
    WalletViewModel walletViewModel = viewModel;

    // Welcome message only when corresponding flag bit is dirty.
    if ((dirtyFlags & 0x4L) != 0) {
      // Depends on 0x4 only, so a new view model or a balance change leaves the greeting as is.
      // The username is read when the pass runs.
      viewWelcome = "Welcome " + AppPreferences.INSTANCE.getStoredUsername();
    }

    // Only compute when relevant flags are dirty
    long firstLiveDataObserveJavaLangObjectNullBalanceInfoRawGetValueWalletViewModelDirtyFlags = 0L;
    // Any of the three bits recomputes the balance. The LiveData is registered again each time so
    // a replaced view model stops feeding the old one; passing null unregisters.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<Resource<BalanceInfo>> firstWalletBalance = walletViewModel != null ? walletViewModel.getWalletBalance() : null;

      // Update LiveData registration so DB can properly manage lifecycle/callbacks
      updateLiveDataRegistration(0, firstWalletBalance);

      // Resolve the latest wrapped balance (LiveData#getValue just returns the cached value)
      Resource<BalanceInfo> javaLangObjectNullBalanceInfoRawValue = firstWalletBalance != null ? firstWalletBalance.getValue() : null;

      // A null view model, LiveData, value or data leaves the balance at 0, so formatAmountLong(0)
      // is what shows before the first result arrives.
      BalanceInfo value = javaLangObjectNullBalanceInfoRawValue != null ? javaLangObjectNullBalanceInfoRawValue.getData() : null;
      if (value != null) {
        firstLiveDataObserveJavaLangObjectNullBalanceInfoRawGetValueWalletViewModelDirtyFlags = value.getBalance();
      }

      // Format the balance
      accountBalanceJavaLangObjectNull = AppUtils.formatAmountLong(firstLiveDataObserveJavaLangObjectNullBalanceInfoRawGetValueWalletViewModelDirtyFlags);
    }

    // Assign to views
    if ((dirtyFlags & 0x4L) != 0) {
      // Guarded by 0x4 like the greeting above. With that bit clear viewWelcome is still null, so
      // writing it would blank the view.
      TextBindingAdapter.setText(this.balanceText, viewWelcome);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: setViewModel sets 0x2, so only this line runs. The balance is rewritten while the
      // greeting view keeps its text.
      TextBindingAdapter.setText(this.welcomeText, accountBalanceJavaLangObjectNull);
    }
  }

  // -----------------------------------------------------------------------------
  // Variable injection (normally generated from <variable> tags in XML)
  // -----------------------------------------------------------------------------

  /**
   * Injects bindable variables.
   *
   * @param variableId  BR id of the variable
   * @param variable    the value we want to assign
   * @return true if handled
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. A value of another type fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((TransactionHistoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets the bindable {@code viewModel} and requests a rebind.
   *
   * @param viewModel the VM to bind data from (nullable)
   */
  public void setViewModel(@Nullable TransactionHistoryViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // Marks the view model as changed. requestRebind then schedules the pass.
      mDirtyFlags |= 0x2L; // vm changed → dirty
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // There are no includes, so only this binding's own flags matter.
      return mDirtyFlags != 0;
    }
  }
}
