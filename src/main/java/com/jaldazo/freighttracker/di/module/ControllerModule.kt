/*
 * Builds one singleton controller for each of five Trax services by taking the service from the
 * graph and passing it to the controller's constructor. The services themselves are bound in
 * NetworkModule through retrofit.create. These controllers therefore resolve only in a component
 * that also has those service bindings.
 */
package com.jaldazo.freighttracker.di.module

import com.google.gson.Gson
import com.jaldazo.freighttracker.apis.trax.AdminController
import com.jaldazo.freighttracker.apis.trax.AdminService
import com.jaldazo.freighttracker.apis.trax.BrokerController
import com.jaldazo.freighttracker.apis.trax.BrokerService
import com.jaldazo.freighttracker.apis.trax.CustomerController
import com.jaldazo.freighttracker.apis.trax.CustomerService
import com.jaldazo.freighttracker.apis.trax.DocumentController
import com.jaldazo.freighttracker.apis.trax.DocumentService
import com.jaldazo.freighttracker.apis.trax.EmailController
import com.jaldazo.freighttracker.apis.trax.EmailService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ControllerModule {
    /**
     * AdminController also declares an injectable constructor, but Dagger uses this explicit
     * provision as its binding.
     */
    @Provides
    @Singleton
    fun providesAdminController(
        adminService: AdminService
    ): AdminController {
        return AdminController(adminService)
    }

    @Provides
    @Singleton
    fun providesBrokerController(
        brokerService: BrokerService
    ): BrokerController {
        return BrokerController(brokerService)
    }

    /**
     * CustomerController is the only controller here that also receives the shared Gson singleton
     * from ApplicationModule.
     */
    @Provides
    @Singleton
    fun providesCustomerController(
        customerService: CustomerService,
        gson: Gson
    ): CustomerController {
        return CustomerController(customerService, gson)
    }

    @Provides
    @Singleton
    fun providesDocumentController(
        documentService: DocumentService
    ): DocumentController {
        return DocumentController(documentService)
    }

    @Provides
    @Singleton
    fun providesEmailController(
        emailService: EmailService
    ): EmailController {
        return EmailController(emailService)
    }
}
