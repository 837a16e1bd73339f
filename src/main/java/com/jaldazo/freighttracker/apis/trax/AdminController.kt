/*
 * Forwards a suspending request for a list of AccountInfo to the injected AdminService and returns
 * its Retrofit Response unchanged.
 */
package com.jaldazo.freighttracker.apis.trax

import androidx.annotation.WorkerThread
import com.jaldazo.freighttracker.models.AccountInfo
import javax.inject.Inject
import retrofit2.Response

class AdminController @Inject constructor(private val adminService: AdminService) {

    @WorkerThread
    suspend fun getCustomerByUser(): Response<MutableList<AccountInfo>> {
        return adminService.getCustomerByUser()
    }
}
