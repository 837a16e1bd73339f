/*
 * Provides app-wide singletons taken from or built alongside the Application: its context, its
 * resources, a dispatcher provider and a default Gson. The component creates each one once.
 */
package com.jaldazo.freighttracker.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldazo.freighttracker.util.DefaultDispatcherProvider
import com.jaldazo.freighttracker.util.DispatcherProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationModule {
    @Provides
    @Singleton
    fun provideContext(application: Application): Context {
        // This is the application context, not an activity, so singletons that hold it do not keep
        // a screen alive.
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun providesDispatcherProvider(): DispatcherProvider = DefaultDispatcherProvider()

    @Provides
    @Singleton
    fun providesGson(): Gson {
        return GsonBuilder().create()
    }

    @Provides
    @Singleton
    fun providesResources(application: Application): Resources {
        return application.resources
    }
}
