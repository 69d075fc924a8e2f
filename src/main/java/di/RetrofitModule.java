/*
 * Dagger factory for Retrofit: get calls the static provide, so both ask AppModule.provideRetrofit
 * on every call.
 */
package di;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the Retrofit client that AppModule provides (BaseApplicationComponent memoizes it).
 */
public final class RetrofitModule implements Factory<Retrofit> {
  private final AppModule module;

  public RetrofitModule(AppModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provide(module);
  }

  public static RetrofitModule create(AppModule module) {
    return new RetrofitModule(module);
  }

  public static Retrofit provide(AppModule instance) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit());
  }
}
