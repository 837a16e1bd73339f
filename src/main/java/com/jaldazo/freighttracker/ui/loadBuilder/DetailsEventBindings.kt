/*
 * Runs the load-details form of the load builder. It sets a length limit on the commodity field,
 * attaches live formatters to the weight, reefer-temperature and requested-rate fields, and opens
 * single-choice dialogs for trailer type and load value. Each dialog pick and each delete reads
 * the request currently set on the binding, changes it, and sets it back so the layout shows the
 * change. Trailer types, load values, stop types and customer settings all come from
 * SharedPreferencesManager. validateDetails turns error states on and off on the text input
 * layouts and shows a dialog for problems with the stops.
 */
package com.jaldazo.freighttracker.ui.loadBuilder

import android.app.Activity
import android.content.DialogInterface
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentLbDetailsBinding
import com.jaldazo.freighttracker.models.LoadBuilderRequest
import com.jaldazo.freighttracker.models.LoadValue
import com.jaldazo.freighttracker.models.Trailer
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.extensions.isValidTemperature
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import timber.log.Timber

/**
 * Holds the activity, which it uses for dialogs and preference lookups, along with the form's
 * binding and a request reference.
 */
class DetailsEventBindings(
    mActivity: Activity,
    binding: FragmentLbDetailsBinding,
    loadBuilderRequest: LoadBuilderRequest
) {
    private val activity: Activity
    private val binding: FragmentLbDetailsBinding
    /**
     * The handlers replace this with the binding's current request before editing it, so after a
     * pick it is the object set back on the binding. validateDetails reads the binding directly
     * instead.
     */
    internal var loadBuilderRequest: LoadBuilderRequest

    private class EquipmentCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    private class ValueCancelListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    /**
     * Writes the tapped row into the shared one-element array. Tapping only marks the row; the
     * change is applied only when the positive button's listener reads the array.
     */
    private class ValueChoiceListener(private val selected: IntArray) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            selected[0] = i
        }
    }

    /**
     * Same as ValueChoiceListener, but for the trailer dialog. There, -1 in the array means no row
     * has been chosen yet.
     */
    private class TrailerChoiceListener(private val selected: IntArray) : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            selected[0] = i
        }
    }

    /**
     * Does nothing itself; tapping a dialog button already closes an AlertDialog.
     */
    private class NoOpListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {}
    }

    init {
        activity = mActivity
        this.binding = binding
        this.loadBuilderRequest = loadBuilderRequest

        // Tender-a-load requests allow up to 100 commodity characters. All other requests allow up
        // to 500.
        if (loadBuilderRequest.isTenderALoad) {
            binding.etLbCommodity.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(100)))
        } else {
            binding.etLbCommodity.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(500)))
        }

        // Reformats the weight with thousands separators on every edit. For example, typing
        // "12345" shows "12,345", and one more digit gives "123,456" after the commas are stripped
        // and the number is reparsed.
        binding.etLbWeight.addTextChangedListener(object : TextWatcher {
            var changeFormat = ""
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                changeFormat = binding.etLbWeight.getText().toString()
                if (changeFormat != "") {
                    // The watcher is removed before setText because setText would otherwise call
                    // afterTextChanged again and loop forever.
                    binding.etLbWeight.removeTextChangedListener(this)
                    val df = DecimalFormat("###,###")
                    binding.etLbWeight.setText(
                        df.format(
                            binding.etLbWeight.getText().toString().replace(",", "").toInt()
                        )
                    )
                    // setText moves the cursor to the start, so it is put back at the end for the
                    // next digit.
                    binding.etLbWeight.setSelection(binding.etLbWeight.getText()!!.length)
                    binding.etLbWeight.addTextChangedListener(this)
                } else {
                    binding.etLbWeight.removeTextChangedListener(this)
                    binding.etLbWeight.setText("")
                    binding.etLbWeight.addTextChangedListener(this)
                }
            }
        })

        // Keeps the text as a number followed by the degree-Fahrenheit suffix. It saves the
        // previous text in beforeTextChanged so that an edit failing isValidTemperature can be
        // undone.
        binding.etLbReeferTemp.addTextChangedListener(object : TextWatcher {
            var changeFormat = ""
            var beforeChangeText = ""
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                beforeChangeText = charSequence.toString()
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Removes the suffix so that only the typed number is checked and rewritten.
                changeFormat = binding.etLbReeferTemp.getText().toString().replace(" \u2109", "")
                if (changeFormat.length > 0) {
                    binding.etLbReeferTemp.removeTextChangedListener(this)
                    // "-", "." and "-." pass without the validity check so the user can start
                    // typing a negative or decimal value.
                    if (changeFormat != "-" && changeFormat != "." && changeFormat != "-." && !changeFormat.isValidTemperature()) {
                        binding.etLbReeferTemp.setText(beforeChangeText)
                        // Puts the cursor at the end of the restored number, just before the
                        // suffix.
                        binding.etLbReeferTemp.setSelection(
                            beforeChangeText.replace(" \u2109", "").length
                        )
                        binding.etLbReeferTemp.addTextChangedListener(this)
                    } else {
                        binding.etLbReeferTemp.setText("$changeFormat \u2109")
                        // Leaves the cursor before the suffix, so the next typed character joins
                        // the number. For example, "3" becomes "3 ℉" with the cursor after the 3.
                        binding.etLbReeferTemp.setSelection(changeFormat.length)
                        binding.etLbReeferTemp.addTextChangedListener(this)
                    }
                } else {
                    // Clearing the field removes the suffix as well, so an empty field stays truly
                    // empty.
                    binding.etLbReeferTemp.removeTextChangedListener(this)
                    binding.etLbReeferTemp.setText("")
                    binding.etLbReeferTemp.addTextChangedListener(this)
                }
            }
        })

        binding.etLbRequestedRate.addTextChangedListener(object : TextWatcher {
            private var formattedRate = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0 || s.toString().length != 0) {
                    // Every digit is treated as cents because "$", "," and "." are all removed.
                    // For example, "12345" gives 12345 / 100, shown as "$123.45". One more digit
                    // gives "$123.456", which becomes 123456 and is shown as "$1,234.56". With no
                    // digit left (only "$" or "."), the rate is 0 and the field is cleared.
                    val rate = s.toString().replace("[$,.]".toRegex(), "").toDoubleOrNull() ?: 0.0
                    // Skips the rewrite when the text already equals the last formatted value.
                    if (s.toString() != formattedRate) {
                        binding.etLbRequestedRate.removeTextChangedListener(this)
                        formattedRate = NumberFormat.getCurrencyInstance(Locale.US).format(rate / 100)
                        binding.etLbRequestedRate.setText(formattedRate)
                        binding.etLbRequestedRate.setSelection(formattedRate.length)
                        binding.etLbRequestedRate.addTextChangedListener(this)
                    }
                    // This also clears the field when every digit is zero, so "$0.00" never stays
                    // in it.
                    if (rate == 0.0) {
                        binding.etLbRequestedRate.removeTextChangedListener(this)
                        binding.etLbRequestedRate.setText("")
                        binding.etLbRequestedRate.addTextChangedListener(this)
                    }
                }
            }
        })
        // Starts the hazmat switch from the request's current flag.
        binding.switchLbHazmat.setChecked(loadBuilderRequest.isHazMat)
    }

    /**
     * Only validateDetails calls this, for stop problems; that is why the title always asks to
     * edit stops.
     */
    private fun showErrorDialog(message: String) {
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(activity)
        dialogBuilder.setTitle("Please Edit Stops")
            .setMessage(message)
            .setPositiveButton("Ok", NoOpListener())
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    /**
     * Lists the stored trailer descriptions and preselects the one matching the equipment text. If
     * descriptions repeat, the last match wins. Any exception, such as a missing list, is caught
     * and no dialog appears.
     */
    fun onEquipmentClick(view: View) {
        try {
            val trailerTypeList = SharedPreferencesManager.getTrailerTypeList(activity)!!
            val trailerTypes = arrayOfNulls<String>(trailerTypeList.size)
            for (i in trailerTypeList.indices) {
                trailerTypes[i] = trailerTypeList[i].description
            }
            // Starts at -1, so if the equipment text matches no row, the dialog opens with nothing
            // checked.
            val selected = IntArray(1)
            selected[0] = -1
            try {
                for (i in trailerTypeList.indices) {
                    if (trailerTypeList[i].description == binding.etLbEquipment.getText().toString()) {
                        selected[0] = i
                    }
                }
            } catch (e: Exception) {
            }
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Select a Trailer Type")
            val adapter = ArrayAdapter(activity, R.layout.custom_single_choice_item, trailerTypes)
            builder.setSingleChoiceItems(adapter, selected[0], TrailerChoiceListener(selected))
            builder.setPositiveButton(
                "Select",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Pressing Select with no row chosen just closes the dialog and changes
                        // nothing.
                        if (selected[0] != -1) {
                            // Refreshes from the binding so the edit goes onto the request the
                            // layout currently shows.
                            loadBuilderRequest = binding.getLoadBuilderRequest()!!
                            binding.etLbEquipment.setText(trailerTypes[selected[0]])
                            // Copies the weight field into the request with commas removed, so
                            // "12,345" becomes 12345. An empty field stores -1.
                            if (binding.etLbWeight.getText().toString().length > 0) {
                                loadBuilderRequest.weight =
                                    binding.etLbWeight.getText().toString().replace(",", "").toInt()
                            } else {
                                loadBuilderRequest.weight = -1
                            }
                            val trailer = Trailer()
                            trailer.id = SharedPreferencesManager.getTrailerId(activity, trailerTypes[selected[0]])
                            trailer.description = trailerTypes[selected[0]].toString()
                            // The temperature field is shown only for a trailer named "reefer"
                            // (ignoring case) on a request that is not a quote request. Any other
                            // choice clears the stored temperature and hides the field.
                            if (trailerTypes[selected[0]].equals(
                                    "reefer",
                                    ignoreCase = true
                                ) && !loadBuilderRequest.isRequestAQuote
                            ) {
                                loadBuilderRequest.showReeferTemp = true
                            } else {
                                loadBuilderRequest.reeferTemp = ""
                                loadBuilderRequest.showReeferTemp = false
                            }
                            loadBuilderRequest.trailer = trailer
                            // Setting the request back on the binding refreshes the layout from
                            // it.
                            binding.setLoadBuilderRequest(loadBuilderRequest)

                            // Clear validation error
                            binding.tilLbEquipment.isErrorEnabled = false
                        }
                        di.dismiss()
                    }
                })
            builder.setNegativeButton("Cancel", EquipmentCancelListener())
            builder.setCancelable(true)
            builder.show()
            // Hides the keyboard left open by the form once the dialog is showing.
            SupportUtils.hideKeyboard(activity)
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the trailer to an empty one and hides the temperature field. The empty description
     * then fails the trailer check in validateDetails.
     */
    fun onEquipmentDeleteClick(v: View) {
        try {
            loadBuilderRequest = binding.getLoadBuilderRequest()!!
            loadBuilderRequest.trailer = Trailer()
            loadBuilderRequest.showReeferTemp = false
            binding.setLoadBuilderRequest(loadBuilderRequest)
        } catch (e: Exception) {
        }
    }

    fun onValueSelectionClick(view: View) {
        try {
            val loadValueList = SharedPreferencesManager.getLoadValueList(activity)!!
            val valueTypes = arrayOfNulls<String>(loadValueList.size)
            for (i in loadValueList.indices) {
                valueTypes[i] = loadValueList[i].description
            }
            // Starts at 0, unlike the trailer dialog. The first value is checked when nothing
            // matches, so Select always applies a value.
            val selected = intArrayOf(0)
            try {
                for (i in loadValueList.indices) {
                    if (loadValueList[i].description
                            .equals(binding.etLbValueSelector.getText().toString())
                    ) {
                        selected[0] = i
                    }
                }
            } catch (e: Exception) {
            }
            val builder = AlertDialog.Builder(activity)
            builder.setTitle("Select a Load Value")
            val adapter = ArrayAdapter(activity, R.layout.custom_single_choice_item, valueTypes)
            builder.setSingleChoiceItems(adapter, selected[0], ValueChoiceListener(selected))
            builder.setPositiveButton(
                "Select",
                object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface, i: Int) {
                        // Same request refresh and weight sync as the trailer dialog.
                        loadBuilderRequest = binding.getLoadBuilderRequest()!!
                        binding.etLbValueSelector.setText(valueTypes[selected[0]])
                        if (binding.etLbWeight.getText().toString().length > 0) {
                            loadBuilderRequest.weight =
                                binding.etLbWeight.getText().toString().replace(",", "").toInt()
                        } else {
                            loadBuilderRequest.weight = -1
                        }
                        run {
                            val value = LoadValue()
                            // Looks up the value's id by its description in stored preferences.
                            value.id = SharedPreferencesManager.getLoadValueId(activity, valueTypes[selected[0]])
                            value.description = valueTypes[selected[0]].toString()
                            loadBuilderRequest.value = value
                        }

                        // Set the new request.
                        binding.setLoadBuilderRequest(loadBuilderRequest)

                        // Clear validation error
                        binding.tilLbValueSelector.isErrorEnabled = false
                        di.dismiss()
                    }
                })
            builder.setNegativeButton("Cancel", ValueCancelListener())
            builder.setCancelable(true)
            builder.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Replaces the value with an empty LoadValue, so validateDetails reports it as required.
     */
    fun onValueSelectionDeleteClick(v: View) {
        try {
            loadBuilderRequest = binding.getLoadBuilderRequest()!!
            loadBuilderRequest.value = LoadValue()
            binding.setLoadBuilderRequest(loadBuilderRequest)
        } catch (e: Exception) {
        }
    }

    // Validates the fields shown in the binding and flags missing or invalid ones.
    fun validateDetails(): Boolean {
        // res collects every failure so that all field errors show at once. Only the
        // missing-pick-or-drop cases return early, which skips the rate parsing below.
        return try {
            var res = true
            var req = binding.getLoadBuilderRequest()!!
            // A trailer with an empty description counts as not chosen.
            if (req.trailer.description.isEmpty()) {
                binding.tilLbEquipment.isErrorEnabled = true
                binding.tilLbEquipment.error = "Trailer is required"
                res = false
            } else {
                binding.tilLbEquipment.isErrorEnabled = false
            }

            // Temperature is required only for tender requests, and only while the field is
            // actually visible on screen.
            if (req.isTenderALoad && binding.etLbReeferTemp.isShown) {
                if (binding.etLbReeferTemp.text.toString().isEmpty()) {
                    binding.tilLbReeferTemp.isErrorEnabled = true
                    binding.tilLbReeferTemp.error = "Temp is required."
                    res = false
                } else {
                    binding.tilLbReeferTemp.isErrorEnabled = false
                }
            }
            // This writes the parsed weight onto the binding's request. An empty field gives -1
            // and "0" gives 0, which triggers the greater-than-zero error.
            if (binding.etLbWeight.getText().toString().isEmpty()) {
                req.weight = -1
            } else {
                req.weight = binding.etLbWeight.getText().toString().replace(",", "").toInt()
            }
            if (req.weight == 0) {
                binding.tilLbWeight.isErrorEnabled = true
                binding.tilLbWeight.error = "Weight should be greater than 0"
                res = false
            } else if (req.weightString.isNotEmpty()) {
                binding.tilLbWeight.isErrorEnabled = false
            } else {
                binding.tilLbWeight.isErrorEnabled = true
                binding.tilLbWeight.error = "Weight is required"
                res = false
            }
            if (req.value.description.isEmpty()) {
                binding.tilLbValueSelector.isErrorEnabled = true
                binding.tilLbValueSelector.error = "Value is required"
                res = false
            } else {
                binding.tilLbValueSelector.isErrorEnabled = false
            }
            // A valid stop list has at least two stops, and the last stop's type id must match
            // entry 1 of the stored stop-type list. For example, [pick, drop] passes when the
            // drop's type id equals stopTypeList[1].id.
            val stops = req.stops
            val stopTypeList = SharedPreferencesManager.getStopTypeList(activity)
            if (stops.isEmpty()) {
                showErrorDialog("You must add at least one pick and one drop.")
                return false
            } else {
                val stop = stops[stops.size - 1]
                // One stop, or a last stop equal to the first, counts as having no separate pick
                // and drop.
                if (stop ==
                    stops[0]
                ) {
                    showErrorDialog("You must add at least one pick and one drop.")
                    return false
                } else if (stop.stopType.id != stopTypeList!![1].id) {
                    // A wrong last-stop type shows the dialog but keeps validating, so field
                    // errors still appear.
                    showErrorDialog("The last stop must be a drop")
                    res = false
                }
            }

            val settings = SharedPreferencesManager.getLMCustomerSettings(activity)
            // For tender loads with rateOnTenderLoad set, the requested rate is parsed after
            // removing "$" and ",", so "$1,234.56" becomes 1234.56. A blank field leaves
            // requestRate unchanged.
            if (req.isTenderALoad) {
                assert(settings != null)
                if (settings!!.rateOnTenderLoad!!) {
                    if (binding.etLbRequestedRate.getText().toString().length > 0) {
                        req.requestRate =
                            binding.etLbRequestedRate.getText().toString().replace("[$,]".toRegex(), "").toFloat()
                    }
                }
            }
            // Logs the bound request as JSON through Timber before returning.
            Timber.e(Gson().toJson(binding.getLoadBuilderRequest()))
            res
        } catch (e: Exception) {
            // Any exception, such as a missing request or a null stop-type list, ends validation
            // as failed. Error states set before the exception stay on screen.
            false
        }
    }

    companion object
}
