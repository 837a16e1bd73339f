/*
 * Loads one page of in-transit and delivered loads from LoadController on the IO dispatcher. It
 * keeps only deliveries from the last two days. On the main thread it then hands the view the
 * combined list plus both parts. The two list fields are replaced at the start of every call.
 */
package com.jaldazo.freighttracker.ui.activeMap

import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActiveMapPresenter<V : IActiveMapView>
@Inject constructor(
        private val loadController: LoadController,
        private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), IActiveMapPresenter<V> {
    /**
     * These hold the lists of the latest getLoadList call only.
     */
    private var inTransitLoads: ArrayList<LoadSummary>? = ArrayList()
    private var recentDeliveredLoads = ArrayList<LoadSummary>()

    /**
     * showDialog only decides whether the dialog opens. dismissProgressDialog runs at the end in
     * every case.
     */
    override fun getLoadList(showDialog: Boolean, page: Int) {
        if (showDialog)
            baseView.showProgressDialog("Getting Load List...")
        inTransitLoads = ArrayList()
        recentDeliveredLoads = ArrayList()
        // The coroutine fills this call's own lists, so a call still running never adds to the
        // lists of a later one.
        val inTransitLoads = this.inTransitLoads
        val recentDeliveredLoads = this.recentDeliveredLoads

        CoroutineScope(dispatchers.io()).launch {
            // A request that throws (no network, a timeout) ends the fetch like a failed response:
            // the view is still told, with the loads gathered before it.
            try {
                val inTransitLoadsResponse = loadController.getInTransitLoads(1, page)
                if (inTransitLoadsResponse.isSuccessful) {
                    // A failed response adds nothing. A null body on success throws, and the catch
                    // below ends the fetch.
                    for (load in inTransitLoadsResponse.body()!!)
                        inTransitLoads!!.add(load)
                }
                val deliveredLoadResponse = loadController.getDeliveredLoads(1, page, 2)
                if (deliveredLoadResponse.isSuccessful) {
                    for (load in deliveredLoadResponse.body()!!) {
                        // Loads with an empty timeDelivered are skipped.
                        if (load.timeDelivered.isNotEmpty()) {
                            val nowCalendar = Calendar.getInstance()
                            // One day is 86,400,000 ms, and the 2L multiplication makes the
                            // two-day total 172,800,000 a Long.
                            val twoDays = 1000 * 60 * 60 * 24 * 2L
                            val twoDaysBefore = Date(nowCalendar.timeInMillis - twoDays)

                            // The pattern holds no seconds, so formatting and reparsing the cutoff
                            // cuts it to the minute in the default time zone. A cutoff at 14:35:50
                            // becomes 14:35:00, so a delivery at 14:35 that day still counts.
                            val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm")
                            val twoDaysBeforeFormatted = dateFormat.format(twoDaysBefore)

                            // A timeDelivered in another format throws ParseException. That ends
                            // the loop with the loads kept so far.
                            val deliveredDate = dateFormat.parse(load.timeDelivered)!!
                            val isBeforeTwoDays = deliveredDate.before(dateFormat.parse(twoDaysBeforeFormatted)!!)
                            // A delivery exactly at the cutoff is kept.
                            if (!isBeforeTwoDays) {
                                recentDeliveredLoads.add(load)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // In-transit loads come first, then recent deliveries.
            val allLoads = ArrayList<LoadSummary>()
            allLoads.addAll(inTransitLoads!!)
            allLoads.addAll(recentDeliveredLoads)
            // The view is only touched on the main thread.
            withContext(Dispatchers.Main) {
                baseView.dismissProgressDialog()
                baseView.handleLoadList(allLoads, inTransitLoads, recentDeliveredLoads)
            }
        }
    }

}
