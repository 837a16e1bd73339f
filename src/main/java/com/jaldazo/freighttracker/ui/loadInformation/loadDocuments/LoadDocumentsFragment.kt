/*
 * Shows the documents for one load, fetched by the load's PO number, and opens a tapped document
 * in an outside viewer app. onCreate takes the serialized Load from the arguments, and
 * onCreateView sets up the list, reads the customer settings and asks the presenter for documents.
 * The presenter hands back the list through setLoadDocuments and a status through
 * handleDocumentsResponse, which fills either a document adapter or an empty-state adapter.
 * Tapping a row shows a cancelable dialog, sets running and starts a presenter download;
 * startLoadDocumentsResult then opens the file only if running is still true. The view binding and
 * document list sit in the companion object, so every instance shares them.
 */
package com.jaldazo.freighttracker.ui.loadInformation.loadDocuments

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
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
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.jaldazo.freighttracker.R
import com.jaldazo.freighttracker.databinding.FragmentLoadDocumentsBinding
import com.jaldazo.freighttracker.databinding.ListItemDocumentBinding
import com.jaldazo.freighttracker.models.Document
import com.jaldazo.freighttracker.models.DocumentTypes
import com.jaldazo.freighttracker.models.LMCustomerSettings
import com.jaldazo.freighttracker.models.Load
import com.jaldazo.freighttracker.ui.base.BaseFragment
import com.jaldazo.freighttracker.util.SharedPreferencesManager
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.freighttracker.util.analytics.Analytics
import com.jaldazo.freighttracker.util.analytics.AnalyticsScreens
import com.jaldazo.support.design.DesignUtil
import com.jaldazo.support.design.EmptyRecyclerViewAdapter
import com.jaldazo.support.support.SupportUtils
import java.io.File
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class LoadDocumentsFragment : BaseFragment(), ILoadDocumentsView {
    @Inject internal lateinit var presenter: LoadDocumentsPresenter<ILoadDocumentsView>

    private var adapter: LoadDocumentsAdapter? = null
    private var loadingDialog: ProgressDialog? = null
    private var downloadDialog: ProgressDialog? = null
    var traxLoad: Load? = null
    private var customerSettings: LMCustomerSettings? = null
    private var hideBols = false
    /**
     * Set to true when a download starts and to false when its dialog is canceled;
     * startLoadDocumentsResult launches the viewer only while it is true, so canceling stops the
     * document from opening.
     */
    var running = false
    /**
     * Copied from the load in onCreate; it is the only key passed to the presenter when fetching
     * the list.
     */
    private var poNumber = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws unless the fragment was created with arguments, as newInstance does.
        val extras = arguments!!
        traxLoad = extras.getSerializable("traxLoad") as Load
        poNumber = traxLoad!!.poNumber
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        loadDocumentsBinding = FragmentLoadDocumentsBinding.inflate(inflater, container, false)
        presenter.onAttach(this)
        Analytics.sendAnalyticsScreenView(activity, AnalyticsScreens.SCREEN_LOAD_DOCUMENTS)
        setHasOptionsMenu(false)
        loadDocumentsBinding.rvLoadDocuments.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        loadDocumentsBinding.rvLoadDocuments.layoutManager = layoutManager
        val itemAnimator = DefaultItemAnimator()
        loadDocumentsBinding.rvLoadDocuments.itemAnimator = itemAnimator
        customerSettings = SharedPreferencesManager.getLMCustomerSettings(activity!!)
        // hideBols starts false and is only ever set to true here, so BOLs are filtered only when
        // the customer setting turns them off.
        if (!customerSettings!!.bolsInLoadDocuments) {
            hideBols = true
        }
        fetchDocuments()
        return loadDocumentsBinding.root
    }

    private fun fetchDocuments() {
        // Dismissed in handleDocumentsResponse when the presenter reports back.
        loadingDialog = DesignUtil.CustomProgressDialog(activity!!, "Getting Load Documents...")
        if (loadingDialog != null) {
            loadingDialog?.show()
        }
        presenter.getDocumentsList(poNumber)
    }

    override fun setLoadDocuments(documents: ArrayList<Document>) {
        // Stores the presenter's own list rather than a copy, so the removal below also changes
        // the caller's list.
        loadDocArrayList = documents
        if (hideBols) { // Drop BOL documents from the list
            val bols = ArrayList<Document>()
            for (doc in documents) {
                // IDs are compared with enum ordinals, so changing the declaration order of
                // DocumentTypes changes which IDs are dropped; if BOL were declared third,
                // documents with ID 2 would be removed.
                if (doc.documentID == DocumentTypes.DRIVER_BOL.ordinal || doc.documentID == DocumentTypes.BOL.ordinal) {
                    bols.add(doc)
                }
            }
            // Matches are gathered first and removed after the loop, because removing while
            // iterating the same list would throw ConcurrentModificationException.
            loadDocArrayList!!.removeAll(bols)
        }
    }

    override fun handleDocumentsResponse(result: String) {
        try {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } catch (exception: Exception) {
        }

        // A status such as "200" counts as success; "network" shows an error and leaves the list
        // as it is; any other status, for example "500", still shows whatever list
        // setLoadDocuments stored.
        val success = result.startsWith("2")
        if (success) {
            showDocuments()
        } else if (result.equals("network")) {
            DesignUtil.showErrorMessage(activity!!, "Unable to connect to the network", loadDocumentsBinding.root)
        } else {
            showDocuments()
        }
    }

    private fun showDocuments() {
        try {
            // A null or empty list falls through to the empty-state adapter with its "No Documents
            // Found" message.
            if (loadDocArrayList != null && loadDocArrayList!!.isNotEmpty()) {
                adapter = LoadDocumentsAdapter(loadDocArrayList!!)
                loadDocumentsBinding.rvLoadDocuments.adapter = adapter
                adapter?.notifyDataSetChanged()
            } else {
                val emptyAdapter = EmptyRecyclerViewAdapter(activity!!, "No Documents Found", R.color.black)
                loadDocumentsBinding.rvLoadDocuments.adapter = emptyAdapter
            }
        } catch (exception: Exception) {
        }
    }

    override fun startLoadDocumentsResult(tempFile: File, unencryptedFile: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val fileUri = FileProvider.getUriForFile(
                    activity!!,
                    "com.jaldazo.trax.provider",
                    unencryptedFile
            )
            val openFile = Intent(Intent.ACTION_VIEW)
            openFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            openFile.setDataAndType(fileUri, Util.getMimeType(fileUri))
            if (running) {
                startActivityForResult(openFile, RESULT_DOCUMENT_DISPLAY)
            }
        } else {
            // Older versions take a plain file URI, and this branch opens tempFile instead of the
            // unencrypted file.
            val openFile = Intent(Intent.ACTION_VIEW)
            openFile.setDataAndType(tempFile.toUri(), Util.getMimeType(tempFile.toUri()))
            if (running) {
                startActivityForResult(openFile, RESULT_DOCUMENT_DISPLAY)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the viewer returns, tempFile.pdf is deleted from the docs folder in the first
        // external files directory; deleteRecursively returns false rather than throwing if the
        // file is gone.
        if (requestCode == RESULT_DOCUMENT_DISPLAY) {
            val directory =
                    ContextCompat.getExternalFilesDirs(activity!!, null)[0].absolutePath + Util.DOCS_DIRECTORY
            val tempFile = File(directory, "tempFile.pdf")
            tempFile.deleteRecursively()
        }
    }

    override fun showPdfReaderDialog() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("PDF Reader")
        builder.setMessage("A PDF Reader could not be found on this device, would you like to download Adobe Reader?")
        builder.setPositiveButton("OK") { dialog, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.adobe.reader"))
            startActivity(intent)
            dialog.dismiss()
        }
        builder.show()
    }

    override fun finishDocumentDownload(result: String, document: Document) {
        try {
            // Results are compared in lowercase, so "SUCCESS" also matches. Only summaries equal
            // to "bol" or containing "invoice" or "receipt" log a screen view; for example,
            // "Customer Invoice" logs the invoice screen.
            if (result.lowercase(Locale.US) == "success") {
                when {
                    document.summary.lowercase(Locale.US) == "bol" -> Analytics.sendAnalyticsScreenView(
                            activity,
                            AnalyticsScreens.SCREEN_VIEW_BOL
                    )
                    document.summary.lowercase(Locale.US).contains("invoice") -> Analytics.sendAnalyticsScreenView(
                            activity,
                            AnalyticsScreens.SCREEN_VIEW_TQL_INVOICE
                    )
                    document.summary.lowercase(Locale.US).contains("receipt") -> Analytics.sendAnalyticsScreenView(
                            activity,
                            AnalyticsScreens.SCREEN_VIEW_RECEIPT
                    )
                }
            } else if (result.lowercase(Locale.US) == "error") {
                DesignUtil.showErrorMessage(
                        activity!!, "An error occurred while " +
                        "downloading your document", activity!!.currentFocus
                )
            }

            // The download dialog is dismissed for every result, including ones that are neither
            // success nor error.
            if (downloadDialog != null && downloadDialog!!.isShowing) {
                downloadDialog?.dismiss()
            }
        } catch (exception: Exception) {
        }
    }

    override fun hideProgressDialog() {
        // Hides the dialog rather than dismissing it, so the same instance can be shown again.
        if (downloadDialog != null) downloadDialog?.hide()
    }

    /**
     * Keeps a reference to the list it is given, so later changes to that list show up only after
     * a notify call.
     */
    inner class LoadDocumentsAdapter(loadDocs: ArrayList<Document>) :
            RecyclerView.Adapter<LoadDocumentsAdapter.ViewHolder>() {
        val documents: ArrayList<Document>

        inner class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_document, parent, false)
            val binding = ListItemDocumentBinding.bind(view)
            // The position is looked up from the clicked view when it is tapped, not when the
            // holder is created, so recycled holders still map to the right document. An unknown
            // position of -1 makes the list lookup throw, and the surrounding catch absorbs that.
            binding.root.setOnClickListener { v: View ->
                try {
                    val position = loadDocumentsBinding.rvLoadDocuments.getChildAdapterPosition(v)
                    val document = documents[position]
                    // The download is requested before the permission and network checks below.
                    // Those checks only show a network dialog when the device is offline, or
                    // request storage permission when it is missing.
                    downloadDocument(document)
                    if (ContextCompat.checkSelfPermission(
                                    activity!!,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager
                                    .PERMISSION_GRANTED
                    ) {
                        if (!SupportUtils.isNetworkConnected(activity!!)) {
                            SupportUtils.showNetworkDialog(activity!!)
                        }
                    } else {
                        Util.requestStoragePermissions(activity!!)
                    }
                } catch (exception: Exception) {
                }
            }
            return ViewHolder(binding.root)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val doc = documents[position]
            // Gets the binding that ListItemDocumentBinding.bind attached to the row in
            // onCreateViewHolder; the safe call skips binding if none is attached.
            val binding = DataBindingUtil.getBinding<ListItemDocumentBinding>(
                    viewHolder.itemView
            )
            // Serializes the document to JSON and logs it every time a row is bound.
            Timber.d(Gson().toJson(doc))
            binding?.document = doc
        }

        override fun getItemCount(): Int {
            return documents.size
        }

        init {
            documents = loadDocs
        }
    }

    private fun downloadDocument(document: Document) {
        downloadDialog = DesignUtil.CustomProgressDialog(activity!!, "Opening iCab Document...")
        running = true
        if (downloadDialog != null) downloadDialog?.setCancelable(true)
        // Canceling the dialog only clears running; the presenter download it started is not
        // stopped here.
        downloadDialog?.setOnCancelListener { running = false }
        if (downloadDialog != null) downloadDialog?.show()
        presenter.downloadDocuments(activity!!, document)
    }

    companion object {
        /**
         * Request code that onActivityResult checks to clean up the temporary file after the
         * viewer closes.
         */
        const val RESULT_DOCUMENT_DISPLAY = 101

        /**
         * Kept in the companion, so all instances share one binding and the view created most
         * recently replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var loadDocumentsBinding: FragmentLoadDocumentsBinding

        /**
         * Shared by all instances; setLoadDocuments writes it, and showDocuments reads it to build
         * the adapter.
         */
        var loadDocArrayList: ArrayList<Document>? = null

        fun newInstance(traxLoad: Load): LoadDocumentsFragment {
            val fragment = LoadDocumentsFragment()
            val bundle = Bundle()
            // Stored under the same "traxLoad" key that onCreate reads back.
            bundle.putSerializable("traxLoad", traxLoad)
            fragment.arguments = bundle
            return fragment
        }
    }
}
