/*
 * Dagger Factory whose AppBase comes from getPaymentViewModel on each get() or static provide
 * call. A null value throws rather than being returned.
 */
package app.navigation3;

import app.base4.AppBase;

public final class PaymentModuleProvider implements dagger.internal.Factory<AppBase> {
  private ActivityViewModels module;

  public PaymentModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public AppBase get() {
    return provide(module);
  }

  public static AppBase provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getPaymentViewModel());
  }
}
