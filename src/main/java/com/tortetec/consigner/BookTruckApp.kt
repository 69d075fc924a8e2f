/*
 * Application setup and the lookups that screens make through the application context. onCreate
 * runs first, in a fixed order: it sets the static instance, starts Firebase, the context holder,
 * the preferences and ServiceLocator, and initializes the lazily built application component last.
 * getConfig hands out that same component. getItemSource delegates to FlutterArchitectureProvider
 * with the module registry and header provider classes.
 */
package com.tortetec.consigner

import analytics.keys.ConsignerUrls
import android.app.Application
import app.analytics6.ServiceLocator
import app.flutter5.FlutterArchitecture
import app.flutter5.FlutterArchitectureProvider
import app.headers2.AppHeaderProvider
import app.init.ApplicationInitializer
import app.init.BaseApplicationComponent
import app.prefs.AppPreferences
import app.registry.ModuleRegistry
import app.route.provider.ConfigProvider
import app.source.ItemSourceProvider
import com.google.firebase.FirebaseApp
import com.tortetec.webase.AppContextHolder
import di.AppModule

/**
 * The Application: starts Firebase (its settings: res/values/firebase.xml), sets up the context
 * holder, the preferences and the event logger before any Activity runs, and is the ConfigProvider
 * (application component) and ItemSourceProvider (Flutter bridge) that the screens look up through
 * the application context.
 */
class BookTruckApp : Application(), ConfigProvider, ItemSourceProvider {

    /**
     * Built on first use, which is the initialize call in onCreate unless getConfig runs earlier.
     * The module receives the consigner base URL and PREF_NAME.
     */
    private val applicationComponent: ApplicationInitializer by lazy {
        BaseApplicationComponent.builder()
            .setModule(AppModule(this, ConsignerUrls.getUrl(this, false), PREF_NAME))
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // Set before anything else, so code that runs during the steps below can already reach the
        // application.
        instance = this
        FirebaseApp.initializeApp(this)
        AppContextHolder.init(this)
        AppPreferences.initialize(this)
        ServiceLocator.init(this, getString(R.string.app_name))
        // Runs last, so whatever the component starts finds the context holder, the preferences
        // and ServiceLocator already set up.
        applicationComponent.initialize(this)
    }

    override fun getConfig(): ApplicationInitializer = applicationComponent

    override fun getItemSource(): FlutterArchitecture =
        FlutterArchitectureProvider.getOrCreate(this, ModuleRegistry::class.java, AppHeaderProvider::class.java)

    companion object {
        /** Name of the app's preferences file, the one AppPreferences opens. */
        const val PREF_NAME = "BookTruck"

        // Reading this before onCreate has run throws UninitializedPropertyAccessException. Only
        // this class can assign it.
        @JvmStatic
        lateinit var instance: BookTruckApp
            private set
    }
}
