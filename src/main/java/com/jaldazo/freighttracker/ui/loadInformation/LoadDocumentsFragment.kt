/*
 * Shows the documents attached to one load in a list and opens a tapped document in an external
 * viewer. onCreate reads the load from the arguments that newInstance builds, and onCreateView
 * sets up the RecyclerView, reads the customer settings and calls getLoadDocuments.
 * getLoadDocuments fetches the list on a background thread into the companion's shared list, then
 * on the main thread calls showDocuments, which installs either a document adapter or an
 * empty-state adapter. A row tap calls openDocument, which downloads the file when it is not
 * already stored, decrypts it and starts a viewer for a result; onActivityResult then deletes
 * tempFile.pdf from the docs directory. The binding and the list live in the companion object, so
 * onCreateView must assign the binding before any fetch, display or click touches it.
 */
package com.jaldazo.freighttracker.ui.loadInformation

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.DocumentController
import com.jaldazo.freighttracker.databinding.FragmentLoadDocumentsBinding
import com.jaldazo.freighttracker.databinding.ListItemDocumentBinding
import com.jaldazo.freighttracker.models.Document
import com.jaldazo.freighttracker.models.DocumentResponse
import com.jaldazo.freighttracker.models.DocumentTypes
import com.jaldazo.freighttracker.models.LMCustomerSettings
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import com.jaldazo.support.support.encryption.DocumentEncryptionUtils
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import timber.log.Timber
import java.io.File
import java.util.Locale

class LoadDocumentsFragment : Fragment() {

    /**
     * Set in onCreate from the "traxLoad" argument, so it is non-null from then on.
     */
    var traxLoad: Load? = null
    /**
     * Copied from the load's poNumber and used as the key when the document list is requested.
     */
    private var mPONumber: Int = 0
    private var adapter: LoadDocumentsAdapter? = null
    private var customerSettings: LMCustomerSettings? = null
    /**
     * When false, getLoadDocuments removes rows whose documentID matches the DRIVER_BOL or BOL
     * ordinal before they are displayed.
     */
    private var showBol = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both !! and the cast throw when the fragment was not built through newInstance, because
        // a missing "traxLoad" value cannot be cast to Load.
        arguments!!.apply {
            traxLoad = this.getSerializable("traxLoad") as Load
            mPONumber = traxLoad!!.poNumber
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The companion binding is reassigned for each view created, and every later callback
        // reads whichever binding was inflated last.
        loadDocumentsBinding = FragmentLoadDocumentsBinding.inflate(inflater,container, false)

        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DOCUMENTS)

        setHasOptionsMenu(false)

        //set rv properties
        loadDocumentsBinding.rvLoadDocuments.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        loadDocumentsBinding.rvLoadDocuments.layoutManager = layoutManager
        loadDocumentsBinding.rvLoadDocuments.itemAnimator = DefaultItemAnimator()

        // The check that follows dereferences this with !!, so a null settings result throws
        // during view creation.
        customerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)

        // Only an explicit true enables BOLs; a false or null setting leaves showBol false and the
        // BOL rows are filtered out.
        if (customerSettings!!.bolsInLoadDocuments == true) {
            showBol = true
        }

        getLoadDocuments()

        return loadDocumentsBinding.root
    }

    private fun openDocument(document: Document) {
        val progressDialog = DesignUtil.CustomProgressDialog(activity!!, "Opening iCab Document...")
        // Cancelling the dialog only clears this flag, so the viewer is not started; the download
        // and decryption still run to the end.
        var shouldShow = true
        progressDialog.setCancelable(true)
        progressDialog.setOnCancelListener({
            shouldShow = false
        })

        progressDialog.show()
        // Assigned on the background thread and read in the final uiThread block; both the try and
        // the catch set it, so the later res!! holds.
        var res: String? = null

        doAsync {
            try {
                val externalDirs = ContextCompat.getExternalFilesDirs(activity!!, null)
                // The first entry of the external files dirs is the primary external storage, and
                // the docs path is built by plain string concatenation.
                val storagePath = externalDirs[0]
                val docsPath = storagePath.absolutePath + Util.DOCS_DIRECTORY
                // A null from getFile means no stored copy, so the document is downloaded and
                // looked up again; if the download fails, file stays null and file!! throws into
                // the "error" branch.
                var file = Util.getFile(activity!!, docsPath, document)
                if (file == null) {
                    val response = DocumentController.downloadDocument(activity!!, document)
                    if (response.isSuccessful) {
                        file = Util.getFile(activity!!, docsPath, document)
                    }
                }
                // Used only for the viewer branch below API 24; onActivityResult deletes a file at
                // this same path.
                val tempFile = File(docsPath, "tempFile.pdf")
                val decryptedFile = DocumentEncryptionUtils.readEncryptedFile(activity!!, file!!.path, docsPath, "Temp File")
                // The viewer and the no-viewer dialog are started on the main thread.
                uiThread {
                    try {
                        // From API 24, file URIs passed to other apps throw
                        // FileUriExposedException, so a FileProvider content URI with a read grant
                        // is used instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val documentUri = FileProvider.getUriForFile(activity!!, "com.jaldazo.trax.provider", decryptedFile!!)
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                            val mimeType = Util.getMimeType(documentUri)
                            intent.setDataAndType(documentUri, mimeType)
                            if (shouldShow)
                                this@LoadDocumentsFragment.startActivityForResult(intent, RESULT_DOCUMENT_DISPLAY)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW)
                            val documentUri = Uri.fromFile(tempFile)
                            val uri = Uri.fromFile(tempFile)
                            val mimeType = Util.getMimeType(documentUri)
                            intent.setDataAndType(uri, mimeType)
                            if (shouldShow)
                                this@LoadDocumentsFragment.startActivityForResult(intent, RESULT_DOCUMENT_DISPLAY)
                        }
                    } catch (e: ActivityNotFoundException) {
                        val builder = AlertDialog.Builder(activity!!)
                        builder.setTitle("PDF Reader")
                            .setMessage("A PDF Reader could not be found on this device, would you like to download Adobe Reader?")
                            .setPositiveButton("OK") { d, _ ->
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.adobe.reader"))
                                startActivity(intent)
                                d.dismiss()
                            }
                            .show()
                    }
                }
                // Set as soon as the viewer block is posted, so it reports that download and
                // decryption succeeded, not that a viewer opened; a missing viewer is handled
                // inside that block.
                res = "success"
            } catch (e: Exception) {
                res = "error"
            }
            uiThread {
                try {
                    when (res!!.toLowerCase(Locale.US)) {
                        "success" -> {
                            when {
                                // Chosen in order, case-insensitively: an exact "bol", then any
                                // summary containing "invoice", then "receipt". For example,
                                // "Carrier Invoice" records the invoice screen, and other
                                // summaries record nothing. A null summary throws into the empty
                                // catch below.
                                document.summary!!.toLowerCase(Locale.US) == "bol" -> Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_VIEW_BOL)
                                document.summary!!.toLowerCase(Locale.US).contains("invoice") -> Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_VIEW_TQL_INVOICE)
                                document.summary!!.toLowerCase(Locale.US).contains("receipt") -> Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_VIEW_RECEIPT)
                            }
                        }
                        "error" -> {
                            DesignUtil.showErrorMessage(activity!!, "An error occurred while downloading your document", activity!!.currentFocus)
                        }
                    }
                    // Reached after either branch, so the dialog closes on success and on error
                    // unless an earlier line in this try threw.
                    if (progressDialog.isShowing){
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Public, so it can be called again to refresh; each call starts a new request and replaces
     * the shared list.
     */
    fun getLoadDocuments() {
        val progressDialog = DesignUtil.CustomProgressDialog(activity!!, "Getting Load Documents...")
        // Starts as "401", so an exception or an unhandled status code ends in the final branch.
        // The shared list is cleared first, so that branch shows no documents of a load viewed
        // before.
        var res = "401"
        loadDocArrayList = null

        progressDialog.show()
        doAsync {
            try {
                val response = DocumentController.getDocumentsList(activity!!, mPONumber)
                if (response.isSuccessful) {
                    val gson = Gson()
                    val responseStr = OkHttpHelper.getResponseString(response)
                    val type = object : TypeToken<DocumentResponse>() {}.type
                    // A null parse result makes the !! throw into the empty catch, leaving res at
                    // "401" and the list null, so the empty-state view is shown.
                    val documentResponse: DocumentResponse? = gson.fromJson(responseStr, type)
                    loadDocArrayList = documentResponse!!.documentList
                    if (!showBol){
                        // This mutates the shared list in place and compares server IDs with enum
                        // ordinals, so the order in which DocumentTypes declares its constants
                        // must match the server's IDs.
                        loadDocArrayList!!.removeAll {
                            (it.documentID == DocumentTypes.DRIVER_BOL.ordinal) || (it.documentID == DocumentTypes.BOL.ordinal)}
                    }
                    // Stores the real code, for example "200", which the startsWith("2") check on
                    // the main thread routes to showDocuments.
                    res = response.code.toString()
                } else if (response.code == 401) {
                    res = "401"
                } else if (response.code == 900) {
                    // For code 900, only a body containing "unable to resolve host" becomes
                    // "network"; any other 900 body leaves res at "401".
                    val str: String = OkHttpHelper.getResponseString(response)!!
                    if (str.toLowerCase(Locale.US).contains("unable to resolve host")) {
                        res = "network"
                    }
                }
            } catch (e: Exception) {
            }
            uiThread {
                try {
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                } catch (e: Exception) {
                }
                // Any status string starting with "2" shows the list, and "network" shows an error
                // message and leaves the adapter as it is. Every other value still calls
                // showDocuments, which shows the empty-state view when the list is null.
                if (res.startsWith("2")) {
                    showDocuments()
                } else if (res == "network") {
                    DesignUtil.showErrorMessage(activity!!, "Unable to connect to the network", loadDocumentsBinding.root)
                } else {
                    //unknown error
                    showDocuments()
                }
            }
        }
    }

    /**
     * A null or empty list gets an EmptyRecyclerViewAdapter with "No Documents Found", and a
     * non-empty list gets a new LoadDocumentsAdapter; exceptions are swallowed, so a failure
     * leaves the previous adapter in place.
     */
    private fun showDocuments() {
        try {
            if (loadDocArrayList != null && !loadDocArrayList!!.isEmpty()) {
                adapter = LoadDocumentsAdapter(loadDocArrayList!!)
                loadDocumentsBinding.rvLoadDocuments.adapter = adapter
                adapter?.notifyDataSetChanged()
            } else {
                val emptyAdapter = EmptyRecyclerViewAdapter(activity!!, "No Documents Found", R.color.black)
                loadDocumentsBinding.rvLoadDocuments.adapter = emptyAdapter
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)

        // The result code is not checked, so the temp file is deleted whether the viewer finished
        // normally or was cancelled; a missing file is ignored.
        if (requestCode == RESULT_DOCUMENT_DISPLAY) {
            val externalDirs = ContextCompat.getExternalFilesDirs(activity!!, null)
            val storagePath = externalDirs[0]
            val docsPath = storagePath.absolutePath + Util.DOCS_DIRECTORY
            val tempFile = File(docsPath, "tempFile.pdf")
            tempFile.deleteRecursively()
        }
    }

    /**
     * Declared inner so that rows can call openDocument and read the outer fragment's state.
     */
    private inner class LoadDocumentsAdapter (private val loadDocs: ArrayList<Document>) : RecyclerView.Adapter<LoadDocumentsAdapter.ViewHolder>() {

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        override fun getItemCount(): Int {
            return  loadDocs.size
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val document = loadDocs[position]
            // Reads the binding attached by bind in onCreateViewHolder; the safe call skips the
            // update when no binding is attached.
            val binding = DataBindingUtil.getBinding<ListItemDocumentBinding>(viewHolder.itemView)
            Timber.d(Gson().toJson(document))
            binding?.document = document
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            val listItemDocumentBinding = ListItemDocumentBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_document, parent, false))

            listItemDocumentBinding.root.setOnClickListener{
                try {
                    // The position is resolved at click time because the listener is set once per
                    // holder and the holder is reused for other positions. NO_POSITION (-1) makes
                    // the index throw, and the empty catch swallows it.
                    val doc = loadDocs[loadDocumentsBinding.rvLoadDocuments.getChildAdapterPosition(it)]
                    // The document is opened before the permission and network checks, which only
                    // show a prompt or dialog and do not stop the open.
                    openDocument(doc)
                    //Check phone storage permissions are allowed
                    if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        if (!SupportUtils.isNetworkConnected(activity!!)) {
                            SupportUtils.showNetworkDialog(activity!!)
                        }
                    } else {
                        Util.requestStoragePermissions(activity!!)
                    }
                } catch (e: Exception) {
                }
            }
            return ViewHolder(listItemDocumentBinding.root)
        }
    }

    companion object {
        /**
         * The request code passed to startActivityForResult in openDocument and matched in
         * onActivityResult.
         */
        const val RESULT_DOCUMENT_DISPLAY = 101
        @SuppressLint("StaticFieldLeak")
        lateinit var loadDocumentsBinding:FragmentLoadDocumentsBinding
        /**
         * Shared by every instance; getLoadDocuments resets it to null before each fetch.
         */
        var loadDocArrayList: ArrayList<Document>? = null

        /**
         * Stores the load under "traxLoad", the key onCreate reads, so Load must be Serializable.
         */
        fun newInstance(traxLoad: Load): LoadDocumentsFragment {
            val fragment = LoadDocumentsFragment()
            var args = Bundle()
            args.putSerializable("traxLoad", traxLoad)
            fragment.arguments = args
            return fragment
        }
    }

}
