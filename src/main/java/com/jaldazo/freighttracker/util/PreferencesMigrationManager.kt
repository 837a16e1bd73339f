/*
 * Moves two stored values from the plain "TRAX Preferences" file into an
 * EncryptedSharedPreferences store created under the same name, using an AES256-GCM master key
 * from MasterKeys. A version number kept in the plain file gates the move. Below 2, it copies and
 * then removes BrokerInfo and LmCustomerSettings and afterwards records 2, so later calls skip the
 * copy. Four other keys are removed from the plain file on every call. TRAX.onCreate runs this
 * before SharedPreferencesManager.init.
 */
package com.jaldazo.freighttracker.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

object PreferencesMigrationManager {

    private const val PREFS_VERSION_KEY = "preference_version_key"
    private const val PREFS_NAME = "TRAX Preferences"

    fun migrate(context: Context) {
        val oldSharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val spec = MasterKeys.AES256_GCM_SPEC
        val masterKeyAlias = MasterKeys.getOrCreate(spec)
        val newSharedPreferences = EncryptedSharedPreferences.create(
            PREFS_NAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // A file with no version key reads as 1, so first runs take the copy path.
        val preferenceVersion = oldSharedPreferences.getInt(PREFS_VERSION_KEY, 1)

        if (preferenceVersion < 2) {
            if (oldSharedPreferences.contains("BrokerInfo")) {
                val data = oldSharedPreferences.getString("BrokerInfo", "")
                // Each value is written to the encrypted store before it is removed from the plain
                // one.
                newSharedPreferences.edit().putString("BrokerInfo", data).apply()
                oldSharedPreferences.edit().remove("BrokerInfo").apply()
            }
            if (oldSharedPreferences.contains("LmCustomerSettings")) {
                val data = oldSharedPreferences.getString("LmCustomerSettings", "")
                newSharedPreferences.edit().putString("LmCustomerSettings", data).apply()
                oldSharedPreferences.edit().remove("LmCustomerSettings").apply()
            }
        }
        oldSharedPreferences.edit().remove("registrationId").apply()
        oldSharedPreferences.edit().remove("regIdExpireTime").apply()
        oldSharedPreferences.edit().remove("appId").apply()
        oldSharedPreferences.edit().remove("appVersion").apply()

        if (preferenceVersion < 2) {
            oldSharedPreferences.edit().putInt(PREFS_VERSION_KEY, 2).apply()
        }
    }
}
