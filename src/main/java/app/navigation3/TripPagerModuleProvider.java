package app.navigation3;

import tripviewmodel.TripPagerViewModel;

/**
 * Supplies a TripPagerViewModel, read on every call from the fragment module's
 * getSecondaryViewModel.
 */
public final class TripPagerModuleProvider implements jl.a_2 {
  private FragmentViewModels module;

  @Override
  public TripPagerViewModel get() {
    return provide(module);
  }

  public static TripPagerViewModel provide(FragmentViewModels instance) {
    return ri.b_2.d(instance.getSecondaryViewModel());
  }
}
