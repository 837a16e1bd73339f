/*
 * Fetches a load's document list and opens single documents for a view. Network and file work runs
 * on the IO dispatcher, and the code switches to the main dispatcher before each status callback.
 * getDocumentsList passes the list to setLoadDocuments and then reports a status string through
 * handleDocumentsResponse. downloadDocuments reuses a stored file when one exists, otherwise
 * downloads it and looks again. It then decrypts the file, hands the result to the view to open,
 * and reports a status through finishDocumentDownload.
 */
package com.jaldazo.freighttracker.ui.loadInformation.loadDocuments

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import androidx.core.content.ContextCompat
import com.jaldazo.freighttracker.apis.trax.DocumentController
import com.jaldazo.freighttracker.models.Document
import com.jaldazo.freighttracker.models.DocumentListRequest
import com.jaldazo.freighttracker.ui.base.BasePresenter
import com.jaldazo.freighttracker.util.DispatcherProvider
import com.jaldazo.freighttracker.util.Util
import com.jaldazo.support.support.encryption.DocumentEncryptionUtils
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadDocumentsPresenter<V : ILoadDocumentsView> @Inject constructor(
    private val documentController: DocumentController,
    private val context: Context,
    private val dispatchers: DispatcherProvider
) : BasePresenter<V>(), ILoadDocumentsPresenter<V> {

    override fun getDocumentsList(loadNumber: Int) {
        CoroutineScope(dispatchers.io()).launch {
            // Starts as "401", so a thrown exception, a failed response with a code other than 401
            // or 900, or a 900 without the host text is reported as "401". A successful response
            // reports its own code, for example "200".
            var status = "401"
            try {
                val documentListRequest = DocumentListRequest()
                documentListRequest.poNumber = loadNumber
                val response = documentController.getDocumentsList(documentListRequest)
                if (response.isSuccessful) {
                    // Runs on the IO coroutine, before the main-thread status callback below.
                    baseView.setLoadDocuments(response.body()!!.documentList)
                    status = response.code().toString()
                } else {
                    if (response.code() == 401) {
                        status = "401"
                    } else if (response.code() == 900) {
                        // Lowercasing with Locale.US makes the match ignore case.
                        if (response.message()!!.toLowerCase(Locale.US)
                                .contains("unable to resolve host")
                        ) {
                            status = "network"
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            withContext(dispatchers.main()) {
                baseView.handleDocumentsResponse(status)
            }
        }
    }

    override fun downloadDocuments(activity: Activity, document: Document) {
        CoroutineScope(dispatchers.io()).launch {
            var status = "success"
            try {
                val path =
                    ContextCompat.getExternalFilesDirs(activity, null)[0]
                        .absolutePath + Util.DOCS_DIRECTORY
                // Looks for a stored copy first. Only a null result triggers a download, after
                // which the same lookup is repeated.
                var file = Util.getFile(activity, path, document)

                if (file == null) {
                    val response = documentController.downloadDocument(context, document)
                    if (response.isSuccessful) {
                        file = Util.getFile(activity, path, document)
                    }
                }

                // Only the File object is created here. It names "tempFile.pdf" in the documents
                // directory and goes to the view together with the decrypted result.
                val dummyPdfFile = File(path, "tempFile.pdf")
                val pdfFile = DocumentEncryptionUtils.readEncryptedFile(
                    activity,
                    file!!.path, path, "Temp File"
                )

                withContext(dispatchers.main()) {
                    baseView.hideProgressDialog()

                    try {
                        baseView.startLoadDocumentsResult(dummyPdfFile, pdfFile)
                    } catch (exception: ActivityNotFoundException) {
                        withContext(dispatchers.main()) {
                            baseView.showPdfReaderDialog()
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any failure lands here, including a lookup that still returns null and makes
                // file!! throw. The view is then told "error".
                status = "error"
            }
            withContext(dispatchers.main()) {
                baseView.finishDocumentDownload(status, document)
            }
        }
    }
}
