/*
 * Builds the network stack from the bottom up. First comes one OkHttpClient from OkHttpHelper.
 * Next comes one Retrofit named RetrofitTrax that runs over that client with Gson conversion and
 * the Util.traxApi base URL. Then retrofit.create makes one proxy for each of ten Trax service
 * interfaces, and controllers wrap five of those services. Every service binding asks for the
 * Retrofit by its Named qualifier, so that string must match the one on providesTraxApiRetrofit
 * exactly or Dagger cannot resolve it. Every binding is Singleton, so the component shares one
 * client, one Retrofit and one instance of each service and controller.
 */
package com.jaldazo.freighttracker.di.module

import android.content.Context
import com.jaldazo.freighttracker.apis.OkHttpHelper
import com.jaldazo.freighttracker.apis.trax.AdminService
import com.jaldazo.freighttracker.apis.trax.BrokerService
import com.jaldazo.freighttracker.apis.trax.CustomerService
import com.jaldazo.freighttracker.apis.trax.DocumentService
import com.jaldazo.freighttracker.apis.trax.EmailService
import com.jaldazo.freighttracker.apis.trax.LoadController
import com.jaldazo.freighttracker.apis.trax.LoadService
import com.jaldazo.freighttracker.apis.trax.LocationController
import com.jaldazo.freighttracker.apis.trax.LocationService
import com.jaldazo.freighttracker.apis.trax.QuoteController
import com.jaldazo.freighttracker.apis.trax.QuoteService
import com.jaldazo.freighttracker.apis.trax.StopController
import com.jaldazo.freighttracker.apis.trax.StopService
import com.jaldazo.freighttracker.apis.trax.TrailerController
import com.jaldazo.freighttracker.apis.trax.TrailerService
import com.jaldazo.freighttracker.util.Util
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object NetworkModule {

    /**
     * JvmStatic makes this a static JVM method of the object, while the Trax methods further down
     * omit it and stay instance methods of the object.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun loadController(
        loadService: LoadService
    ): LoadController {
        return LoadController(loadService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun locationController(
        locationService: LocationService
    ): LocationController {
        return LocationController(locationService)
    }

    /**
     * retrofit.create returns a proxy that implements the interface, and each annotated method on
     * it becomes an HTTP call against the shared Retrofit's base URL.
     */
    @JvmStatic
    @Provides
    @Singleton
    fun providesLoadService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): LoadService {
        return retrofit.create(LoadService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesLocationService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): LocationService {
        return retrofit.create(LocationService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesQuoteService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): QuoteService {
        return retrofit.create(QuoteService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesStopService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): StopService {
        return retrofit.create(StopService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun providesTrailerService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): TrailerService {
        return retrofit.create(TrailerService::class.java)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun quoteController(
        quoteService: QuoteService
    ): QuoteController {
        return QuoteController(quoteService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun stopController(
        stopService: StopService
    ): StopController {
        return StopController(stopService)
    }

    @JvmStatic
    @Provides
    @Singleton
    fun trailerController(
        trailerService: TrailerService
    ): TrailerController {
        return TrailerController(trailerService)
    }

    //<editor-fold desc="Trax">
    @Provides
    @Singleton
    fun providesAdminService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): AdminService {
        // The Admin, Broker, Customer, Document and Email services are created here, but their
        // controllers are built in ControllerModule rather than in this object.
        return retrofit.create(AdminService::class.java)
    }

    @Provides
    @Singleton
    fun providesBrokerService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): BrokerService {
        return retrofit.create(BrokerService::class.java)
    }

    @Provides
    @Singleton
    fun providesCustomerService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): CustomerService {
        return retrofit.create(CustomerService::class.java)
    }

    @Provides
    @Singleton
    fun providesDocumentService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): DocumentService {
        return retrofit.create(DocumentService::class.java)
    }

    @Provides
    @Singleton
    fun providesEmailService(
        @Named("RetrofitTrax") retrofit: Retrofit
    ): EmailService {
        return retrofit.create(EmailService::class.java)
    }

    /**
     * The RetrofitTrax name sets this Retrofit apart from any other Retrofit binding, and every
     * consumer must repeat it.
     */
    @Provides
    @Singleton
    @Named("RetrofitTrax")
    fun providesTraxApiRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // GsonConverterFactory.create() parses responses with its own default Gson, not the Gson
        // singleton from ApplicationModule, so settings added to that singleton do not reach
        // network parsing.
        return Retrofit.Builder().baseUrl(Util.traxApi)
            .addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build()
    }

    @Provides
    @Singleton
    fun providesOkHttpClient(context: Context): OkHttpClient {
        // The context is the application context bound in ApplicationModule, and the true flag is
        // passed to OkHttpHelper as is.
        return OkHttpHelper.createOkHttpClient(context, true)
    }
    //</editor-fold>
}
