package app.account.di;

import app.support.KycPolicyViewModel;

/**
 * Fragment-side counterpart of the activity provider, reading the account view model from a
 * FragmentViewModels module.
 */
public final class AccountFragmentUseCaseProvider implements jl.a_2 {
  private FragmentViewModels module;

  // Null-checks the value handed out by the module.
  public static KycPolicyViewModel provide(FragmentViewModels FragmentViewModels) {
    return ri.b_2.d(FragmentViewModels.getAccountViewModel());
  }

  @Override
  public KycPolicyViewModel get() {
    return provide(module);
  }
}
