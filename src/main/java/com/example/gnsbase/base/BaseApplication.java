/*
 * Keeps the running Application in static fields so code without a Context can reach it. Both
 * fields are set in onCreate. The static getters throw a NullPointerException with a message if
 * called earlier, or when the app's Application class does not extend this one.
 */
package com.example.gnsbase.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;
import java.util.Objects;

import com.blankj.utilcode.util.SPUtils;

/**
 * app application
 */
public class BaseApplication extends Application {

  /**
   * Same object as sInstance, kept as a Context for getContext.
   */
  @SuppressLint("StaticFieldLeak") private static Context context;
  private static Application sInstance;

  @Override public void onCreate() {
    super.onCreate();
    context = this;
    sInstance = this;
  }

  public static Application getInstance() {
    return Objects.requireNonNull(sInstance, "please inherit BaseApplication or call setApplication.");
  }

  private void baseSaveLocale(Locale locale) {
    // Saves the language code under "language" through SPUtils, then applies the locale to the
    // application's resource configuration.
    SPUtils.getInstance().put("language", locale.getLanguage());
    final Resources resources = getInstance().getResources();
    final Configuration configuration = resources.getConfiguration();
    configuration.setLocale(locale);
    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    getInstance().createConfigurationContext(configuration);
  }

  public static Context getContext(){
    return Objects.requireNonNull(context, "please inherit BaseApplication or call context.");
  }
}
