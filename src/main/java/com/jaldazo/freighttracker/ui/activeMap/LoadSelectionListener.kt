/*
 * Handles taps on the rows of the load filter dialog. It keeps the dialog's shared `selected`
 * array and its visible check marks in step, and treats row 0 as "All". Checking or unchecking
 * "All" sets every load row the same way. Row 0 ends checked only when every load row is checked.
 */
package com.jaldazo.freighttracker.ui.activeMap

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.jaldazo.freighttracker.models.LoadSummary
import timber.log.Timber

internal class LoadSelectionListener(private val selected: BooleanArray, val loads: ArrayList<LoadSummary>) : DialogInterface.OnMultiChoiceClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        selected[which] = isChecked
        // For example, with "All" on and one load row then unchecked, the code below turns row 0
        // off.
        if (which == 0) {
            if (selected[0]) {
                for (i in 1 until loads.size) {
                    selected[i] = true
                    (dialog as AlertDialog).listView.setItemChecked(i, true)
                }
            } else {
                for (i in 1 until loads.size) {
                    selected[i] = false
                    Timber.e("What is selected: " + Gson().toJson(selected))
                    (dialog as AlertDialog).listView.setItemChecked(i, false)
                }
            }
        } else {
            selected[0] = false
            (dialog as AlertDialog).listView.setItemChecked(0, false)
        }

        // Handles what selection requires to show "All Loads" as selected too
        selected[0] = true
        if (selected.contains(false)) {
            selected[0] = false
            (dialog as AlertDialog).listView.setItemChecked(0, false)
        } else {
            (dialog as AlertDialog).listView.setItemChecked(0, true)
        }
    }
}
