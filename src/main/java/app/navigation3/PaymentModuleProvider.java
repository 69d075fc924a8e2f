package app.navigation3;

import app.base4.AppBase;

/**
 * Supplies an AppBase, taken on every call from the module's getPaymentViewModel.
 */
public final class PaymentModuleProvider implements jl.a_2 {
  private ActivityViewModels module;

  @Override
  public AppBase get() {
    return provide(module);
  }

  public static AppBase provide(ActivityViewModels instance) {
    return ri.b_2.d(instance.getPaymentViewModel());
  }
}
