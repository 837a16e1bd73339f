/*
 * Application class that, at start, migrates preferences, then initializes
 * SharedPreferencesManager, then applies Remote Config settings and defaults, in that order. It
 * also hands out a FirebaseAnalytics instance that is built on first use.
 */
package com.jaldazo.freighttracker.util

import android.app.Application
import android.speech.tts.TextToSpeech
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jaldazo.freighttracker.R

class TRAX  : Application(), TextToSpeech.OnInitListener {

    @JvmField
    var analyticsInstance: FirebaseAnalytics? = null

    /**
     * Synchronized so only one instance is made; the user ID and GuId property are set only at
     * that first creation, and only if an account row id is stored at that moment.
     */
    val firebaseAnalytics: FirebaseAnalytics
        @Synchronized get() {
            if (analyticsInstance == null) {
                analyticsInstance = FirebaseAnalytics.getInstance(this)
                if (!Util.getAccountRowId(this).isNullOrEmpty()) {
                    analyticsInstance?.setUserId(Util.getAccountRowId(this))
                    analyticsInstance?.setUserProperty("GuId", Util.getAccountRowId(this))
                }
            }
            return analyticsInstance!!
        }

    override fun onInit(status: Int) {}

    fun initRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaults(R.xml.default_config)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        PreferencesMigrationManager.migrate(this)
        SharedPreferencesManager.init(this)
        initRemoteConfig()
    }

}
