package app.navigation3;

import tripviewmodel.TripListViewModel;

/**
 * Supplies a TripListViewModel, read on every call from the fragment module's getPrimaryViewModel.
 */
public final class TripListModuleProvider implements jl.a_2 {
  private FragmentViewModels module;

  @Override
  public TripListViewModel get() {
    return provide(module);
  }

  public static TripListViewModel provide(FragmentViewModels instance) {
    return ri.b_2.d(instance.getPrimaryViewModel());
  }
}
