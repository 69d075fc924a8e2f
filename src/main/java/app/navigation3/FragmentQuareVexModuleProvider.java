/*
 * Lets the fragment component obtain a QuareVexViewModel without an ActivityViewModels. get()
 * forwards to the static provide, which throws a NullPointerException if the getter returns null.
 * GenerateBiltiFragment is the fragment it feeds.
 */
package app.navigation3;

import app.quarevex.QuareVexViewModel;

/**
 * Fragment-module counterpart of QuareVexModuleProvider. It reads getRatingViewModel from
 * FragmentViewModels.
 */
public final class FragmentQuareVexModuleProvider implements dagger.internal.Factory<QuareVexViewModel> {
  private FragmentViewModels module;

  public FragmentQuareVexModuleProvider(FragmentViewModels module) {
    this.module = module;
  }

  @Override
  public QuareVexViewModel get() {
    return provide(module);
  }

  public static QuareVexViewModel provide(FragmentViewModels instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.getRatingViewModel());
  }
}
