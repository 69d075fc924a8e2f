/*
 * Dagger factory for SharedPreferences; get routes through the static provide, which asks
 * AppModule.provideSharedPreferences every time and caches nothing.
 */
package di;

import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the SharedPreferences that AppModule provides (BaseApplicationComponent memoizes it).
 */
public final class PreferencesModule implements Factory<SharedPreferences> {
  private final AppModule module;

  public PreferencesModule(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provide(module);
  }

  public static PreferencesModule create(AppModule module) {
    return new PreferencesModule(module);
  }

  public static SharedPreferences provide(AppModule instance) {
    // A null return fails fast with NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences());
  }
}
