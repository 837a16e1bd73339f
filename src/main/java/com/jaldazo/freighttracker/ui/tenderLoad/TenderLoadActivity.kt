/*
 * Sets the tender layout as content through data binding and installs the toolbar with an up
 * arrow. It places a tender fragment in its container only on first creation. The up arrow
 * finishes the activity.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityTenderLoadBinding
import com.jaldazo.freighttracker.models.Load

/**
 * Hosts TenderLoadFragment on its own screen; a load passed as "TraxLoad" pre-fills the tender.
 */
class TenderLoadActivity : AppCompatActivity() {
    lateinit var binding: ActivityTenderLoadBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tender_load)
        // The fragment sets its title through supportActionBar, so the toolbar must be set first.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation, the fragment manager restores the fragment already in the container,
        // so replacing it again would discard that fragment's state.
        if (savedInstanceState == null) {
            // Null when the extra is absent, which picks the no-argument fragment; an extra of
            // another type throws ClassCastException.
            val load = intent.getSerializableExtra("TraxLoad") as Load?
            val fragment = if (load != null) TenderLoadFragment.newInstance(load) else TenderLoadFragment()
            supportFragmentManager.beginTransaction().replace(R.id.tender_load_container, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
