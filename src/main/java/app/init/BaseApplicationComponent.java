/*
 * Dagger-style component that turns an AppModule into lazily created, cached providers for the
 * application, context, shared preferences, Retrofit and a network error handler. Builder requires
 * a module, and build passes it to the private constructor. initProviders wraps each module
 * factory in DoubleCheck, so each value is created at most once per component. The providers are
 * private fields.
 */
package app.init;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.network.NetworkErrorHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import di.ApplicationModule;
import di.AppModule;
import di.ContextModule;
import di.NetworkHelperModule;
import di.PreferencesModule;
import di.RetrofitModule;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseApplicationComponent implements ApplicationInitializer {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<Retrofit> provideRetrofitServiceProvider;

  private Provider<NetworkErrorHandler> provideNetworkHelperProvider;

  private final AppModule baseApplicationModule;

  private final BaseApplicationComponent baseApplicationComponent = this;

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void initialize(Application application) {
  }

  private void initProviders(AppModule baseApplicationModule) {
    // DoubleCheck caches the first value each factory returns, so every later get on that provider
    // returns the same instance.
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule.create(baseApplicationModule));
    this.provideContextProvider = DoubleCheck.provider(ContextModule.create(baseApplicationModule));
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(PreferencesModule.create(baseApplicationModule));
    this.provideRetrofitServiceProvider =
        DoubleCheck.provider(RetrofitModule.create(baseApplicationModule));
    this.provideNetworkHelperProvider =
        DoubleCheck.provider(NetworkHelperModule.create(baseApplicationModule));
  }

  private BaseApplicationComponent(AppModule baseApplicationModule) {
    this.baseApplicationModule = baseApplicationModule;
    // Provider wrappers are built eagerly here, but each underlying factory runs only on its first
    // get.
    initProviders(baseApplicationModule);
  }

  public static final class Builder {
    private AppModule baseApplicationModule;

    private Builder() {
    }

    public Builder setModule(AppModule module) {
      // checkNotNull throws on a null module, so a null is rejected at this call rather than at
      // build.
      this.baseApplicationModule = Preconditions.checkNotNull(module);
      return this;
    }

    public ApplicationInitializer build() {
      // Throws IllegalStateException if setModule was never called.
      Preconditions.checkBuilderRequirement(baseApplicationModule, AppModule.class);
      // Each build call creates a new component with its own cached providers, so instances are
      // not shared between components.
      return new BaseApplicationComponent(baseApplicationModule);
    }
  }
}
