/*
 * Builds and holds the application's object graph with Dagger, and gives each screen its
 * collaborators when it asks to be injected. The builder takes the Application and creates one
 * ApplicationComponentImpl, whose initialize step wires lazily created single instances: an HTTP
 * client, a Retrofit object built on it, one service per API area, and several controllers on top
 * of those services. For each of the 19 fragment and activity classes there is a factory, plus a
 * per-screen subcomponent that copies those shared objects into the screen, or builds new
 * presenters and controllers for it. Those factories sit in a class-keyed map. The map feeds the
 * DispatchingAndroidInjector that inject(TRAX) hands to the application object, so screens are
 * resolved by their runtime class.
 */
package com.jaldazo.freighttracker.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.jaldazo.freighttracker.apis.trax.AdminController;
import com.jaldazo.freighttracker.apis.trax.AdminService;
import com.jaldazo.freighttracker.apis.trax.BrokerController;
import com.jaldazo.freighttracker.apis.trax.BrokerService;
import com.jaldazo.freighttracker.apis.trax.CustomerController;
import com.jaldazo.freighttracker.apis.trax.CustomerService;
import com.jaldazo.freighttracker.apis.trax.DocumentController;
import com.jaldazo.freighttracker.apis.trax.DocumentService;
import com.jaldazo.freighttracker.apis.trax.EmailController;
import com.jaldazo.freighttracker.apis.trax.EmailService;
import com.jaldazo.freighttracker.apis.trax.LoadController;
import com.jaldazo.freighttracker.apis.trax.LoadService;
import com.jaldazo.freighttracker.apis.trax.LocationController;
import com.jaldazo.freighttracker.apis.trax.LocationService;
import com.jaldazo.freighttracker.apis.trax.QuoteController;
import com.jaldazo.freighttracker.apis.trax.QuoteService;
import com.jaldazo.freighttracker.apis.trax.StopController;
import com.jaldazo.freighttracker.apis.trax.StopService;
import com.jaldazo.freighttracker.apis.trax.TrailerController;
import com.jaldazo.freighttracker.apis.trax.TrailerService;
import com.jaldazo.freighttracker.di.module.ActivityModule_LoadInformationActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_LoadSearchActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_LoginActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_LtlLoadInformationActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_MainActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_QuoteAddEditStopActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_QuoteCreateRouteActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_SplashActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_TenderLoadActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ActivityModule_TenderLoadRecapActivity$app_prodRelease;
import com.jaldazo.freighttracker.di.module.ApplicationModule;
import com.jaldazo.freighttracker.di.module.ApplicationModule_ProvideContextFactory;
import com.jaldazo.freighttracker.di.module.ApplicationModule_ProvidesDispatcherProviderFactory;
import com.jaldazo.freighttracker.di.module.ApplicationModule_ProvidesGsonFactory;
import com.jaldazo.freighttracker.di.module.ApplicationModule_ProvidesResourcesFactory;
import com.jaldazo.freighttracker.di.module.FragmentModule_ActiveMapFragment;
import com.jaldazo.freighttracker.di.module.FragmentModule_ContactBrokerFragment;
import com.jaldazo.freighttracker.di.module.FragmentModule_LoadDashboardFragment;
import com.jaldazo.freighttracker.di.module.FragmentModule_LoadDocumentsFragment;
import com.jaldazo.freighttracker.di.module.FragmentModule_LtlLoadDetailsFragment;
import com.jaldazo.freighttracker.di.module.FragmentModule_RequestQuoteFragment;
import com.jaldazo.freighttracker.di.module.FragmentModule_TenderLoadFragment;
import com.jaldazo.freighttracker.di.module.NetworkModule_LoadControllerFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_LocationControllerFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesAdminServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesBrokerServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesCustomerServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesDocumentServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesEmailServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesLoadServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesLocationServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesOkHttpClientFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesQuoteServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesStopServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesTrailerServiceFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_ProvidesTraxApiRetrofitFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_QuoteControllerFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_StopControllerFactory;
import com.jaldazo.freighttracker.di.module.NetworkModule_TrailerControllerFactory;
import com.jaldazo.freighttracker.ui.IMainView;
import com.jaldazo.freighttracker.ui.MainActivity;
import com.jaldazo.freighttracker.ui.MainActivity_MembersInjector;
import com.jaldazo.freighttracker.ui.MainPresenter;
import com.jaldazo.freighttracker.ui.SplashActivity;
import com.jaldazo.freighttracker.ui.SplashActivity_MembersInjector;
import com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment;
import com.jaldazo.freighttracker.ui.activeMap.ActiveMapFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.activeMap.ActiveMapPresenter;
import com.jaldazo.freighttracker.ui.activeMap.IActiveMapView;
import com.jaldazo.freighttracker.ui.authentication.ILoginView;
import com.jaldazo.freighttracker.ui.authentication.LoginActivity;
import com.jaldazo.freighttracker.ui.authentication.LoginActivity_MembersInjector;
import com.jaldazo.freighttracker.ui.authentication.LoginPresenter;
import com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment;
import com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.contactBroker.ContactBrokerPresenter;
import com.jaldazo.freighttracker.ui.contactBroker.IContactBrokerView;
import com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment;
import com.jaldazo.freighttracker.ui.loadDashboard.LoadDashboardFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.loadInformation.IltlLoadDetailsView;
import com.jaldazo.freighttracker.ui.loadInformation.LoadInformationActivity;
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsFragment;
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadDetailsPresenter;
import com.jaldazo.freighttracker.ui.loadInformation.LtlLoadInformationActivity;
import com.jaldazo.freighttracker.ui.loadInformation.loadDocuments.ILoadDocumentsView;
import com.jaldazo.freighttracker.ui.loadInformation.loadDocuments.LoadDocumentsFragment;
import com.jaldazo.freighttracker.ui.loadInformation.loadDocuments.LoadDocumentsFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.loadInformation.loadDocuments.LoadDocumentsPresenter;
import com.jaldazo.freighttracker.ui.loadSearch.ILoadSearchView;
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity;
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchActivity_MembersInjector;
import com.jaldazo.freighttracker.ui.loadSearch.LoadSearchPresenter;
import com.jaldazo.freighttracker.ui.requestQuote.IRequestQuoteView;
import com.jaldazo.freighttracker.ui.requestQuote.QuoteAddEditStopActivity;
import com.jaldazo.freighttracker.ui.requestQuote.QuoteAddEditStopActivity_MembersInjector;
import com.jaldazo.freighttracker.ui.requestQuote.QuoteCreateRouteActivity;
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment;
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuoteFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.requestQuote.RequestQuotePresenter;
import com.jaldazo.freighttracker.ui.tenderLoad.ITenderLoadView;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadActivity;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadAddEditStopActivity;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadAddEditStopActivity_MembersInjector;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadCreateRouteActivity;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadFragment_MembersInjector;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadPresenter;
import com.jaldazo.freighttracker.ui.tenderLoad.TenderLoadRecapActivity;
import com.jaldazo.freighttracker.util.DispatcherProvider;
import com.jaldazo.freighttracker.util.TRAX;
import com.jaldazo.freighttracker.util.TRAX_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Cannot be instantiated; the only way in is builder(), and all other members are private nested
 * types. So each object graph is reached only through the ApplicationComponent returned by
 * Builder.build().
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class DaggerApplicationComponent {
  // Returns a fresh Builder on every call with no shared state. Two builders each produce a
  // separate component whose scoped objects (HTTP client, services, controllers) are created
  // independently.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // Creates the injector for one ActiveMapFragment. It keeps only the parent component, so every
  // subcomponent it creates draws its shared objects from that same parent. The dispatching
  // injector reaches this class through the provider stored under ActiveMapFragment.class in the
  // parent's map.
  private static final class ActiveMapFragmentSubcomponentFactory implements FragmentModule_ActiveMapFragment.ActiveMapFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ActiveMapFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_ActiveMapFragment.ActiveMapFragmentSubcomponent create(ActiveMapFragment instance) {
      // Rejects a null fragment with a NullPointerException before any subcomponent is built, so
      // inject never runs on a null target.
      Preconditions.checkNotNull(instance);
      // Builds a new subcomponent on every call; nothing is cached here, and nothing scoped to the
      // subcomponent survives past that injection.
      return new ActiveMapFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for ContactBrokerFragment, holding only the parent component; it is found
  // by the dispatching injector under ContactBrokerFragment.class.
  private static final class ContactBrokerFragmentSubcomponentFactory implements FragmentModule_ContactBrokerFragment.ContactBrokerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private ContactBrokerFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_ContactBrokerFragment.ContactBrokerFragmentSubcomponent create(
        ContactBrokerFragment instance) {
      // A null fragment fails here with a NullPointerException rather than inside member
      // injection.
      Preconditions.checkNotNull(instance);
      return new ContactBrokerFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LoadDocumentsFragment, sharing the parent component so the document
  // service stays a single per-component instance across fragments.
  private static final class LoadDocumentsFragmentSubcomponentFactory implements FragmentModule_LoadDocumentsFragment.LoadDocumentsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoadDocumentsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_LoadDocumentsFragment.LoadDocumentsFragmentSubcomponent create(
        LoadDocumentsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoadDocumentsFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LoadDashboardFragment, whose subcomponent only copies the shared load
  // controller into the fragment.
  private static final class LoadDashboardFragmentSubcomponentFactory implements FragmentModule_LoadDashboardFragment.LoadDashboardFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoadDashboardFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_LoadDashboardFragment.LoadDashboardFragmentSubcomponent create(
        LoadDashboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoadDashboardFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LtlLoadDetailsFragment. Its subcomponent builds new email and broker
  // controllers for each injection on top of the parent's shared services.
  private static final class LtlLoadDetailsFragmentSubcomponentFactory implements FragmentModule_LtlLoadDetailsFragment.LtlLoadDetailsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LtlLoadDetailsFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_LtlLoadDetailsFragment.LtlLoadDetailsFragmentSubcomponent create(
        LtlLoadDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LtlLoadDetailsFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for TenderLoadFragment; the resulting subcomponent gives the fragment a
  // new presenter over the shared load controller.
  private static final class TenderLoadFragmentSubcomponentFactory implements FragmentModule_TenderLoadFragment.TenderLoadFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TenderLoadFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_TenderLoadFragment.TenderLoadFragmentSubcomponent create(
        TenderLoadFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TenderLoadFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for RequestQuoteFragment; the subcomponent gives the fragment a new
  // presenter over the shared quote controller.
  private static final class RequestQuoteFragmentSubcomponentFactory implements FragmentModule_RequestQuoteFragment.RequestQuoteFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private RequestQuoteFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public FragmentModule_RequestQuoteFragment.RequestQuoteFragmentSubcomponent create(
        RequestQuoteFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RequestQuoteFragmentSubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for MainActivity when it is reached through the dispatching map, as
  // opposed to the component's own inject(MainActivity). Both paths end in the same presenter
  // construction.
  private static final class MainActivitySubcomponentFactory implements ActivityModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private MainActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_MainActivity$app_prodRelease.MainActivitySubcomponent create(
        MainActivity instance) {
      // A null activity fails with a NullPointerException before a subcomponent is allocated.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LoadSearchActivity, whose subcomponent fills both a controller field
  // and a presenter.
  private static final class LoadSearchActivitySubcomponentFactory implements ActivityModule_LoadSearchActivity$app_prodRelease.LoadSearchActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoadSearchActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_LoadSearchActivity$app_prodRelease.LoadSearchActivitySubcomponent create(
        LoadSearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoadSearchActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LoadInformationActivity. Its subcomponent's inject sets no members,
  // so the map entry exists only so that a lookup by this class finds a factory.
  private static final class LoadInformationActivitySubcomponentFactory implements ActivityModule_LoadInformationActivity$app_prodRelease.LoadInformationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoadInformationActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_LoadInformationActivity$app_prodRelease.LoadInformationActivitySubcomponent create(
        LoadInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoadInformationActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LoginActivity, whose subcomponent builds the presenter with the most
  // dependencies in this graph.
  private static final class LoginActivitySubcomponentFactory implements ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LoginActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent create(
        LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for SplashActivity; its subcomponent sets a single customer-controller
  // field.
  private static final class SplashActivitySubcomponentFactory implements ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private SplashActivitySubcomponentFactory(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent create(
        SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for QuoteAddEditStopActivity; its subcomponent copies the shared location
  // and stop controllers into the activity.
  private static final class QuoteAddEditStopActivitySubcomponentFactory implements ActivityModule_QuoteAddEditStopActivity$app_prodRelease.QuoteAddEditStopActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private QuoteAddEditStopActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_QuoteAddEditStopActivity$app_prodRelease.QuoteAddEditStopActivitySubcomponent create(
        QuoteAddEditStopActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QuoteAddEditStopActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for TenderLoadAddEditStopActivity, wired exactly like the quote
  // add/edit-stop screen: the same shared location and stop controller instances.
  private static final class TenderLoadAddEditStopActivitySubcomponentFactory implements ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease.TenderLoadAddEditStopActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TenderLoadAddEditStopActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease.TenderLoadAddEditStopActivitySubcomponent create(
        TenderLoadAddEditStopActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TenderLoadAddEditStopActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for TenderLoadCreateRouteActivity; the subcomponent it returns sets no
  // members on the activity.
  private static final class TenderLoadCreateRouteActivitySubcomponentFactory implements ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease.TenderLoadCreateRouteActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TenderLoadCreateRouteActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease.TenderLoadCreateRouteActivitySubcomponent create(
        TenderLoadCreateRouteActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TenderLoadCreateRouteActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for TenderLoadActivity; the subcomponent it returns sets no members on
  // the activity.
  private static final class TenderLoadActivitySubcomponentFactory implements ActivityModule_TenderLoadActivity$app_prodRelease.TenderLoadActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TenderLoadActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_TenderLoadActivity$app_prodRelease.TenderLoadActivitySubcomponent create(
        TenderLoadActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TenderLoadActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for TenderLoadRecapActivity; the subcomponent it returns sets no members
  // on the activity.
  private static final class TenderLoadRecapActivitySubcomponentFactory implements ActivityModule_TenderLoadRecapActivity$app_prodRelease.TenderLoadRecapActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private TenderLoadRecapActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_TenderLoadRecapActivity$app_prodRelease.TenderLoadRecapActivitySubcomponent create(
        TenderLoadRecapActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TenderLoadRecapActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for QuoteCreateRouteActivity; the subcomponent it returns sets no members
  // on the activity.
  private static final class QuoteCreateRouteActivitySubcomponentFactory implements ActivityModule_QuoteCreateRouteActivity$app_prodRelease.QuoteCreateRouteActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private QuoteCreateRouteActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_QuoteCreateRouteActivity$app_prodRelease.QuoteCreateRouteActivitySubcomponent create(
        QuoteCreateRouteActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QuoteCreateRouteActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Creates the injector for LtlLoadInformationActivity; the subcomponent it returns sets no
  // members on the activity.
  private static final class LtlLoadInformationActivitySubcomponentFactory implements ActivityModule_LtlLoadInformationActivity$app_prodRelease.LtlLoadInformationActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    private LtlLoadInformationActivitySubcomponentFactory(
        ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public ActivityModule_LtlLoadInformationActivity$app_prodRelease.LtlLoadInformationActivitySubcomponent create(
        LtlLoadInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LtlLoadInformationActivitySubcomponentImpl(applicationComponentImpl, instance);
    }
  }

  // Injects one ActiveMapFragment. It reads singletons from the parent and builds a new
  // ActiveMapPresenter for each injection, so a recreated fragment gets a new presenter but the
  // same LoadController.
  private static final class ActiveMapFragmentSubcomponentImpl implements FragmentModule_ActiveMapFragment.ActiveMapFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActiveMapFragmentSubcomponentImpl activeMapFragmentSubcomponentImpl;

    /**
     * Keeps only the parent component. The fragment passed to the factory is the same object later
     * passed to inject, which does the real work.
     */
    private ActiveMapFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, ActiveMapFragment arg0Param) {
      this.activeMapFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * The dispatching injector calls this right after the factory's create with the same fragment
     * instance.
     */
    @Override
    public void inject(ActiveMapFragment instance) {
      injectActiveMapFragment(instance);
    }

    @CanIgnoreReturnValue
    private ActiveMapFragment injectActiveMapFragment(ActiveMapFragment instance) {
      // The field and the presenter built on the next line receive the identical LoadController,
      // because loadControllerProvider is memoized in the parent.
      ActiveMapFragment_MembersInjector.injectLoadController(instance, applicationComponentImpl.loadControllerProvider.get());
      // The presenter is injected after the controller field, but neither step reads the fragment,
      // so the order does not affect the result.
      ActiveMapFragment_MembersInjector.injectPresenter(instance, createPresenterOfIActiveMapView());
      return instance;
    }

    /**
     * Builds a new presenter on each call, from the shared load controller and the shared
     * dispatcher provider; for example, two injections yield two presenters over one
     * LoadController.
     */
    private ActiveMapPresenter<IActiveMapView> createPresenterOfIActiveMapView() {
      return new ActiveMapPresenter<IActiveMapView>(applicationComponentImpl.loadControllerProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Injects one ContactBrokerFragment with a broker controller and a presenter. Both controllers
  // are made without scoping, so this subcomponent creates new ones on every injection.
  private static final class ContactBrokerFragmentSubcomponentImpl implements FragmentModule_ContactBrokerFragment.ContactBrokerFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ContactBrokerFragmentSubcomponentImpl contactBrokerFragmentSubcomponentImpl;

    private ContactBrokerFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, ContactBrokerFragment arg0Param) {
      this.contactBrokerFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(ContactBrokerFragment instance) {
      injectContactBrokerFragment(instance);
    }

    @CanIgnoreReturnValue
    private ContactBrokerFragment injectContactBrokerFragment(ContactBrokerFragment instance) {
      // getBrokerController constructs a new BrokerController on each call, so the fragment's
      // field and the presenter's controller from the next step are two different objects. They
      // share the single BrokerService underneath.
      ContactBrokerFragment_MembersInjector.injectBrokerController(instance, ApplicationComponentImpl.getBrokerController(applicationComponentImpl));
      ContactBrokerFragment_MembersInjector.injectPresenter(instance, createPresenterOfIContactBrokerView());
      return instance;
    }

    /**
     * Combines a third call path into the parent: a new BrokerController, plus the shared
     * application Context and dispatcher provider.
     */
    private ContactBrokerPresenter<IContactBrokerView> createPresenterOfIContactBrokerView() {
      return new ContactBrokerPresenter<IContactBrokerView>(ApplicationComponentImpl.getBrokerController(applicationComponentImpl), applicationComponentImpl.contextProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Injects one LoadDocumentsFragment. The only member set is a presenter, which owns its own
  // DocumentController.
  private static final class LoadDocumentsFragmentSubcomponentImpl implements FragmentModule_LoadDocumentsFragment.LoadDocumentsFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoadDocumentsFragmentSubcomponentImpl loadDocumentsFragmentSubcomponentImpl;

    private LoadDocumentsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LoadDocumentsFragment arg0Param) {
      this.loadDocumentsFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LoadDocumentsFragment instance) {
      injectLoadDocumentsFragment(instance);
    }

    @CanIgnoreReturnValue
    private LoadDocumentsFragment injectLoadDocumentsFragment(LoadDocumentsFragment instance) {
      // Only the presenter is injected; the fragment reaches documents through it rather than
      // through a controller field.
      LoadDocumentsFragment_MembersInjector.injectPresenter(instance, createPresenterOfILoadDocumentsView());
      return instance;
    }

    /**
     * DocumentController has no scoped provider in the parent, so each call wraps the single
     * shared DocumentService in a new controller.
     */
    private DocumentController createDocumentController() {
      return new DocumentController(applicationComponentImpl.documentServiceProvider.get());
    }

    /**
     * Each presenter gets its own DocumentController, the shared Context and the shared dispatcher
     * provider; for example, two fragment injections produce two controllers over one
     * DocumentService.
     */
    private LoadDocumentsPresenter<ILoadDocumentsView> createPresenterOfILoadDocumentsView() {
      return new LoadDocumentsPresenter<ILoadDocumentsView>(createDocumentController(), applicationComponentImpl.contextProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Injects one LoadDashboardFragment. It builds nothing new and only copies the parent's memoized
  // LoadController into the fragment.
  private static final class LoadDashboardFragmentSubcomponentImpl implements FragmentModule_LoadDashboardFragment.LoadDashboardFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoadDashboardFragmentSubcomponentImpl loadDashboardFragmentSubcomponentImpl;

    private LoadDashboardFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LoadDashboardFragment arg0Param) {
      this.loadDashboardFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LoadDashboardFragment instance) {
      injectLoadDashboardFragment(instance);
    }

    @CanIgnoreReturnValue
    private LoadDashboardFragment injectLoadDashboardFragment(LoadDashboardFragment instance) {
      // The same LoadController instance the active map, search and tender screens receive,
      // because the parent's provider returns one object per component.
      LoadDashboardFragment_MembersInjector.injectLoadController(instance, applicationComponentImpl.loadControllerProvider.get());
      return instance;
    }
  }

  // Injects one LtlLoadDetailsFragment with a presenter plus broker and email controller fields.
  // Neither controller type is scoped, so every call creates fresh ones.
  private static final class LtlLoadDetailsFragmentSubcomponentImpl implements FragmentModule_LtlLoadDetailsFragment.LtlLoadDetailsFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LtlLoadDetailsFragmentSubcomponentImpl ltlLoadDetailsFragmentSubcomponentImpl;

    private LtlLoadDetailsFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LtlLoadDetailsFragment arg0Param) {
      this.ltlLoadDetailsFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LtlLoadDetailsFragment instance) {
      injectLtlLoadDetailsFragment(instance);
    }

    @CanIgnoreReturnValue
    private LtlLoadDetailsFragment injectLtlLoadDetailsFragment(LtlLoadDetailsFragment instance) {
      // The presenter is built first and creates its own email and broker controllers. The field
      // injections after it then create a second pair, so the fragment and presenter never hold
      // the same controller objects.
      LtlLoadDetailsFragment_MembersInjector.injectPresenter(instance, createPresenterOfIltlLoadDetailsView());
      LtlLoadDetailsFragment_MembersInjector.injectBrokerController(instance, ApplicationComponentImpl.getBrokerController(applicationComponentImpl));
      // A separate createEmailController call from the one inside the presenter. For example, one
      // injection yields two EmailController objects, both wrapping the single EmailService.
      LtlLoadDetailsFragment_MembersInjector.injectEmailController(instance, createEmailController());
      return instance;
    }

    /**
     * Argument order follows the presenter's constructor: Context, email controller, broker
     * controller, dispatcher provider. Each controller here is new.
     */
    private LtlLoadDetailsPresenter<IltlLoadDetailsView> createPresenterOfIltlLoadDetailsView() {
      return new LtlLoadDetailsPresenter<IltlLoadDetailsView>(applicationComponentImpl.contextProvider.get(), createEmailController(), ApplicationComponentImpl.getBrokerController(applicationComponentImpl), applicationComponentImpl.dispatcherProviderProvider.get());
    }

    /**
     * Wraps the parent's memoized EmailService in a new controller on each call; nothing is cached
     * in this subcomponent.
     */
    private EmailController createEmailController() {
      return new EmailController(applicationComponentImpl.emailServiceProvider.get());
    }
  }

  // Injects one TenderLoadFragment with a new presenter over the shared load controller and
  // dispatcher provider.
  private static final class TenderLoadFragmentSubcomponentImpl implements FragmentModule_TenderLoadFragment.TenderLoadFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TenderLoadFragmentSubcomponentImpl tenderLoadFragmentSubcomponentImpl;

    private TenderLoadFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, TenderLoadFragment arg0Param) {
      this.tenderLoadFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(TenderLoadFragment instance) {
      injectTenderLoadFragment(instance);
    }

    @CanIgnoreReturnValue
    private TenderLoadFragment injectTenderLoadFragment(TenderLoadFragment instance) {
      // The presenter is the only member set; the fragment gets no direct controller field here.
      TenderLoadFragment_MembersInjector.injectPresenter(instance, createPresenterOfITenderLoadView());
      return instance;
    }

    /**
     * A new presenter per injection, backed by the single LoadController held by the parent.
     */
    private TenderLoadPresenter<ITenderLoadView> createPresenterOfITenderLoadView() {
      return new TenderLoadPresenter<ITenderLoadView>(applicationComponentImpl.loadControllerProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Injects one RequestQuoteFragment with a new presenter over the shared quote controller.
  private static final class RequestQuoteFragmentSubcomponentImpl implements FragmentModule_RequestQuoteFragment.RequestQuoteFragmentSubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final RequestQuoteFragmentSubcomponentImpl requestQuoteFragmentSubcomponentImpl;

    private RequestQuoteFragmentSubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, RequestQuoteFragment arg0Param) {
      this.requestQuoteFragmentSubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(RequestQuoteFragment instance) {
      injectRequestQuoteFragment(instance);
    }

    @CanIgnoreReturnValue
    private RequestQuoteFragment injectRequestQuoteFragment(RequestQuoteFragment instance) {
      RequestQuoteFragment_MembersInjector.injectPresenter(instance, createPresenterOfIRequestQuoteView());
      return instance;
    }

    private RequestQuotePresenter<IRequestQuoteView> createPresenterOfIRequestQuoteView() {
      // quoteControllerProvider is memoized, so every RequestQuotePresenter in this component
      // talks to the same QuoteController and its QuoteService.
      return new RequestQuotePresenter<IRequestQuoteView>(applicationComponentImpl.quoteControllerProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Injects MainActivity when the dispatching map routes it here. It delegates presenter
  // construction to the parent, so this path and ApplicationComponentImpl.inject(MainActivity)
  // produce identically wired presenters.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_MainActivity$app_prodRelease.MainActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private MainActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        MainActivity arg0Param) {
      this.mainActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // getMainPresenter returns a new MainPresenter each time, with new admin, broker and
      // customer controllers and the shared trailer, load and stop controllers.
      MainActivity_MembersInjector.injectPresenter(instance, ApplicationComponentImpl.getMainPresenter(applicationComponentImpl));
      return instance;
    }
  }

  // Injects one LoadSearchActivity with the shared LoadController and a new presenter that also
  // uses it.
  private static final class LoadSearchActivitySubcomponentImpl implements ActivityModule_LoadSearchActivity$app_prodRelease.LoadSearchActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoadSearchActivitySubcomponentImpl loadSearchActivitySubcomponentImpl;

    private LoadSearchActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LoadSearchActivity arg0Param) {
      this.loadSearchActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LoadSearchActivity instance) {
      injectLoadSearchActivity(instance);
    }

    @CanIgnoreReturnValue
    private LoadSearchActivity injectLoadSearchActivity(LoadSearchActivity instance) {
      // Same LoadController instance as the presenter's on the next step, since the parent
      // provider is memoized.
      LoadSearchActivity_MembersInjector.injectLoadController(instance, applicationComponentImpl.loadControllerProvider.get());
      LoadSearchActivity_MembersInjector.injectPresenter(instance, createPresenterOfILoadSearchView());
      return instance;
    }

    /**
     * Argument order is Context, load controller, dispatcher provider; only the presenter object
     * itself is new.
     */
    private LoadSearchPresenter<ILoadSearchView> createPresenterOfILoadSearchView() {
      return new LoadSearchPresenter<ILoadSearchView>(applicationComponentImpl.contextProvider.get(), applicationComponentImpl.loadControllerProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Lets LoadInformationActivity be resolved through the dispatching map; its inject sets no
  // members.
  private static final class LoadInformationActivitySubcomponentImpl implements ActivityModule_LoadInformationActivity$app_prodRelease.LoadInformationActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoadInformationActivitySubcomponentImpl loadInformationActivitySubcomponentImpl;

    private LoadInformationActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LoadInformationActivity arg0Param) {
      this.loadInformationActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Returns without touching the activity; any field the activity expects from injection stays
     * unset by this path.
     */
    @Override
    public void inject(LoadInformationActivity instance) {
    }
  }

  // Injects one LoginActivity with a new LoginPresenter that pulls eight collaborators from the
  // parent.
  private static final class LoginActivitySubcomponentImpl implements ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LoginActivitySubcomponentImpl loginActivitySubcomponentImpl;

    private LoginActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        LoginActivity arg0Param) {
      this.loginActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(LoginActivity instance) {
      injectLoginActivity(instance);
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Only the presenter is set; all controllers the login flow needs reach the activity through
      // it.
      LoginActivity_MembersInjector.injectPresenter(instance, createPresenterOfILoginView());
      return instance;
    }

    /**
     * AdminController and CustomerController are created new for this presenter, while the
     * trailer, load and stop controllers, Context, Gson and dispatcher provider are the
     * component-wide single instances.
     */
    private LoginPresenter<ILoginView> createPresenterOfILoginView() {
      return new LoginPresenter<ILoginView>(ApplicationComponentImpl.getAdminController(applicationComponentImpl), ApplicationComponentImpl.getCustomerController(applicationComponentImpl), applicationComponentImpl.trailerControllerProvider.get(), applicationComponentImpl.loadControllerProvider.get(), applicationComponentImpl.stopControllerProvider.get(), applicationComponentImpl.contextProvider.get(), applicationComponentImpl.gsonProvider.get(), applicationComponentImpl.dispatcherProviderProvider.get());
    }
  }

  // Injects one SplashActivity with only a customer controller.
  private static final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final SplashActivitySubcomponentImpl splashActivitySubcomponentImpl;

    private SplashActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        SplashActivity arg0Param) {
      this.splashActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // getCustomerController builds a new CustomerController from the shared CustomerService and
      // shared Gson on each call, so each splash injection gets its own controller.
      SplashActivity_MembersInjector.injectCustomerController(instance, ApplicationComponentImpl.getCustomerController(applicationComponentImpl));
      return instance;
    }
  }

  // Injects one QuoteAddEditStopActivity with the shared location and stop controllers; no
  // presenter is built.
  private static final class QuoteAddEditStopActivitySubcomponentImpl implements ActivityModule_QuoteAddEditStopActivity$app_prodRelease.QuoteAddEditStopActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final QuoteAddEditStopActivitySubcomponentImpl quoteAddEditStopActivitySubcomponentImpl;

    private QuoteAddEditStopActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, QuoteAddEditStopActivity arg0Param) {
      this.quoteAddEditStopActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(QuoteAddEditStopActivity instance) {
      injectQuoteAddEditStopActivity(instance);
    }

    @CanIgnoreReturnValue
    private QuoteAddEditStopActivity injectQuoteAddEditStopActivity(
        QuoteAddEditStopActivity instance) {
      // Both controllers come from memoized providers, so they are the same objects the tender
      // add/edit-stop screen and the login presenter (for stops) use.
      QuoteAddEditStopActivity_MembersInjector.injectLocationController(instance, applicationComponentImpl.locationControllerProvider.get());
      QuoteAddEditStopActivity_MembersInjector.injectStopController(instance, applicationComponentImpl.stopControllerProvider.get());
      return instance;
    }
  }

  // Injects one TenderLoadAddEditStopActivity with the same two shared controllers as the quote
  // add/edit-stop screen.
  private static final class TenderLoadAddEditStopActivitySubcomponentImpl implements ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease.TenderLoadAddEditStopActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TenderLoadAddEditStopActivitySubcomponentImpl tenderLoadAddEditStopActivitySubcomponentImpl;

    private TenderLoadAddEditStopActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, TenderLoadAddEditStopActivity arg0Param) {
      this.tenderLoadAddEditStopActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    @Override
    public void inject(TenderLoadAddEditStopActivity instance) {
      injectTenderLoadAddEditStopActivity(instance);
    }

    @CanIgnoreReturnValue
    private TenderLoadAddEditStopActivity injectTenderLoadAddEditStopActivity(
        TenderLoadAddEditStopActivity instance) {
      // The location controller is injected before the stop controller. Both are memoized parent
      // singletons, so the order has no effect on which instances arrive.
      TenderLoadAddEditStopActivity_MembersInjector.injectLocationController(instance, applicationComponentImpl.locationControllerProvider.get());
      TenderLoadAddEditStopActivity_MembersInjector.injectStopController(instance, applicationComponentImpl.stopControllerProvider.get());
      return instance;
    }
  }

  // Lets TenderLoadCreateRouteActivity be resolved through the dispatching map without failing the
  // lookup; it injects nothing.
  private static final class TenderLoadCreateRouteActivitySubcomponentImpl implements ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease.TenderLoadCreateRouteActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TenderLoadCreateRouteActivitySubcomponentImpl tenderLoadCreateRouteActivitySubcomponentImpl;

    private TenderLoadCreateRouteActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, TenderLoadCreateRouteActivity arg0Param) {
      this.tenderLoadCreateRouteActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Returns without setting any member of the activity.
     */
    @Override
    public void inject(TenderLoadCreateRouteActivity instance) {
    }
  }

  // Lets TenderLoadActivity be resolved through the dispatching map; it injects nothing.
  private static final class TenderLoadActivitySubcomponentImpl implements ActivityModule_TenderLoadActivity$app_prodRelease.TenderLoadActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TenderLoadActivitySubcomponentImpl tenderLoadActivitySubcomponentImpl;

    private TenderLoadActivitySubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        TenderLoadActivity arg0Param) {
      this.tenderLoadActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Returns without setting any member of the activity.
     */
    @Override
    public void inject(TenderLoadActivity instance) {
    }
  }

  // Lets TenderLoadRecapActivity be resolved through the dispatching map; it injects nothing.
  private static final class TenderLoadRecapActivitySubcomponentImpl implements ActivityModule_TenderLoadRecapActivity$app_prodRelease.TenderLoadRecapActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final TenderLoadRecapActivitySubcomponentImpl tenderLoadRecapActivitySubcomponentImpl;

    private TenderLoadRecapActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, TenderLoadRecapActivity arg0Param) {
      this.tenderLoadRecapActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Returns without setting any member of the activity.
     */
    @Override
    public void inject(TenderLoadRecapActivity instance) {
    }
  }

  // Lets QuoteCreateRouteActivity be resolved through the dispatching map; it injects nothing.
  private static final class QuoteCreateRouteActivitySubcomponentImpl implements ActivityModule_QuoteCreateRouteActivity$app_prodRelease.QuoteCreateRouteActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final QuoteCreateRouteActivitySubcomponentImpl quoteCreateRouteActivitySubcomponentImpl;

    private QuoteCreateRouteActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, QuoteCreateRouteActivity arg0Param) {
      this.quoteCreateRouteActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Returns without setting any member of the activity.
     */
    @Override
    public void inject(QuoteCreateRouteActivity instance) {
    }
  }

  // Lets LtlLoadInformationActivity be resolved through the dispatching map; it injects nothing.
  private static final class LtlLoadInformationActivitySubcomponentImpl implements ActivityModule_LtlLoadInformationActivity$app_prodRelease.LtlLoadInformationActivitySubcomponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final LtlLoadInformationActivitySubcomponentImpl ltlLoadInformationActivitySubcomponentImpl;

    private LtlLoadInformationActivitySubcomponentImpl(
        ApplicationComponentImpl applicationComponentImpl, LtlLoadInformationActivity arg0Param) {
      this.ltlLoadInformationActivitySubcomponentImpl = this;
      this.applicationComponentImpl = applicationComponentImpl;

    }

    /**
     * Returns without setting any member of the activity.
     */
    @Override
    public void inject(LtlLoadInformationActivity instance) {
    }
  }

  // Owns every scoped object for one application instance. Scoped objects are held by memoizing
  // providers and created on first get(); controllers without a provider field are rebuilt on each
  // request. Subcomponents read its package-visible provider fields directly.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * A field initializer runs before the constructor body, so this reference is already non-null
     * when initialize builds the anonymous providers that capture it.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Wraps the Application passed to the builder; it feeds the context and resources providers.
     */
    private Provider<Application> applicationProvider;

    /**
     * Memoized, so every screen and presenter given a Context in this component gets the same
     * object.
     */
    private Provider<Context> contextProvider;

    /**
     * Built from the Context and used only to build the Retrofit provider; nothing else reads it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Parent of every service provider below; each service is created from this one Retrofit
     * object on its first request.
     */
    private Provider<Retrofit> traxApiRetrofitProvider;

    /**
     * Shared by CustomerController, LoginPresenter and the public gson() accessor, so all of them
     * use one configured Gson.
     */
    private Provider<Gson> gsonProvider;

    private Provider<AdminService> adminServiceProvider;

    private Provider<BrokerService> brokerServiceProvider;

    private Provider<CustomerService> customerServiceProvider;

    private Provider<TrailerService> trailerServiceProvider;

    /**
     * Controller fields like this one are memoized. Controllers without such a field (admin,
     * broker, customer, document, email) are built anew at every injection.
     */
    private Provider<TrailerController> trailerControllerProvider;

    private Provider<LoadService> loadServiceProvider;

    private Provider<LoadController> loadControllerProvider;

    private Provider<StopService> stopServiceProvider;

    private Provider<StopController> stopControllerProvider;

    /**
     * A single DispatcherProvider per component; every presenter built here receives this same
     * object.
     */
    private Provider<DispatcherProvider> dispatcherProviderProvider;

    /**
     * Read only by the public resources() accessor, and created lazily on first call.
     */
    private Provider<Resources> resourcesProvider;

    private Provider<DocumentService> documentServiceProvider;

    private Provider<EmailService> emailServiceProvider;

    private Provider<QuoteService> quoteServiceProvider;

    private Provider<QuoteController> quoteControllerProvider;

    private Provider<LocationService> locationServiceProvider;

    private Provider<LocationController> locationControllerProvider;

    /**
     * Each of the factory providers from here on returns a new stateless factory on every get().
     * They are keyed by screen class in the dispatching map.
     */
    private Provider<FragmentModule_ActiveMapFragment.ActiveMapFragmentSubcomponent.Factory> activeMapFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContactBrokerFragment.ContactBrokerFragmentSubcomponent.Factory> contactBrokerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LoadDocumentsFragment.LoadDocumentsFragmentSubcomponent.Factory> loadDocumentsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LoadDashboardFragment.LoadDashboardFragmentSubcomponent.Factory> loadDashboardFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_LtlLoadDetailsFragment.LtlLoadDetailsFragmentSubcomponent.Factory> ltlLoadDetailsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_TenderLoadFragment.TenderLoadFragmentSubcomponent.Factory> tenderLoadFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_RequestQuoteFragment.RequestQuoteFragmentSubcomponent.Factory> requestQuoteFragmentSubcomponentFactoryProvider;

    private Provider<ActivityModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LoadSearchActivity$app_prodRelease.LoadSearchActivitySubcomponent.Factory> loadSearchActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LoadInformationActivity$app_prodRelease.LoadInformationActivitySubcomponent.Factory> loadInformationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_QuoteAddEditStopActivity$app_prodRelease.QuoteAddEditStopActivitySubcomponent.Factory> quoteAddEditStopActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease.TenderLoadAddEditStopActivitySubcomponent.Factory> tenderLoadAddEditStopActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease.TenderLoadCreateRouteActivitySubcomponent.Factory> tenderLoadCreateRouteActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TenderLoadActivity$app_prodRelease.TenderLoadActivitySubcomponent.Factory> tenderLoadActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_TenderLoadRecapActivity$app_prodRelease.TenderLoadRecapActivitySubcomponent.Factory> tenderLoadRecapActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_QuoteCreateRouteActivity$app_prodRelease.QuoteCreateRouteActivitySubcomponent.Factory> quoteCreateRouteActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_LtlLoadInformationActivity$app_prodRelease.LtlLoadInformationActivitySubcomponent.Factory> ltlLoadInformationActivitySubcomponentFactoryProvider;

    /**
     * The module and application come only from Builder.build(), which has already checked the
     * application is non-null.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModuleParam,
        Application applicationParam) {
      // All providers are assigned here. Any provider read before initialize finishes would still
      // be null, which is why nothing else runs in the constructor.
      initialize(applicationModuleParam, applicationParam);

    }

    /**
     * Creates a new DispatchingAndroidInjector with a freshly built class-keyed map and an empty
     * string-keyed map, so lookups work only by a screen's class object.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      // When later asked to inject an object, the dispatching injector finds the factory under
      // that object's class, calls create, then inject on the result; a class missing from the map
      // gets no factory.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Unscoped: each call wraps the single AdminService in a new controller.
     */
    private AdminController createAdminController() {
      return new AdminController(adminServiceProvider.get());
    }

    /**
     * Unscoped: each call returns a new BrokerController over the single BrokerService, which is
     * why screens that ask twice get two controllers.
     */
    private BrokerController createBrokerController() {
      return new BrokerController(brokerServiceProvider.get());
    }

    /**
     * Unscoped: each call returns a new CustomerController combining the shared CustomerService
     * and the shared Gson.
     */
    private CustomerController createCustomerController() {
      return new CustomerController(customerServiceProvider.get(), gsonProvider.get());
    }

    /**
     * Three controllers here are new per presenter (admin, broker, customer), while trailer, load
     * and stop controllers, the Context and the dispatcher provider are shared. Both MainActivity
     * injection paths end here.
     */
    private MainPresenter<IMainView> createMainPresenter() {
      return new MainPresenter<IMainView>(contextProvider.get(), createAdminController(), createBrokerController(), createCustomerController(), trailerControllerProvider.get(), loadControllerProvider.get(), stopControllerProvider.get(), dispatcherProviderProvider.get());
    }

    /**
     * Assignment order matters: each factory's create call receives the provider field's current
     * value. For example, if the Retrofit line ran before the OkHttpClient line, it would capture
     * null and fail on first use.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam,
        final Application applicationParam) {
      // An anonymous provider with no memoization: each get() returns a new
      // ActiveMapFragmentSubcomponentFactory bound to this component.
      this.activeMapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ActiveMapFragment.ActiveMapFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ActiveMapFragment.ActiveMapFragmentSubcomponent.Factory get() {
          return new ActiveMapFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Same pattern: a new ContactBrokerFragment factory on each get(), all sharing this
      // component.
      this.contactBrokerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContactBrokerFragment.ContactBrokerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ContactBrokerFragment.ContactBrokerFragmentSubcomponent.Factory get(
            ) {
          return new ContactBrokerFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LoadDocumentsFragment factory on each get(); the factory holds nothing but
      // this component.
      this.loadDocumentsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LoadDocumentsFragment.LoadDocumentsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LoadDocumentsFragment.LoadDocumentsFragmentSubcomponent.Factory get(
            ) {
          return new LoadDocumentsFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LoadDashboardFragment factory on each get().
      this.loadDashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LoadDashboardFragment.LoadDashboardFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LoadDashboardFragment.LoadDashboardFragmentSubcomponent.Factory get() {
          return new LoadDashboardFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LtlLoadDetailsFragment factory on each get().
      this.ltlLoadDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_LtlLoadDetailsFragment.LtlLoadDetailsFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_LtlLoadDetailsFragment.LtlLoadDetailsFragmentSubcomponent.Factory get(
            ) {
          return new LtlLoadDetailsFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new TenderLoadFragment factory on each get().
      this.tenderLoadFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_TenderLoadFragment.TenderLoadFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_TenderLoadFragment.TenderLoadFragmentSubcomponent.Factory get() {
          return new TenderLoadFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new RequestQuoteFragment factory on each get(). These providers only capture the
      // component reference, so they do not depend on the later provider assignments.
      this.requestQuoteFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_RequestQuoteFragment.RequestQuoteFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_RequestQuoteFragment.RequestQuoteFragmentSubcomponent.Factory get() {
          return new RequestQuoteFragmentSubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new MainActivity factory on each get(); this is the map-driven injection path
      // for MainActivity.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_MainActivity$app_prodRelease.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LoadSearchActivity factory on each get().
      this.loadSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoadSearchActivity$app_prodRelease.LoadSearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LoadSearchActivity$app_prodRelease.LoadSearchActivitySubcomponent.Factory get(
            ) {
          return new LoadSearchActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LoadInformationActivity factory on each get().
      this.loadInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoadInformationActivity$app_prodRelease.LoadInformationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LoadInformationActivity$app_prodRelease.LoadInformationActivitySubcomponent.Factory get(
            ) {
          return new LoadInformationActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LoginActivity factory on each get().
      this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LoginActivity$app_prodRelease.LoginActivitySubcomponent.Factory get(
            ) {
          return new LoginActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new SplashActivity factory on each get().
      this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_SplashActivity$app_prodRelease.SplashActivitySubcomponent.Factory get(
            ) {
          return new SplashActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new QuoteAddEditStopActivity factory on each get().
      this.quoteAddEditStopActivitySubcomponentFactoryProvider = new Provider<ActivityModule_QuoteAddEditStopActivity$app_prodRelease.QuoteAddEditStopActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_QuoteAddEditStopActivity$app_prodRelease.QuoteAddEditStopActivitySubcomponent.Factory get(
            ) {
          return new QuoteAddEditStopActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new TenderLoadAddEditStopActivity factory on each get().
      this.tenderLoadAddEditStopActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease.TenderLoadAddEditStopActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TenderLoadAddEditStopActivity$app_prodRelease.TenderLoadAddEditStopActivitySubcomponent.Factory get(
            ) {
          return new TenderLoadAddEditStopActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new TenderLoadCreateRouteActivity factory on each get().
      this.tenderLoadCreateRouteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease.TenderLoadCreateRouteActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TenderLoadCreateRouteActivity$app_prodRelease.TenderLoadCreateRouteActivitySubcomponent.Factory get(
            ) {
          return new TenderLoadCreateRouteActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new TenderLoadActivity factory on each get().
      this.tenderLoadActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TenderLoadActivity$app_prodRelease.TenderLoadActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TenderLoadActivity$app_prodRelease.TenderLoadActivitySubcomponent.Factory get(
            ) {
          return new TenderLoadActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new TenderLoadRecapActivity factory on each get().
      this.tenderLoadRecapActivitySubcomponentFactoryProvider = new Provider<ActivityModule_TenderLoadRecapActivity$app_prodRelease.TenderLoadRecapActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_TenderLoadRecapActivity$app_prodRelease.TenderLoadRecapActivitySubcomponent.Factory get(
            ) {
          return new TenderLoadRecapActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new QuoteCreateRouteActivity factory on each get().
      this.quoteCreateRouteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_QuoteCreateRouteActivity$app_prodRelease.QuoteCreateRouteActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_QuoteCreateRouteActivity$app_prodRelease.QuoteCreateRouteActivitySubcomponent.Factory get(
            ) {
          return new QuoteCreateRouteActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // Returns a new LtlLoadInformationActivity factory on each get(). This is the last of the 19
      // map entries.
      this.ltlLoadInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_LtlLoadInformationActivity$app_prodRelease.LtlLoadInformationActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_LtlLoadInformationActivity$app_prodRelease.LtlLoadInformationActivitySubcomponent.Factory get(
            ) {
          return new LtlLoadInformationActivitySubcomponentFactory(applicationComponentImpl);
        }
      };
      // InstanceFactory returns the given Application on every get(); it must be assigned before
      // the context and resources providers that read it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck memoizes the module's context factory: the first get() computes the Context,
      // and later calls, from any thread, return that same object.
      this.contextProvider = DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(applicationModuleParam, applicationProvider));
      // One OkHttpClient and one Retrofit instance are shared by all services.
      this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(contextProvider));
      // Depends on okHttpClientProvider assigned just above; its value is created only when a
      // service first asks for Retrofit.
      this.traxApiRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesTraxApiRetrofitFactory.create(okHttpClientProvider));
      // Uses only the module, so it could move anywhere in this sequence; later Gson users only
      // need it assigned before they are read.
      this.gsonProvider = DoubleCheck.provider(ApplicationModule_ProvidesGsonFactory.create(applicationModuleParam));
      // Each service provider below reads the one memoized Retrofit. The service object is created
      // on the first get() and reused for the life of the component.
      this.adminServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAdminServiceFactory.create(traxApiRetrofitProvider));
      this.brokerServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesBrokerServiceFactory.create(traxApiRetrofitProvider));
      this.customerServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCustomerServiceFactory.create(traxApiRetrofitProvider));
      this.trailerServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTrailerServiceFactory.create(traxApiRetrofitProvider));
      // The trailer controller must follow its service provider, since the factory takes that
      // provider's current value.
      this.trailerControllerProvider = DoubleCheck.provider(NetworkModule_TrailerControllerFactory.create(trailerServiceProvider));
      this.loadServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesLoadServiceFactory.create(traxApiRetrofitProvider));
      // Shared by the active map, dashboard, search, tender, login and main screens, so state
      // inside LoadController is visible to all of them.
      this.loadControllerProvider = DoubleCheck.provider(NetworkModule_LoadControllerFactory.create(loadServiceProvider));
      this.stopServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesStopServiceFactory.create(traxApiRetrofitProvider));
      // Shared by the add/edit-stop activities and the login and main presenters.
      this.stopControllerProvider = DoubleCheck.provider(NetworkModule_StopControllerFactory.create(stopServiceProvider));
      // Built from the module alone; one instance serves every presenter.
      this.dispatcherProviderProvider = DoubleCheck.provider(ApplicationModule_ProvidesDispatcherProviderFactory.create(applicationModuleParam));
      // Needs applicationProvider, assigned earlier; used only by the resources() accessor.
      this.resourcesProvider = DoubleCheck.provider(ApplicationModule_ProvidesResourcesFactory.create(applicationModuleParam, applicationProvider));
      // Document and email services have no matching controller provider; their controllers are
      // built per injection in the subcomponents.
      this.documentServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesDocumentServiceFactory.create(traxApiRetrofitProvider));
      this.emailServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesEmailServiceFactory.create(traxApiRetrofitProvider));
      this.quoteServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesQuoteServiceFactory.create(traxApiRetrofitProvider));
      // Follows the quote service provider it wraps; RequestQuotePresenter is its only consumer in
      // this component.
      this.quoteControllerProvider = DoubleCheck.provider(NetworkModule_QuoteControllerFactory.create(quoteServiceProvider));
      this.locationServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesLocationServiceFactory.create(traxApiRetrofitProvider));
      // The last dependency-ordered assignment; it needs the location service provider from the
      // line above.
      this.locationControllerProvider = DoubleCheck.provider(NetworkModule_LocationControllerFactory.create(locationServiceProvider));
    }

    /**
     * Called once the application object exists; it installs the dispatching injector that every
     * later fragment and activity injection goes through.
     */
    @Override
    public void inject(TRAX app) {
      injectTRAX(app);
    }

    @CanIgnoreReturnValue
    private TRAX injectTRAX(TRAX instance) {
      // The injector and its map are built at this moment, but the map holds providers of
      // factories, so no subcomponent is created until a screen is injected.
      TRAX_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }

    /**
     * A direct MainActivity injection that bypasses the dispatching map. It produces the same
     * wiring as the MainActivity subcomponent, with a new presenter each time.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private MainActivity injectMainActivity(MainActivity instance) {
      // Calls createMainPresenter directly, so each call gets new admin, broker and customer
      // controllers.
      MainActivity_MembersInjector.injectPresenter(instance, createMainPresenter());
      return instance;
    }

    /**
     * Returns the memoized Context, so callers outside the graph see the same instance the
     * presenters received.
     */
    @Override
    public Context context() {
      return contextProvider.get();
    }

    /**
     * Builds a new 19-entry map on each call: 7 fragments and 12 activities, each keyed by its
     * class. The raw Provider casts let the typed factory providers fit the common value type.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The size hint of 19 equals the number of put calls that follow, so adding a screen means
      // adding a put and raising this count together.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(19).put(ActiveMapFragment.class, ((Provider) activeMapFragmentSubcomponentFactoryProvider)).put(ContactBrokerFragment.class, ((Provider) contactBrokerFragmentSubcomponentFactoryProvider)).put(LoadDocumentsFragment.class, ((Provider) loadDocumentsFragmentSubcomponentFactoryProvider)).put(LoadDashboardFragment.class, ((Provider) loadDashboardFragmentSubcomponentFactoryProvider)).put(LtlLoadDetailsFragment.class, ((Provider) ltlLoadDetailsFragmentSubcomponentFactoryProvider)).put(TenderLoadFragment.class, ((Provider) tenderLoadFragmentSubcomponentFactoryProvider)).put(RequestQuoteFragment.class, ((Provider) requestQuoteFragmentSubcomponentFactoryProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentFactoryProvider)).put(LoadSearchActivity.class, ((Provider) loadSearchActivitySubcomponentFactoryProvider)).put(LoadInformationActivity.class, ((Provider) loadInformationActivitySubcomponentFactoryProvider)).put(LoginActivity.class, ((Provider) loginActivitySubcomponentFactoryProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentFactoryProvider)).put(QuoteAddEditStopActivity.class, ((Provider) quoteAddEditStopActivitySubcomponentFactoryProvider)).put(TenderLoadAddEditStopActivity.class, ((Provider) tenderLoadAddEditStopActivitySubcomponentFactoryProvider)).put(TenderLoadCreateRouteActivity.class, ((Provider) tenderLoadCreateRouteActivitySubcomponentFactoryProvider)).put(TenderLoadActivity.class, ((Provider) tenderLoadActivitySubcomponentFactoryProvider)).put(TenderLoadRecapActivity.class, ((Provider) tenderLoadRecapActivitySubcomponentFactoryProvider)).put(QuoteCreateRouteActivity.class, ((Provider) quoteCreateRouteActivitySubcomponentFactoryProvider)).put(LtlLoadInformationActivity.class, ((Provider) ltlLoadInformationActivitySubcomponentFactoryProvider)).build();
    }

    /**
     * Exposes the component's single Gson; the first caller here or in a controller triggers its
     * creation.
     */
    @Override
    public Gson gson() {
      return gsonProvider.get();
    }

    /**
     * Exposes the memoized Resources; it is created lazily on the first call.
     */
    @Override
    public Resources resources() {
      return resourcesProvider.get();
    }

    /**
     * Static bridges let nested subcomponents call the private create methods. Each call
     * constructs a new controller, never a cached one.
     */
    private static BrokerController getBrokerController(
        ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.createBrokerController();
    }

    private static AdminController getAdminController(
        ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.createAdminController();
    }

    private static CustomerController getCustomerController(
        ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.createCustomerController();
    }

    /**
     * Returns a raw MainPresenter, which the injector accepts for the MainActivity field; each
     * call builds a new presenter.
     */
    private static MainPresenter getMainPresenter(
        ApplicationComponentImpl applicationComponentImpl) {
      return applicationComponentImpl.createMainPresenter();
    }
  }

  // Collects the one required input, the Application, and builds the component with a new
  // ApplicationModule, so each build() call yields an independent graph.
  public static final class Builder implements ApplicationComponent.Builder {
    /**
     * Stays null until application() is called; build() refuses to proceed while it is null.
     */
    private Application application;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      // A null argument fails here with a NullPointerException, so a later build() never sees a
      // null set through this method.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws an IllegalStateException when application() was never called, before any module or
      // provider is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A new ApplicationModule per build means module-provided singletons such as Gson and the
      // dispatcher provider are not shared between components from different builds.
      return new ApplicationComponentImpl(new ApplicationModule(), application);
    }
  }
}
