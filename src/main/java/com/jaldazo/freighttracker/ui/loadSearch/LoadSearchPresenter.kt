/*
 * Fetches either one load by PO number or one page of load summaries for a search, and passes the
 * outcome to the attached view. Each call shows a progress dialog, runs the controller request on
 * the IO dispatcher in a new coroutine scope, then switches to the main dispatcher to report
 * success or failure and dismiss the dialog. baseView must be attached before either method is
 * called.
 */
package com.jaldazo.freighttracker.ui.loadSearch

import android.content.Context
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.models.LoadSummary
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class LoadSearchPresenter<V : ILoadSearchView> @Inject constructor(
    val context: Context,
    private val loadController: LoadController,
    private val dispatchers: DispatcherProvider,
) : BasePresenter<V>(), ILoadSearchPresenter<V> {
    /**
     * Number of summaries requested for each search page.
     */
    private val DEFAULT_PAGE_SIZE = 25

    override fun getLoad(poNumber: Int) {
        baseView.showProgressDialog("Getting Load Details...")

        var result: Response<Load>? = null
        CoroutineScope(dispatchers.io()).launch {
            var load: Load? = null
            // A request that throws (offline, timed out) counts as a failed response with code 900.
            result = try {
                loadController.getLoad(poNumber)
            } catch (e: Exception) {
                Response.error(900, "An error has occurred".toResponseBody())
            }
            // load is set only when the response succeeded, and the main-thread block reads it
            // only in that same case.
            if(result?.isSuccessful!!) {
                load = result!!.body()!!
            }
            withContext(dispatchers.main()){
                //Do UI Thread stuff here
                if (result!!.isSuccessful){
                    baseView.handleGetLoadSuccess(load!!)
                }else{
                    baseView.showErrorMessage("An error occurred while retrieving this load.")
                }

                baseView.dismissProgressDialog()
            }
        }
    }

    //region getLoadList()

    override fun getLoadList(poNumber: String, isPaging: Boolean, pageNum : Int) {
        baseView.showProgressDialog("Getting Load List...")

        var result: Response<ArrayList<LoadSummary>>? = null
        CoroutineScope(dispatchers.io()).launch {
            // A fresh search always starts at page 1.
            var pageNumber = 1
            var loadSummaries = ArrayList<LoadSummary>()
            if (isPaging) {
                // pageNum is the last page already shown, so paging asks for the next one: pageNum
                // 2 requests page 3.
                pageNumber = pageNum + 1
            }

            // The view records the requested page before the request runs, so it is updated even
            // when the request fails.
            baseView.setPageNumber(pageNumber)
            result = try {
                loadController.loadsSearch(poNumber, pageNumber, DEFAULT_PAGE_SIZE)
            } catch (e: Exception) {
                Response.error(900, "An error has occurred".toResponseBody())
            }
            if(result!!.isSuccessful) {
                var resultBody = result!!.body()!!
                // Paging copies the page's items into a new list, while a fresh search takes the
                // response list directly; displayList receives a further copy either way.
                if(isPaging)
                {
                    for (listItem in resultBody){
                        loadSummaries.add(listItem)
                    }
                }
                else{
                    loadSummaries = resultBody
                }
            }
            withContext(dispatchers.main()){
                //Do UI Thread stuff here
                baseView.setLoading(true)
                if (result!!.isSuccessful){
                    baseView.displayList(ArrayList(loadSummaries),poNumber, isPaging)
                }
                else{
                    // A 401 ends the session; any other failure only dismisses the dialog, with no
                    // message.
                    if(result?.code() == 401)
                    {
                        Util.launchEndSessionTab(context)
                    }
                }

                baseView.dismissProgressDialog()

                // A non-empty query is saved as the last search whether or not the request
                // succeeded.
                if(poNumber.length > 0){
                    context.let { SharedPreferencesManager.setLastSearchQuery(it, poNumber) }
                }

            }
        }
    }
    //endregion
}
