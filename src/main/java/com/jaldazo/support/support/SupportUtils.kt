package com.jaldazo.support.support

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

import java.io.File
import java.io.FileOutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object SupportUtils {

    var INSTALLATION = "INSTALLATION"

    /**
     * This is the HTTP status code for a successful response.
     */
    var HTTP_OK = 200

    /**
     * Used to determine the correct theme based on app.
     * @param[Activity] mActivity, currently running activity, passed for context.
     */
    private fun isDarkDialogTheme(mActivity: Activity): Boolean {
        // These checks run in order. A package name containing "dashboard" or "after" gives true
        // even if it also contains "trax". Any other name gives true unless it contains "trax".
        if (mActivity.application.packageName.toLowerCase().contains("dashboard")) {
            return true
        }
        if (mActivity.application.packageName.toLowerCase().contains("after")) {
            return true
        }
        return !mActivity.application.packageName.toLowerCase().contains("trax")
    }

    /**
     * Basic alert dialog for application to request the user to enable gps if it is not enabled
     * upon call.
     * @param mActivity Activity, currently running activity passed for context
     */
    fun GPSAlert(mActivity: Activity) {


        val gpsAlert = AlertDialog.Builder(mActivity)
        gpsAlert.setTitle("GPS Alert")
        gpsAlert.setMessage("GPS needs to be enabled in order to ensure accurate location updates. Would you like to enable the GPS locations now?")
        // The positive button opens the system location settings screen. The caller has to
        // re-check GPS state afterward.
        gpsAlert.setPositiveButton(
            "Yes"
        ) { dialog, _ ->
            mActivity.startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog.dismiss()
        }
        gpsAlert.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        // Back or an outside tap dismisses the dialog without opening settings.
        gpsAlert.setCancelable(true)
        gpsAlert.show()
    }

    /**
     * Used to attempt to retreive the device phone number if available.
     * @param[Context] mContext, passed for methods requiring context such as SystemService().
     * @return [String] manager.line1Number, user's phone number.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun GetDevicePhoneNumber(mContext: Context): String {

        val manager: TelephonyManager
        var phoneNum = ""
        try {
            manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // The regex stored in the string resource removes every match from the raw line
            // number. A missing permission, a null line1Number or a failed lookup is swallowed,
            // and "" is returned.
            phoneNum = mContext.getString(R.string.txt_digit_validation).toRegex().replace(manager.line1Number, "")
        } catch (ex: Exception) {
        }

        return phoneNum
    }

    /**
     * Used to save PDF file to the specified path.
     * @param mActivity Activity, currently running activity
     * @param filePath String, path to save PDF to
     * @param base64 String, PDF file to decode and save
     */
    fun SavePDF(mActivity: Activity, filePath: String, base64: String) {

        try {
            val fileName = File(filePath)

            // Invalid Base64 throws IllegalArgumentException, which is caught below and shown as a
            // toast.
            val fileByteCode = Base64.decode(base64, Base64.DEFAULT)
            // Passing false for append means any existing file at this path is overwritten.
            FileOutputStream(fileName, false).use { os ->
                os.write(fileByteCode)
                os.flush()
            }
        } catch (e: Exception) {
            e.message
            Toast.makeText(mActivity, "An error occurred while saving your file", Toast.LENGTH_LONG).show()

        }

    }

    /**
     * Checks hardware feature to determine if flash light is available.
     * @param context, {@link Context} the current context of the app.
     * @return boolean True, if flash is available.
     */
    fun checkFlash(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    }

    /**
     * version1 and version2 should both be strings in what is considered
     * the app store version that are split by dots.
     * This also assumes your external strings are in the same format.
     */
    fun compareAppVersions(version1: String, version2: String): Int {
        // Equal strings short-circuit here. Otherwise each string is split on dots, and trailing
        // empty segments are dropped, so "1.2." splits as ["1", "2"].
        if (version1 == version2) {
            return 0
        }
        val aParts =
            version1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val bParts =
            version2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        var i = 0
        // This walks past leading segments that are textually identical. "01" and "1" are not
        // identical here, but they compare as equal numerically below.
        while (i < aParts.size && i < bParts.size && aParts[i] == bParts[i]) {
            i++
        }
        if (i < aParts.size && i < bParts.size) {
            // The first differing segment decides the result, compared as integers rather than
            // text. For example, "1.10" vs "1.9" compares 10 to 9 and returns 1. A non-numeric
            // segment throws NumberFormatException.
            return aParts[i].toInt().compareTo(bParts[i].toInt())
        }
        if (i < aParts.size) {
            var isZero = true
            for (j in i until aParts.size) {
                if (isZero) {
                    isZero = aParts[j].toInt() == 0
                } else {
                    break
                }
            }
            return if (isZero) 0 else 1
        }
        // This mirrors the check above for when the second string is longer, so "1.2" vs "1.2.1"
        // returns -1.
        if (i < bParts.size) {
            var isZero = true
            for (j in i until bParts.size) {
                if (isZero) {
                    isZero = bParts[j].toInt() == 0
                } else {
                    break
                }
            }
            return if (isZero) 0 else -1
        }
        return 0
    }

    /**
     *
     * @param mActivity The current activity to get data from.
     * @return An integer for the height of the action bar of the current activity.
     * @see Resources.Theme
     * @see resolveAttribute
     * @see android.R
     */
    fun getActionBarHeight(mActivity: Activity): Int {
        var actionBarHeight = 0
        val tv = TypedValue()
        // The result is 0 when the theme does not resolve actionBarSize. Otherwise the complex
        // dimension is converted to pixels for this display.
        if (mActivity.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, mActivity.resources.displayMetrics)
        }
        return actionBarHeight
    }

    /**
     * Retrieves the current version of the app.
     * @param[Context] mContext, used to access application PackageManager.
     * @return [String] The current version name of the application running.
     */
    fun getAppVersion(mContext: Context): String {

        var versionName = ""

        try {
            // If the lookup throws, the version stays "".
            versionName = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
        } catch (ex: Exception) {
        }

        return versionName
    }

    /**
     * Returns unique devie identifier for phone's imei.
     * @param[Context] context, the context of the app's state.
     * @return [String] ID, identifying string of device.
     * @see TelephonyManager
     */
    @SuppressLint("MissingPermission, HardwareIds")
    fun getDeviceId(context: Context): String? {
        val telephonyManager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // This can return null, for example when no phone radio is present.
        return telephonyManager.deviceId
    }

    /**
     * Retrieves the height of the softkey/navigation button option bar for the device.
     * @param[Activity] mActivity, the current running activity of the app.
     * @return [Int] result, height of the navigation bar, 0 if the dimension is not found.
     * @see Configuration
     */
    fun getNavigationBarHeight(mActivity: Activity): Int {
        val resources = mActivity.resources
        val orientation = resources.configuration.orientation
        // A different system dimen name is looked up for each orientation. getIdentifier returns 0
        // when the name is not found, which yields 0 below.
        val resourceId = resources.getIdentifier(
            if (orientation == Configuration.ORIENTATION_PORTRAIT)
                "navigation_bar_height"
            else
                "navigation_bar_height_landscape",
            "dimen", "android"
        )
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Gets the number of pixel from the userInput.
     * @param[Context] mContext, context of app's current state.
     * @param[Float] dps, the dip value that you would like converted to pixels.
     * @return [Int] dip to pixels
     */
    fun getPixelsFromDip(mContext: Context, dps: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative input. For
        // example, 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
        return (dps * scale + 0.5f).toInt()
    }

    /**
     * Retrieves the size of display's height.
     * @param[Activity] activity, current activity running.
     * @return [Int] screenHeight, size of display height.
     */
    @SuppressLint("NewApi")
    fun getScreenHeight(activity: Activity): Int {

        val display = activity.windowManager.defaultDisplay
        val size = Point()
        // getSize reports the area available to the app, which can be smaller than the physical
        // panel when system bars take space.
        display.getSize(size)
        return size.y

    }

    /**
     * Retrieves the size of display's width.
     * @param[Activity] activity, current activity running.
     * @return [Int] screenWidth, size of display width.
     */
    @SuppressLint("NewApi")
    fun getScreenWidth(activity: Activity): Int {

        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size.x

    }

    /**
     * Retrieves the abbreviation of a state or country for postal service purposes.
     * @param[String] state, word forms of political/geographic area.
     * @return [String] Abbreviation, the associated abbreviation for this state or country.
     */
    fun getStateAbbreviation(state: String): String {
        // Input is lowercased and must match exactly, so surrounding spaces or abbreviations
        // already in use fall through. Unmatched input is returned unchanged, with its original
        // case.
        if (state.toLowerCase() == "armed forces america") {
            return "AA"
        } else if (state.toLowerCase() == "alberta") {
            return "AB"
        } else if (state.toLowerCase() == "armed forces canada") {
            return "AE"
        } else if (state.toLowerCase() == "alaska") {
            return "AK"
        } else if (state.toLowerCase() == "alabama") {
            return "AL"
        } else if (state.toLowerCase() == "armed forces pacific") {
            return "AP"
        } else if (state.toLowerCase() == "arkansas") {
            return "AR"
        } else if (state.toLowerCase().contains("samoa")) {
            return "AS"
        } else if (state.toLowerCase() == "arizona") {
            return "AZ"
        } else if (state.toLowerCase() == "british columbia") {
            return "BC"
        } else if (state.toLowerCase() == "california") {
            return "CA"
        } else if (state.toLowerCase() == "colorado") {
            return "CO"
        } else if (state.toLowerCase() == "connecticut") {
            return "CT"
        } else if (state.toLowerCase() == "district of columbia") {
            return "DC"
        } else if (state.toLowerCase() == "delaware") {
            return "DE"
        } else if (state.toLowerCase() == "florida") {
            return "FL"
        } else if (state.toLowerCase().contains("micronesia")) {
            return "FM"
        } else if (state.toLowerCase() == "georgia") {
            return "GA"
        } else if (state.toLowerCase() == "hawaii") {
            return "HI"
        } else if (state.toLowerCase() == "iowa") {
            return "IA"
        } else if (state.toLowerCase() == "idaho") {
            return "ID"
        } else if (state.toLowerCase() == "illinois") {
            return "IL"
        } else if (state.toLowerCase() == "indiana") {
            return "IN"
        } else if (state.toLowerCase() == "kansas") {
            return "KS"
        } else if (state.toLowerCase() == "kentucky") {
            return "KY"
        } else if (state.toLowerCase() == "louisiana") {
            return "LA"
        } else if (state.toLowerCase() == "massachusetts") {
            return "MA"
        } else if (state.toLowerCase() == "manitoba") {
            return "MB"
        } else if (state.toLowerCase() == "maryland") {
            return "MD"
        } else if (state.toLowerCase() == "maine") {
            return "ME"
        } else if (state.toLowerCase() == "marshall islands") {
            return "MH"
        } else if (state.toLowerCase() == "michigan") {
            return "MI"
        } else if (state.toLowerCase() == "minnesota") {
            return "MN"
        } else if (state.toLowerCase() == "missouri") {
            return "MO"
        } else if (state.toLowerCase().contains("mariana")) {
            return "MP"
        } else if (state.toLowerCase() == "mississippi") {
            return "MS"
        } else if (state.toLowerCase() == "montana") {
            return "MT"
        } else if (state.toLowerCase() == "mexico") {
            return "MX"
        } else if (state.toLowerCase() == "new brunswick") {
            return "NB"
        } else if (state.toLowerCase() == "north carolina") {
            return "NC"
        } else if (state.toLowerCase() == "north dakota") {
            return "ND"
        } else if (state.toLowerCase() == "nebraska") {
            return "NE"
        } else if (state.toLowerCase() == "new hampshire") {
            return "NH"
        } else if (state.toLowerCase() == "new jersey") {
            return "NJ"
        } else if (state.toLowerCase().contains("newfoundland") || state.toLowerCase()
                .contains("labrador")
        ) {
            return "NL"
        } else if (state.toLowerCase() == "new mexico") {
            return "NM"
        } else if (state.toLowerCase() == "nova scotia") {
            return "NS"
        } else if (state.toLowerCase() == "northwest territories") {
            return "NT"
        } else if (state.toLowerCase() == "nunavut") {
            return "NU"
        } else if (state.toLowerCase() == "nevada") {
            return "NV"
        } else if (state.toLowerCase() == "new york") {
            return "NY"
        } else if (state.toLowerCase() == "ohio") {
            return "OH"
        } else if (state.toLowerCase() == "oklahoma") {
            return "OK"
        } else if (state.toLowerCase() == "ontario") {
            return "ON"
        } else if (state.toLowerCase() == "oregon") {
            return "OR"
        } else if (state.toLowerCase() == "pennsylvania") {
            return "PA"
        } else if (state.toLowerCase().contains("prince edward")) {
            return "PE"
        } else if (state.toLowerCase().contains("puerto rico")) {
            return "PR"
        } else if (state.toLowerCase().contains("palau")) {
            return "PW"
        } else if (state.toLowerCase().contains("quebec")) {
            return "QC"
        } else if (state.toLowerCase() == "rhode island") {
            return "RI"
        } else if (state.toLowerCase() == "south carolina") {
            return "SC"
        } else if (state.toLowerCase() == "south dakota") {
            return "SD"
        } else if (state.toLowerCase() == "saskatchewan") {
            return "SK"
        } else if (state.toLowerCase() == "tennessee") {
            return "TN"
        } else if (state.toLowerCase() == "texas") {
            return "TX"
        } else if (state.toLowerCase() == "utah") {
            return "UT"
        } else if (state.toLowerCase() == "virginia") {
            return "VA"
        } else if (state.toLowerCase() == "virgin islands") {
            return "VI"
        } else if (state.toLowerCase() == "vermont") {
            return "VT"
        } else if (state.toLowerCase() == "washington") {
            return "WA"
        } else if (state.toLowerCase() == "wisconsin") {
            return "WI"
        } else if (state.toLowerCase() == "west virginia") {
            return "WV"
        } else if (state.toLowerCase() == "wyoming") {
            return "WY"
        } else return if (state.toLowerCase() == "yukon") {
            "YT"
        } else state

    }

    /**
     * Retrieve the height of the status bar of the device.
     * @param[Context] mContext, context of the current app state.
     * @return [Int] result, mesurment of status bar height.
     */
    fun getStatusBarHeight(mContext: Context): Int {
        var result = 0
        // getIdentifier returns 0 when the platform does not define this dimen, so the height then
        // stays 0.
        val resourceId = mContext.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = mContext.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Checks if the device has a navigation bar(such as softkeys) for the device.
     * @return [Boolean] boolean_API_results, true if it has a navbar.
     * @see KeyCharacterMap
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    fun hasNavigationBar(): Boolean {
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val hasHomeKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_HOME)

        // This returns true if either the back key or the home key is missing as a physical key.
        return !hasHomeKey || !hasBackKey // Has Nav Bar
    }

    /**
     * Checks if the device has soft keys(such as navigation buttons like back, return, etc.)
     * @param[WidowManager] windowManager, the WindowManager of the app's state/mungement.
     * @return [Boolean] true if they exist, and false if they don't.
     * @see WindowManager
     */
    fun hasSoftKeys(windowManager: WindowManager): Boolean {
        val d = windowManager.defaultDisplay

        val realDisplayMetrics = DisplayMetrics()
        d.getRealMetrics(realDisplayMetrics)

        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels

        val displayMetrics = DisplayMetrics()
        d.getMetrics(displayMetrics)

        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels

        // Real metrics cover the whole panel, while getMetrics leaves out space taken by system
        // bars. Any gap in either dimension means a bar is drawn on screen. For example, a real
        // height of 1920 against 1794 gives true.
        return realWidth > displayWidth || realHeight > displayHeight
    }

    /**
     * Checks if a device has a telephone.
     * @param[Context] mContext, the current context of the app's state.
     * @return [Boolean] true if they have a telephone, and false if they don't.
     * @see TelephonyManager
     */
    fun hasTelephony(mContext: Context): Boolean {

        var hasPhone = false

        try {

            val telephonyManager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Both conditions are required: a phone radio and a SIM in the ready state. An absent
            // SIM or any exception gives false.
            if (telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE && telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                hasPhone = true
            } else {
                hasPhone = false
            }

        } catch (ex: Exception) {
        }

        return hasPhone

    }

    /**
     * Used to completely hide the softkeyboard of the mobile device.
     * @param[Activity] mActivity, mActivity, the current activity of the app to deal with.
     */
    fun hideKeyboard(mActivity: Activity) {
        // Check if no view has focus:
        val view = mActivity.currentFocus
        // Hiding the keyboard needs a window token from a focused view. With no focus, nothing is
        // done.
        if (view != null) {
            val imm =
                mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * Used to check if a device is connected to a network such as wifi or cellular network.
     * @param[Context] context, the current context of the app's state.
     * @see ConnectivityManager
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo means there is no default network, and that counts as not
        // connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

    /**
     * Checks if a date is before the current date.
     * @param[dayOfMonth] Int, the day of the month past current date.
     * @param[month] Int, the month past current date.
     * @param[year] Int, the year past current date.
     * @return Boolean, true if the given date is before current date, and false otherwise.
     * @see Calendar
     */
    fun isPastDate(dayOfMonth: Int, month: Int, year: Int): Boolean {

        //Get the current date to compare on
        val currCal = Calendar.getInstance()
        // The current time is cleared to midnight so that a date equal to today is not counted as
        // past. The parsed date is also midnight, and after() is strict.
        currCal.set(Calendar.HOUR_OF_DAY, 0)
        currCal.set(Calendar.MINUTE, 0)
        currCal.set(Calendar.SECOND, 0)
        currCal.set(Calendar.MILLISECOND, 0)

        //Set up new format of date
        val dateFormat = SimpleDateFormat(
                "MM/dd/yyyy", Locale.US)

        var result = false

        try {

            //Parse the given date in order to compare it
            val date = dateFormat.parse(month.toString() + "/" + dayOfMonth.toString() + "/" + year.toString())

            result = currCal.time.after(date)

        } catch (e: ParseException) {
            e.printStackTrace()
            // Any unparseable date is treated as being in the past.
            result = true
        }

        return result

    }

    /**
     * Plays either the audio or video specified using the intent to view.
     * @param[Context] cxt, context of the app's current state.
     * @param[String] url, location addresss of media to view.
     */
    fun playMediaURL(cxt: Context, url: String) {

        // The extension match is case-sensitive and checks the end of the whole string. So ".MP3",
        // or a URL with a query string after the extension, falls through to the toast.
        if (url.endsWith(".mp3")) {
            val intent = Intent(android.content.Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "audio/*")
            cxt.startActivity(intent)

        } else if (url.endsWith(".mp4") || url.endsWith(".3gp")) {
            val intent = Intent(android.content.Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "video/*")
            cxt.startActivity(intent)

        } else {
            Toast.makeText(cxt, "The selected file is not a valid media type", Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * Resets and appbarlayout keeping the appbar collapsed state
     * @param[View] container, view to inspect.
     * @param[AppbarLayout] appBarLayout, appbarlayout to reset.
     * @see AppBarLayout
     */
    fun resetAppBarLayout(container: View?, appBarLayout: AppBarLayout) {

        if (container != null) {

            // Both the app bar and the container must sit directly in a CoordinatorLayout, or
            // these casts throw ClassCastException.
            val appBarBehavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?

            if (appBarBehavior != null) {
                // An offset of 0 places the app bar fully expanded.
                appBarBehavior.topAndBottomOffset = 0 // to reset the app bar to the expanded state
            } else {
                // Without an app bar behavior, the scrolling sibling is shifted down by the full
                // scroll range instead.
                val mBottomSheetBehavior = (container.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior?

                mBottomSheetBehavior?.setTopAndBottomOffset(appBarLayout.totalScrollRange)
            }

        }

    }

    /**
     * Opens an intent to send an email with the native email app on the device.
     * @param[Context] cxt, context of the app's current state.
     * @param[String] emailAddress, email account of the recepient.
     */
    fun sendEmailOnPhone(cxt: Context, emailAddress: String) {

        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            type = "text/plain"
            data = Uri.parse("mailto:" + emailAddress)
            // This flag lets the activity start from a non-Activity context such as the
            // application.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        cxt.startActivity(emailIntent)

    }

    /**
     * Set screen orientation based on device tablet vs phone.
     * @param[Activity] mActivity, mActivity, current Activity passed for context.
     */
    fun setActivityOrientation(mActivity: Activity): Boolean {

        try {
            // Only the xlarge size class is forced to landscape. Every other size, including
            // large, is locked to portrait.
            val xlarge = (mActivity.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE
            // On an xlarge screen device
            // check the screen size and set its orientation
            if (xlarge) mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else // Assume that it's a smaller device
                mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        } catch (ex: Exception) {
            // Any exception while setting the orientation is reported as false.
            return false
        }

        return true

    }

    /**
     * display network connectivity dialog whenever internet connection is lost
     * @param[Context] context of the current state of an app
     */
    fun showNetworkDialog(context: Context) {
        // The dialog is shown only while the device is disconnected. When connected, the call does
        // nothing.
        if (!SupportUtils.isNetworkConnected(context)) {
            val dialog = AlertDialog.Builder(context)
            dialog.setTitle("Network Connectivity Lost")
            dialog.setMessage("Please try again after the device regains connectivity.")
            dialog.setPositiveButton("Ok") { dialog, which -> dialog.dismiss() }
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Class used for attaching a hint to a spinner; the last item is hidden from the count.
     */
    class SpinnerHintAdapter(context: Context, resource: Int, objects: ArrayList<String>) : ArrayAdapter<String>(context, resource, objects) {
        /**
         * The list is expected to end with the hint entry. Reporting one fewer item keeps that
         * last entry out of the count, and the list needs at least one entry.
         */
        override fun getCount(): Int {
            return super.getCount() - 1
        }
    }

}
