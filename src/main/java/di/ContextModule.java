/*
 * Dagger factory for the Context; get defers to the static provide, which calls
 * AppModule.getContext anew each time.
 */
package di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the application Context that AppModule provides (BaseApplicationComponent memoizes it).
 */
public final class ContextModule implements Factory<Context> {
  private final AppModule module;

  public ContextModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provide(module);
  }

  public static ContextModule create(AppModule module) {
    return new ContextModule(module);
  }

  public static Context provide(AppModule instance) {
    // A null result is rejected with a NullPointerException from Dagger's precondition check.
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
