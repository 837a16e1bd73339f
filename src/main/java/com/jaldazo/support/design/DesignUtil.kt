package com.jaldazo.support.design

import android.app.Activity
import android.app.ProgressDialog
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Handles the aspects of the UX that are globally shared throughout by the app:
 *
 * * SnackBar
 * * Colors / Drawables
 *
 * The [CustomProgressDialog] method also creates a consistent progress dialog through application.
 */
object DesignUtil {

    /**
     * Handles the creating of the snackbar, that is the popup that provides message feedback through the app.
     *
     * @param view View to nest the snackbar in (nullable, if null uses current activity's focus view)
     * @param mText Message
     * @param backgroundColor colors through the application according to the type of message.
     * @param mActivity Activity to reference
     *
     */
    private fun CreateSnackBar(mActivity: Activity, mText: String, backgroundColor: Int, view: View?) {
        try {
            // The explicit view wins, then the activity's focused view; with neither, the thrown
            // exception is swallowed below, so no snackbar appears.
            val componentView: View = view ?: mActivity.currentFocus ?: throw NullPointerException()
            val snackbar = Snackbar.make(componentView, mText, Snackbar.LENGTH_LONG)
            val snackbarView = snackbar.view
            // The color goes on the snackbar background, not on its text.
            snackbarView.setBackgroundColor(backgroundColor)
            snackbar.show()
        } catch (e: Exception) {
        }
    }

    @Suppress("DEPRECATION")
    /**
     * Standard progress dialog.
     */
    fun CustomProgressDialog(mActivity: Activity, text: String): ProgressDialog {
        val progressDialog = ProgressDialog(mActivity)
        progressDialog.setMessage(text)
        // The theme-less getDrawable overload is used, which is why deprecation is suppressed.
        progressDialog.setIndeterminateDrawable(mActivity.resources.getDrawable(R.drawable.progressbar_circle_blue_transparent))
        // The spinner style draws the custom drawable.
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        return progressDialog
    }

    /**
     * Gets a tinted drawable based on SDK version. M+ support.
     */
    fun getTintedDrawable(activity: Activity, drawableRes: Int, colorRes : Int) : Drawable? {
        try {
            val mDrawable = activity.getDrawable(drawableRes)

            // On M and later, getColor resolves against the activity theme; earlier versions only
            // have the theme-less overload.
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mDrawable?.setTint(activity.resources.getColor(colorRes, activity.theme))
            } else {
                mDrawable?.setTint(activity.resources.getColor(colorRes))
            }
            return mDrawable
        } catch (e : Exception) {
            // Any failure, such as an unknown resource id, returns null instead of throwing.
            return null
        }
    }


    /**
     * Implements the standard framework for error message display.
     */
    fun showErrorMessage(mActivity: Activity, mError: String, view: View?) {
        try {
            // Failures while resolving the color are swallowed, so showing a message never throws
            // to the caller.
            CreateSnackBar(mActivity, mError, mActivity.resources.getColor(R.color.ux_red), view)
        } catch (e : Exception) {
        }
    }

    /**
     * Implements the standard framework for an informative message display.
     */
    fun showInformativeMessage(mActivity: Activity, mInfo: String, view: View?) {
        try {
            CreateSnackBar(mActivity, mInfo, mActivity.resources.getColor(R.color.ux_blue), view)
        } catch (e : Exception) {
        }
    }

    /**
     * Implements the standard framework for a successful feedback message display.
     */
    fun showSuccessMessage(mActivity: Activity, mSuccess: String, view: View?) {
        try {
            CreateSnackBar(mActivity, mSuccess, mActivity.resources.getColor(R.color.ux_green), view)
        } catch (e : Exception) {
        }
    }

}
