/*
 * Singleton store that reads and writes app values in one EncryptedSharedPreferences file. Objects
 * and lists are kept as Gson JSON strings under fixed keys. Setters write with apply(), and
 * getters parse the stored string on every call with a new Gson, returning null when nothing is
 * stored. The lookup helpers search a parsed list by description or id. They fall back to 0, an
 * empty Trailer or null when the list or entry is missing.
 */
package com.jaldazo.freighttracker.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.models.Broker
import com.jaldazo.freighttracker.models.LMCustomerSettings
import com.jaldazo.freighttracker.models.LoadValue
import com.jaldazo.freighttracker.models.StopType
import com.jaldazo.freighttracker.models.TQLNumber
import com.jaldazo.freighttracker.models.Trailer

/**
 * The app's stored values, kept in the encrypted "TRAX Preferences" that PreferencesMigrationManager
 * migrates into. init must run first (TRAX.onCreate); the context arguments are only the callers' form.
 */
object SharedPreferencesManager {

    private const val PREFS_NAME = "TRAX Preferences"
    private const val BROKER_KEY = "BrokerInfo"
    private const val LM_CUSTOMER_SETTINGS_KEY = "LmCustomerSettings"
    private const val POSTPONED_TIME_KEY = "PostponedTime"
    private const val TRAILER_TYPE_LIST_KEY = "TrailerTypeList"
    private const val LOAD_VALUE_LIST_KEY = "LoadValueList"
    private const val STOP_TYPE_LIST_KEY = "StopTypeList"
    private const val LAST_SEARCH_QUERY_KEY = "LastSearchQuery"

    /**
     * lateinit: any read or write before init throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        // Gets or creates the AES256-GCM master key in the Android Keystore and returns its alias.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Preference names use deterministic AES256-SIV, so the same key always maps to the same
        // stored name; values use AES256-GCM.
        preferences = EncryptedSharedPreferences.create(
            PREFS_NAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Gson returns null for a null string, so a broker that was never stored reads as null.
     */
    fun getBroker(context: Context?): Broker? =
        Gson().fromJson(preferences.getString(BROKER_KEY, null), Broker::class.java)

    fun setBroker(context: Context?, broker: Broker?) {
        // A null broker is written as the JSON text null, which getBroker parses back to null; the
        // key itself stays in the file.
        preferences.edit().putString(BROKER_KEY, Gson().toJson(broker)).apply()
    }

    fun clearBroker(context: Context) {
        preferences.edit().remove(BROKER_KEY).apply()
    }

    /**
     * Nothing stores a company number, so this is the company's base number that Broker holds.
     */
    fun getTqlNumber(context: Context?): TQLNumber? {
        // A new TQLNumber is built on each call from a freshly constructed Broker, not the one
        // getBroker reads, so stored data never affects the result.
        val tqlNumber = TQLNumber()
        tqlNumber.number = Broker().baseNumber
        return tqlNumber
    }

    fun storePostponedTime(context: Context, time: Long) {
        preferences.edit().putLong(POSTPONED_TIME_KEY, time).apply()
    }

    /**
     * Returns 0 when no time has been stored.
     */
    fun getStoredPostponedTime(context: Context): Long = preferences.getLong(POSTPONED_TIME_KEY, 0)

    fun setLMCustomerSettings(context: Context, json: String?) {
        // Stores the JSON text without checking it; a malformed string fails only later, when
        // getLMCustomerSettings parses it.
        preferences.edit().putString(LM_CUSTOMER_SETTINGS_KEY, json).apply()
    }

    fun getLMCustomerSettings(context: Context): LMCustomerSettings? =
        Gson().fromJson(preferences.getString(LM_CUSTOMER_SETTINGS_KEY, null), LMCustomerSettings::class.java)

    fun setTrailerTypeList(context: Context, json: String?) {
        preferences.edit().putString(TRAILER_TYPE_LIST_KEY, json).apply()
    }

    /**
     * The TypeToken keeps the element type, so Gson builds Trailer objects rather than maps.
     */
    fun getTrailerTypeList(context: Context): List<Trailer>? =
        Gson().fromJson(preferences.getString(TRAILER_TYPE_LIST_KEY, null), object : TypeToken<List<Trailer>>() {}.type)

    /**
     * The first trailer whose description matches wins; a missing list or no match gives 0.
     */
    fun getTrailerId(context: Context, description: String?): Int =
        getTrailerTypeList(context)?.firstOrNull { it.description == description }?.id ?: 0

    /**
     * A trailer id missing from the stored list gives an empty Trailer, as a new LoadBuilderRequest has.
     */
    fun getTrailer(context: Context, id: Int): Trailer =
        getTrailerTypeList(context)?.firstOrNull { it.id == id } ?: Trailer()

    fun setLoadValueList(context: Context, json: String?) {
        preferences.edit().putString(LOAD_VALUE_LIST_KEY, json).apply()
    }

    fun getLoadValueList(context: Context): List<LoadValue>? =
        Gson().fromJson(preferences.getString(LOAD_VALUE_LIST_KEY, null), object : TypeToken<List<LoadValue>>() {}.type)

    fun getLoadValueId(context: Context, description: String?): Int =
        getLoadValueList(context)?.firstOrNull { it.description == description }?.id ?: 0

    /**
     * Unlike getTrailer, a missing id here gives null instead of an empty object.
     */
    fun getLoadValue(context: Context, id: Int): LoadValue? =
        getLoadValueList(context)?.firstOrNull { it.id == id }

    /**
     * List order is kept, so with two stored types getStopTypeDescriptionList returns three
     * strings, with the hint at index 2.
     */
    fun setStopTypeList(context: Context, json: String?) {
        preferences.edit().putString(STOP_TYPE_LIST_KEY, json).apply()
    }

    /**
     * In the server's order; the validation reads index 1 as the drop type.
     */
    fun getStopTypeList(context: Context): List<StopType>? =
        Gson().fromJson(preferences.getString(STOP_TYPE_LIST_KEY, null), object : TypeToken<List<StopType>>() {}.type)

    /**
     * Ends with the hint entry, which the stop-type spinners hide from their list and show as their hint.
     */
    fun getStopTypeDescriptionList(context: Context): List<String>? =
        getStopTypeList(context)?.map { it.description }?.plus("Select a Stop Type")

    /**
     * Passing the appended hint text matches nothing unless a stored type has that description, so
     * it returns 0.
     */
    fun getStopTypeId(context: Context, description: String?): Int =
        getStopTypeList(context)?.firstOrNull { it.description == description }?.id ?: 0

    fun setLastSearchQuery(context: Context, query: String) {
        preferences.edit().putString(LAST_SEARCH_QUERY_KEY, query).apply()
    }

    /**
     * Null when no query has ever been stored.
     */
    fun getLastSearchQuery(context: Context): String? = preferences.getString(LAST_SEARCH_QUERY_KEY, null)
}
