/*
 * Lists the fragments that get dagger.android injectors. Each abstract ContributesAndroidInjector
 * method makes Dagger generate a subcomponent for its return type, which lets that fragment
 * receive injected members. The method names play no role, so a newly injectable fragment needs
 * one more method here that returns its type.
 */
package com.jaldazo.freighttracker.di.module

import com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment
import com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment
import com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsFragment
import com.jaldazo.freighttracker.ui.loadInformation.loadDocuments.LoadDocumentsFragment
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {
    /**
     * Unlike the methods in ActivityModule, these are public rather than internal.
     */
    @ContributesAndroidInjector
    abstract fun activeMapFragment(): ActiveMapFragment

    @ContributesAndroidInjector
    abstract fun contactBrokerFragment(): ContactBrokerFragment

    @ContributesAndroidInjector
    abstract fun loadDashboardFragment(): LoadDashboardFragment

    @ContributesAndroidInjector
    abstract fun loadDocumentsFragment(): LoadDocumentsFragment

    @ContributesAndroidInjector
    abstract fun ltlLoadDetailsFragment(): LtlLoadDetailsFragment

    @ContributesAndroidInjector
    abstract fun requestQuoteFragment(): RequestQuoteFragment

    @ContributesAndroidInjector
    abstract fun tenderLoadFragment(): TenderLoadFragment
}
