/*
 * Tells dagger.android which activities can have members injected into them. Each abstract method
 * marked with ContributesAndroidInjector makes Dagger generate a subcomponent and injector factory
 * for the activity type it returns. App code never calls these methods. Dagger reads only their
 * return types, so the method names do nothing at runtime. No injector is generated here for an
 * activity that is absent from this list, so that activity cannot obtain its dependencies through
 * this mechanism.
 */
package com.jaldazo.freighttracker.di.module

import com.jaldazo.freighttracker.ui.MainActivity
import com.jaldazo.freighttracker.ui.SplashActivity
import com.jaldazo.freighttracker.ui.authentication.LoginActivity
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity
import com.jaldazo.freighttracker.ui.requestQuote.QuoteAddEditStopActivity
import com.jaldazo.freighttracker.ui.requestQuote.QuoteCreateRouteActivity
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadActivity
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadAddEditStopActivity
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadCreateRouteActivity
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadRecapActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityModule {
    /**
     * To make another activity injectable, add one more internal abstract method of this shape
     * that returns that activity type.
     */
    @ContributesAndroidInjector
    internal abstract fun SplashActivity(): SplashActivity

    @ContributesAndroidInjector
    internal abstract fun loadInformationActivity(): LoadInformationActivity

    @ContributesAndroidInjector
    internal abstract fun loadSearchActivity(): LoadSearchActivity

    @ContributesAndroidInjector
    internal abstract fun loginActivity(): LoginActivity

    @ContributesAndroidInjector
    internal abstract fun ltlLoadInformationActivity(): LtlLoadInformationActivity

    @ContributesAndroidInjector
    internal abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    internal abstract fun quoteAddEditStopActivity(): QuoteAddEditStopActivity

    @ContributesAndroidInjector
    internal abstract fun quoteCreateRouteActivity(): QuoteCreateRouteActivity

    @ContributesAndroidInjector
    internal abstract fun tenderLoadActivity(): TenderLoadActivity

    @ContributesAndroidInjector
    internal abstract fun tenderLoadAddEditStopActivity(): TenderLoadAddEditStopActivity

    @ContributesAndroidInjector
    internal abstract fun tenderLoadCreateRouteActivity(): TenderLoadCreateRouteActivity

    @ContributesAndroidInjector
    internal abstract fun tenderLoadRecapActivity(): TenderLoadRecapActivity
}
