/*
 * Handles the return from ending a session. It shows a logging-out message, clears stored broker
 * data through SharedPreferencesManager, then finishes and opens LoginActivity.
 */
package com.jaldazo.freighttracker.ui.authentication

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityAuthenticationResponseBinding
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import timber.log.Timber

@SuppressLint("StaticFieldLeak")
class EndSessionResponseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must produce ActivityAuthenticationResponseBinding or this throws.
        val binding = DataBindingUtil.setContentView<ActivityAuthenticationResponseBinding>(this, R.layout.activity_authentication_response)

        val loadingText = binding.loadingDescription
        loadingText.text = this@EndSessionResponseActivity.getString(R.string.logging_out)

        SharedPreferencesManager.clearBroker(this)

        Timber.e("endSession")
        val intent = Intent(this, LoginActivity::class.java)
        // REORDER_TO_FRONT brings an existing LoginActivity instance forward instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        finish()
        startActivity(intent)
    }
}
