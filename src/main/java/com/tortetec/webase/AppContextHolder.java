/*
 * Static singleton created by init from the Application. It keeps the application context and two
 * mutable in-memory values. The Holder object called Companion gives Kotlin code the
 * Companion.instance form of the same field.
 */
package com.tortetec.webase;

import android.content.Context;

import app.remote.config.AppUpdateInfo2;

/**
 * Process-wide holder of the application context, set once by the Application in onCreate, and of
 * the values kept in memory for the whole run: the app token (AppPreferences.getAuthToken caches the
 * stored one here) and the app settings last fetched (AppPreferences.saveAppSettings).
 * Java, so that Kotlin callers may write both {@code instance} / {@code getInstance()} and
 * {@code context} / {@code getContext()}.
 */
public class AppContextHolder {

    /**
     * Null until init has run.
     */
    public static AppContextHolder instance;

    /** For callers that write {@code AppContextHolder.Companion.instance}. */
    public static final Holder Companion = new Holder();

    private final Context appContext;
    private String appToken;
    private AppUpdateInfo2 appServicesData;

    private AppContextHolder(Context context) {
        // The application context is preferred so the holder never keeps an Activity alive. The
        // passed context is used only when that is null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Every call makes a new holder, dropping any token and settings stored in the old one.
     */
    public static synchronized AppContextHolder init(Context context) {
        instance = new AppContextHolder(context);
        return instance;
    }

    public static AppContextHolder getInstance() {
        return instance;
    }

    /**
     * getContext and getAppContext return the same context.
     */
    public Context getApplicationContext() {
        return appContext;
    }

    public Context getContext() {
        return appContext;
    }

    public Context getAppContext() {
        return appContext;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public AppUpdateInfo2 getAppServicesData() {
        return appServicesData;
    }

    public void setAppServicesData(AppUpdateInfo2 appServicesData) {
        this.appServicesData = appServicesData;
    }

    /**
     * Returns the same static field.
     */
    public static final class Holder {
        private Holder() {
        }

        public AppContextHolder getInstance() {
            return instance;
        }
    }
}
