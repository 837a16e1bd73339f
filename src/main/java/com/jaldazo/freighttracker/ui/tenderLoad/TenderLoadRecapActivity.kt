/*
 * Binds a load builder request from the intent into the recap layout. It shows a toolbar up arrow
 * and a floating button that both just finish the activity.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityTenderLoadRecapBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens

/**
 * Read-only summary of a submitted tender, passed in as "LoadBuilderRequest". It returns no
 * result, so the caller's form is not refilled with the submitted request.
 */
class TenderLoadRecapActivity : AppCompatActivity() {
    lateinit var binding: ActivityTenderLoadRecapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tender_load_recap)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Runs on every onCreate, so a recreated activity logs the screen view again.
        Analytics.sendAnalyticsScreenView(this, AnalyticsScreens.SCREEN_TENDER_LOAD_RECAP)
        // A missing extra leaves the binding variable null; an extra of another type throws
        // ClassCastException.
        binding.loadBuilderRequest = intent.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest?
        binding.fabRecap.setOnClickListener { finish() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Handles the up arrow by finishing, which returns to whatever activity started this
            // one rather than to a declared parent.
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
