/*
 * Lets the user add or edit one stop of a load request, then returns it to the calling screen.
 * onCreate reads the Stop, an IsFirst flag and a LoadBuilderRequest from the intent and binds them
 * to the layout. It also fills a stop-type spinner whose choice is written back into the bound
 * Stop. The Save menu item checks address, city/state and zip, then returns the Stop with an edit
 * or add result code. Up and Back set the same codes with an empty intent, and only when the
 * request already holds stops.
 */
package com.jaldazo.freighttracker.ui.tenderLoad

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.ActivityLbAddEditStopBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.Stop
import com.jaldazo.freighttracker.models.StopType
import com.jaldazo.freighttracker.ui.loadBuilder.AddEditStopEventBindings
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.TextValidator
import com.jaldazo.support.support.extensions.isZipCodeValid

class TenderLoadAddEditStopActivity : AppCompatActivity() {
    /**
     * Set to a TENDER_A_LOAD request in onCreate and replaced by the intent extra when present;
     * later methods dereference it with !!, so they rely on onCreate having run.
     */
    private var loadBuilderRequest: LoadBuilderRequest? = null
    /**
     * True when the incoming stop already has a city/state; it picks the toolbar title and which
     * result code Save, Up and Back report.
     */
    private var editStop: Boolean = false
    /**
     * Defaults to true when the extra is missing, so a caller that omits IsFirst gets the locked
     * pickup layout.
     */
    private var isFirst: Boolean = true
    lateinit var binding: ActivityLbAddEditStopBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lb_add_edit_stop)

        val toolbar =
            findViewById<Toolbar>(R.id.toolbar)
        var stop = Stop()
        loadBuilderRequest = LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.TENDER_A_LOAD)

        if (intent.extras != null && intent.hasExtra("Stop"))
            stop = intent.getSerializableExtra("Stop") as Stop

        if (intent.extras != null && intent.hasExtra("IsFirst"))
            isFirst = intent.getBooleanExtra("IsFirst", true)

        if (intent.extras != null && intent.hasExtra("LoadBuilderRequest"))
            loadBuilderRequest =
                intent.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest

        // Edit versus add is inferred from the data rather than passed in: a stop arriving with
        // city/state filled counts as an edit.
        editStop = stop.formattedCityState.isNotEmpty()
        if (editStop)
            toolbar.title = "Edit Stop"
        else
            toolbar.title = "Add Stop"

        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.stop = stop

        binding.loadBuilderRequest = loadBuilderRequest
        // The !! holds here because the field was given a default request before the extras were
        // read.
        binding.addEditStopEventBindings = AddEditStopEventBindings(this, binding, loadBuilderRequest!!)

        // This listener only clears the zip error once text is entered; the error itself is set
        // only by Save.
        binding.etZip.addTextChangedListener(object : TextValidator(binding.etZip) {
            override fun validate(textView: TextView, text: String) {
                if (text.isNotEmpty())
                    binding.tilZip.isErrorEnabled = false
            }
        })

        // The last item is used as the hint and is hidden from the list
        val spinnerAdapter =
            object : ArrayAdapter<String>(this, R.layout.custom_spinner_hint) {
                // Hides the last description from the list. With four descriptions, count is 3, so
                // positions 0 to 2 are choosable and the fourth serves only as the hint.
                override fun getCount(): Int {
                    return super.getCount() - 1
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val v = super.getView(position, convertView, parent)
                    // When the requested position equals the reduced count, the row shows empty
                    // text with the hidden last item as its hint.
                    if (position == count) {
                        (v.findViewById<View>(android.R.id.text1) as TextView).text = ""
                        (v.findViewById<View>(android.R.id.text1) as TextView).hint = getItem(count)
                    }

                    return v
                }
            }

        // The spinner positions follow the order of this stored list; the fixed selections 0 and 1
        // and the id-based selection below depend on that order.
        spinnerAdapter.addAll(SharedPreferencesManager.getStopTypeDescriptionList(this)!!)
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_left_layout_white)
        binding.spinnerStopType.adapter = spinnerAdapter

        // For the first stop, position 0 is selected and the spinner is locked. The stop type is
        // written here directly because this branch attaches no selection listener.
        if (isFirst) {
            binding.tilPickDropNumber.hint = "Pickup #"
            binding.spinnerStopType.setSelection(0)
            binding.spinnerStopType.isEnabled = false
            var stopType =
                binding.spinnerStopType.selectedItem.toString()
            var stop: Stop = binding.stop!!
            var localStopType = StopType()
            localStopType.description = stopType
            localStopType.id =
                SharedPreferencesManager.getStopTypeId(
                    this,
                    stopType
                )
            stop.stopType = localStopType
            binding.stop = stop
        } else {
            // A new later stop starts at position 1 with a "Delivery #" hint. An edited stop
            // selects position stopType.id - 1, so ids are taken to start at 1 in list order; for
            // example, id 2 selects position 1.
            if (stop.formattedCityState.isEmpty()) {
                binding.tilPickDropNumber.hint = "Delivery #"
                binding.spinnerStopType.setSelection(1)
                binding.spinnerStopType.isEnabled = true
                binding.stop = stop
            } else
                binding.spinnerStopType.setSelection(stop.stopType.id - 1)

            // Attached after the initial selection. The spinner may still report that selection
            // once it is laid out, which rewrites the stop type and hint to match.
            binding.spinnerStopType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        val stopType =
                            binding.spinnerStopType.selectedItem.toString()
                        val stop: Stop = binding.stop!!
                        val localStopType = StopType()
                        localStopType.description = stopType
                        // The id is looked up from the chosen description, so the stored
                        // descriptions must map back to ids.
                        localStopType.id =
                            SharedPreferencesManager.getStopTypeId(
                                this@TenderLoadAddEditStopActivity,
                                stopType
                            )
                        stop.stopType = localStopType

                        // Case-insensitive match on the description. For example, "PICKUP" gives
                        // "Pickup #", "Drop" gives "Delivery #", and any other type gives the
                        // combined hint.
                        when {
                            localStopType.description
                                .equals("pickup", true) -> binding.tilPickDropNumber.hint =
                                "Pickup #"

                            localStopType.description
                                .equals("drop", true) -> binding.tilPickDropNumber.hint =
                                "Delivery #"

                            else -> binding.tilPickDropNumber.hint = "Pickup / Delivery #"
                        }

                        // Reassigning the same Stop to the binding refreshes the views bound to
                        // it.
                        binding.stop = stop
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Save is the only item added; the !! assumes the framework passes a menu.
        menu!!.add("Save")
            .setOnMenuItemClickListener(saveClickListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        SupportUtils.hideKeyboard(this)
    }

    /**
     * Every check runs even after an earlier one fails, so all field errors show at once; each
     * passing field has its old error cleared.
     */
    private val saveClickListener = object : MenuItem.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            var isValid = true

            // The street address is required only for tender-a-load requests.
            if (loadBuilderRequest!!.isTenderALoad) {
                if (binding.stop!!.shed.location.streetAddress.isEmpty()) {
                    isValid = false
                    binding.tilAddress.isErrorEnabled = true
                    binding.tilAddress.error = "You must enter an address"
                } else
                    binding.tilAddress.isErrorEnabled = false
            }

            if (binding.stop!!.formattedCityState.isEmpty()) {
                isValid = false
                binding.tilCityState.isErrorEnabled = true
                binding.tilCityState.error = "You must enter a valid city / state"
            } else
                binding.tilCityState.isErrorEnabled = false

            // An empty zip is accepted; only a non-empty zip must match the format.
            if (binding.stop!!.shed.location.postalCode.isNotEmpty() &&
                !binding.stop!!.shed.location.postalCode.isZipCodeValid()
            ) {
                isValid = false
                binding.tilZip.isErrorEnabled = true
                binding.tilZip.error = "Invalid zip code format"
            } else
                binding.tilZip.isErrorEnabled = false

            // When any check fails, the screen stays open, and the click is still reported as
            // handled.
            if (isValid) {
                val returnIntent = Intent()
                returnIntent.putExtra("Stop", binding.stop)
                // The caller receives the edited Stop under "Stop" and tells add from edit by the
                // result code.
                if (editStop)
                    setResult(Util.RESULT_EDIT_STOP, returnIntent)
                else
                    setResult(Util.RESULT_ADD_STOP, returnIntent)
                finish()
                // Called after finish so the closing animation replaces the default transition.
                overridePendingTransition(R.anim.stay, R.anim.slide_top_to_bottom)
            }

            return true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // With no stops in the request, no result is set here, so the caller gets whatever
                // result the activity already had.
                if (loadBuilderRequest!!.stops.isNotEmpty())
                    if (editStop) {
                        val returnIntent = Intent()
                        setResult(Util.RESULT_EDIT_STOP, returnIntent)
                    } else {
                        val returnIntent = Intent()
                        setResult(Util.RESULT_ADD_STOP, returnIntent)
                    }

                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back answers as Up does, so a route that already has stops stays open.
        if (loadBuilderRequest!!.stops.isNotEmpty())
            setResult(if (editStop) Util.RESULT_EDIT_STOP else Util.RESULT_ADD_STOP, Intent())
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard on pause, as well as on destroy, keeps it from staying over the next
        // screen.
        SupportUtils.hideKeyboard(this)
    }
}
