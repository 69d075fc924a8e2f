/*
 * Dagger factory for the Application: get and the static provide share one path, which asks
 * AppModule.provideApplication on every call.
 */
package di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the Application that AppModule provides (BaseApplicationComponent memoizes it).
 */
public final class ApplicationModule implements Factory<Application> {
  private final AppModule module;

  public ApplicationModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provide(module);
  }

  public static ApplicationModule create(AppModule module) {
    return new ApplicationModule(module);
  }

  public static Application provide(AppModule instance) {
    // A null from the module turns into a NullPointerException here instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
