/*
 * Lets the user create or change one stop and hands it back to the calling screen as an activity
 * result. onCreate reads the stop, the first-stop flag and the load request from intent extras,
 * binds them to the layout and fills the stop-type spinner from stored descriptions. Pressing Save
 * runs saveMenuItemListener, which checks the fields and returns the stop under the "Stop" extra.
 * Back and the up arrow close the screen without returning a stop. Each result code depends on
 * isEditing, which onCreate sets and the save, back and up paths read later.
 */
package com.jaldazo.freighttracker.ui.requestQuote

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

import com.google.gson.Gson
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

import timber.log.Timber

class QuoteAddEditStopActivity : AppCompatActivity()
{

    /**
     * Assigned in onCreate; the save listener and the spinner callbacks read it, so they depend on
     * onCreate having run first.
     */
    lateinit var binding: ActivityLbAddEditStopBinding
    /**
     * True when the incoming stop already has a city/state; it picks RESULT_EDIT_STOP over
     * RESULT_ADD_STOP in every exit path.
     */
    var isEditing = false
    /**
     * This default is replaced when the intent carries a "LoadBuilderRequest" extra.
     */
    var loadBuilderRequest = LoadBuilderRequest(LoadBuilderRequest.LoadBuilderType.REQUEST_A_QUOTE)
    /**
     * Stays true unless the "IsFirst" extra is false; when true, the stop type is locked to the
     * spinner's first entry.
     */
    var isFirst = true


    /**
     * Sets a result only when the request already has stops, and that result Intent has no "Stop"
     * extra, so the caller gets a code but no stop.
     */
    override fun onBackPressed()
    {
        if (loadBuilderRequest.stops.isNotEmpty())
        {
            val data = Intent()
            if (isEditing)
                setResult(Util.RESULT_EDIT_STOP, data)
            else
                setResult(Util.RESULT_ADD_STOP, data)
        }
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lb_add_edit_stop)
        val tb = findViewById<Toolbar>(R.id.toolbar)
        var stop = Stop()
        if (intent.extras != null)
            if (intent.hasExtra("Stop"))
                // The extra must be a Stop; any other type makes this cast throw
                // ClassCastException.
                stop = intent.getSerializableExtra("Stop") as Stop
        if (intent.extras != null)
            if (intent.hasExtra("IsFirst"))
                isFirst = intent.getBooleanExtra("IsFirst", true)
        if (intent.extras != null)
            if (intent.hasExtra("LoadBuilderRequest"))
                loadBuilderRequest = intent.getSerializableExtra("LoadBuilderRequest") as LoadBuilderRequest




        // Edit mode is inferred from the data rather than from a flag, so a passed-in stop with an
        // empty city/state is treated as a new one.
        isEditing = stop.formattedCityState.isNotEmpty()
        if (isEditing)
            tb.title = "Edit Stop"
        else
            tb.title = "Add Stop"





        setSupportActionBar(tb)
        if (supportActionBar != null)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        binding.stop = stop
        binding.loadBuilderRequest = loadBuilderRequest


        //Setup click bindings and state bindings for this activity
        binding.addEditStopEventBindings = AddEditStopEventBindings(this, binding, loadBuilderRequest)


        //Setup zip code validation
        binding.etZip.addTextChangedListener(object : TextValidator(binding.etZip)
        {
            override fun validate(textView: TextView, text: String)
            {
                // Only clears an existing error once text is present; the zip format itself is
                // checked on save.
                if (text.isNotEmpty()) binding.tilZip.isErrorEnabled = false
            }
        })

        //Setting up the stop type spinner
        val typeAdapter = object : ArrayAdapter<String>(this, R.layout.custom_spinner_hint)
        {
            //The last item is the hint, so it is left out of the count
            override fun getCount(): Int
            {
                // With four stored descriptions the spinner offers three, at positions 0 to 2, and
                // the fourth is kept out of the list.
                return super.getCount() - 1
            }

            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
            {
                val v = super.getView(position, convertView, parent)
                // Reached only when the spinner shows the hidden last position; the view then
                // shows empty text with that entry as grey hint text.
                if (position == count)
                {
                    (v.findViewById<TextView>(android.R.id.text1)).text = ""
                    (v.findViewById<TextView>(android.R.id.text1)).hint = getItem(count)
                }
                return v
            }
        }
        // The !! throws if no description list is stored, so stop types must be saved before this
        // screen opens.
        typeAdapter.addAll(SharedPreferencesManager.getStopTypeDescriptionList(this)!!)
        typeAdapter.setDropDownViewResource(R.layout.spinner_left_layout_white)
        binding.spinnerStopType.adapter = typeAdapter


        // Writes the whole request as JSON to the log at error level.
        Timber.e(Gson().toJson(loadBuilderRequest))


        // A first stop is forced to position 0 and the spinner is disabled. No selection listener
        // is attached in this branch, so the type set here is final.
        if (isFirst)
        {
            binding.spinnerStopType.setSelection(0)
            binding.spinnerStopType.isEnabled = false
            val stopTypeDescription = binding.spinnerStopType.selectedItem.toString()
            val boundStop = binding.stop
            val stopType = StopType()
            stopType.description = stopTypeDescription
            stopType.id = SharedPreferencesManager.getStopTypeId(this, stopTypeDescription)
            // binding.stop was set from the local stop above, so it is non-null here.
            boundStop!!.stopType = stopType
            // Assigning the stop again pushes the new type to the bound views.
            binding.stop = boundStop
        }
        else
        {


            //If we are editing this won't happen
            if (stop.formattedCityState.isEmpty())
            {
                // New non-first stops default to position 1. When editing, the else branch selects
                // position id - 1, so type id 2 maps to position 1; this holds only if ids start
                // at 1 in list order.
                binding.spinnerStopType.setSelection(1)
                binding.spinnerStopType.isEnabled = true
                binding.stop = stop
            }
            else
                binding.spinnerStopType.setSelection(stop.stopType.id - 1)


            //Keeps the stop's type in sync with the spinner selection
            binding.spinnerStopType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener
            {
                // Also fires for the initial selection made above. It rebuilds StopType from the
                // shown description and looks up its id, replacing whatever type the stop held.
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long)
                {
                    val stopTypeDescription = binding.spinnerStopType.selectedItem.toString()
                    val boundStop = binding.stop
                    val stopType = StopType()
                    stopType.description = stopTypeDescription
                    stopType.id = SharedPreferencesManager.getStopTypeId(this@QuoteAddEditStopActivity, stopTypeDescription)
                    boundStop!!.stopType = stopType
                    binding.stop = boundStop
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}


            }
        }


        // The date hint is set in code rather than in the layout.
        binding.etDate.setHint(getString(R.string.date_required))
    }


    /**
     * Every check runs even after an earlier one fails, so all field errors show at once;
     * isStopValid collects the outcome.
     */
    val saveMenuItemListener = object : MenuItem.OnMenuItemClickListener
    {
        override fun onMenuItemClick(item: MenuItem): Boolean
        {
            var isStopValid = true

            // A street address is required only for tender-a-load requests.
            if (loadBuilderRequest.isTenderALoad)
            {
                if (binding.stop!!.shed.location.streetAddress.isEmpty())
                {
                    binding.tilAddress.isErrorEnabled = true
                    binding.tilAddress.error = "You must enter an address"
                    isStopValid = false
                }
                else
                    binding.tilAddress.isErrorEnabled = false

            }


            if (binding.stop!!.formattedCityState.isEmpty())
            {
                binding.tilCityState.isErrorEnabled = true
                binding.tilCityState.error = "You must enter a valid city / state"
                isStopValid = false
            }
            else
                binding.tilCityState.isErrorEnabled = false


            // The zip is optional: an empty value clears the error, and a non-empty one must pass
            // isZipCodeValid.
            if (binding.stop!!.shed.location.postalCode.isNotEmpty())
            {
                if (!binding.stop!!.shed.location.postalCode.isZipCodeValid())
                {
                    binding.tilZip.isErrorEnabled = true
                    binding.tilZip.error = "Invalid zip code format"
                    isStopValid = false
                }
                else
                    binding.tilZip.isErrorEnabled = false
            }
            else
                binding.tilZip.isErrorEnabled = false


            if (binding.stop!!.date.isEmpty())
            {
                binding.tilDate.isErrorEnabled = true
                binding.tilDate.error = "You must enter a valid date"
                isStopValid = false
            }
            else
                binding.tilDate.isErrorEnabled = false




            // The stop goes back under the same "Stop" key that onCreate reads, and the screen
            // closes with a slide-down animation.
            if (isStopValid)
            {
                val data = Intent()
                data.putExtra("Stop", binding.stop)
                if (isEditing)
                    setResult(Util.RESULT_EDIT_STOP, data)
                else
                    setResult(Util.RESULT_ADD_STOP, data)

                Timber.e("TESTING")
                finish()
                overridePendingTransition(R.anim.stay, R.anim.slide_top_to_bottom)
            }

            // Returns true even when validation fails, so the screen stays open with the errors
            // shown.
            return true
        }
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean
    {
        // The menu item is created in code with no id, so only this listener handles it.
        val save = menu!!.add("Save")
        save.setOnMenuItemClickListener(saveMenuItemListener).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPause()
    {
        super.onPause()
        // Hides the soft keyboard whenever the screen loses focus.
        SupportUtils.hideKeyboard(this)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        SupportUtils.hideKeyboard(this)
    }

    /**
     * The up arrow repeats the back logic: it sets a code with no stop, but only when the request
     * has stops.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        when (item.itemId) {
            android.R.id.home -> {
                if (loadBuilderRequest.stops.isNotEmpty())
                {
                    val data = Intent()
                    if (isEditing)
                        setResult(Util.RESULT_EDIT_STOP, data)
                    else
                        setResult(Util.RESULT_ADD_STOP, data)
                }
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


}
