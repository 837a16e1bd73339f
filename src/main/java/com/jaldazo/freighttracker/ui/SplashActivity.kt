package com.jaldazo.freighttracker.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.widget.TextView
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.trax.CustomerController
import com.jaldazo.freighttracker.ui.authentication.LoginActivity
import com.jaldazo.freighttracker.util.Util
import java.util.Calendar
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class SplashActivity : Activity() {

    /**
     * Set in onCreate; routeAfterSplash dereferences it with !!, so it must be assigned before
     * that call.
     */
    var mContext: Context? = null

    fun routeAfterSplash() {
        doAsync {
            CustomerController.GetLmCustomerSettings(this@SplashActivity)

            // Runs only after GetLmCustomerSettings returns, so the next screen starts once the
            // settings call finishes.
            uiThread {
                val userInfoStored = Util.isUserInfoStored(mContext!!)
                if (userInfoStored || Util.needsTokenRefresh(mContext!!)) {
                    // User is logged in, continue through to main activity
                    val i = Intent(this@SplashActivity, MainActivity::class.java)
                    startActivity(i)
                } else {
                    val i = Intent(this@SplashActivity, LoginActivity::class.java)
                    startActivity(i)
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    @SuppressLint("NewApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        mContext = this

        val tvVersion = findViewById<TextView>(R.id.tv_splash_version)
        val tvCopyright = findViewById<TextView>(R.id.tv_splash_copyright)

        val versionName = Util.getVersionName(this)

        tvVersion.text = versionName
        try {
            tvCopyright.text = "Copyright \u00A9 " + Calendar.getInstance().get(Calendar.YEAR)
        } catch (ex: Exception) {
        }

        //Clear out any old CABs
        val documentFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + Util.DOCS_DIRECTORY
        Util.removeOldICabDocuments(documentFolder)

        //Clean temp files
        Util.removeTempFile(this)

        PreferenceManager.getDefaultSharedPreferences(this)

        routeAfterSplash()
    }

    /**
     * Search is consumed with no action, Back closes the activity, and other keys return false so
     * default handling proceeds.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_SEARCH) {
            return true
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return true
        }
        return false
    }
}
