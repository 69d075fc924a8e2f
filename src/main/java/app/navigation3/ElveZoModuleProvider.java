package app.navigation3;

import elvezo.ElveZoVM;

/**
 * Supplies a ElveZoVM, read on every call from the module's getAddressViewModel.
 */
public final class ElveZoModuleProvider implements dagger.internal.Factory<ElveZoVM> {
  private ActivityViewModels module;

  public ElveZoModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public ElveZoVM get() {
    return provide(module);
  }

  public static ElveZoVM provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getAddressViewModel());
  }
}
