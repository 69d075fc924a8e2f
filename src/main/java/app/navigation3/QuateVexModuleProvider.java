package app.navigation3;

import app.quatevex.QuateVexViewModel;

/**
 * Supplies a QuateVexViewModel, read fresh on every call from the module's
 * getServiceViewModel.
 */
public final class QuateVexModuleProvider implements jl.a_2 {
  private ActivityViewModels module;

  @Override
  public QuateVexViewModel get() {
    return provide(module);
  }

  public static QuateVexViewModel provide(ActivityViewModels instance) {
    return ri.b_2.d(instance.getServiceViewModel());
  }
}
