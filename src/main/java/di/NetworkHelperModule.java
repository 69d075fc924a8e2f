/*
 * Dagger factory for the NetworkErrorHandler; both get and the static provide obtain it from
 * AppModule.provideInterceptor, calling it again on each request.
 */
package di;

import app.network.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory of the NetworkErrorHandler that AppModule provides (BaseApplicationComponent memoizes it).
 */
public final class NetworkHelperModule implements Factory<NetworkErrorHandler> {
  private final AppModule module;

  public NetworkHelperModule(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkErrorHandler get() {
    return provide(module);
  }

  public static NetworkHelperModule create(AppModule module) {
    return new NetworkHelperModule(module);
  }

  public static NetworkErrorHandler provide(AppModule instance) {
    // Dagger's check throws NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
