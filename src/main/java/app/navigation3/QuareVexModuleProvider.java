/*
 * Dagger Factory over ActivityViewModels. get() delegates to the static provide, which the
 * activity component also calls directly, and checkNotNullFromProvides turns a null getter result
 * into a NullPointerException.
 */
package app.navigation3;

import app.quarevex.QuareVexViewModel;

/**
 * Supplies a QuareVexViewModel, read on every call from the activity module's
 * getRatingViewModel.
 */
public final class QuareVexModuleProvider implements dagger.internal.Factory<QuareVexViewModel> {
  private final ActivityViewModels module;

  public QuareVexModuleProvider(ActivityViewModels module) {
    this.module = module;
  }

  @Override
  public QuareVexViewModel get() {
    return provide(module);
  }

  public static QuareVexViewModel provide(ActivityViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getRatingViewModel());
  }
}
