/*
 * Maps a backend service and a deployment tier to the base URL string used to reach it. The
 * Environment enum has one constant for each pairing of service and tier, and getBaseUrl maps each
 * constant to a hard-coded address through an exhaustive when expression. The object holds no
 * state, so a given constant returns the same string on every call, and no setup or call order is
 * needed. Several tiers of one service share an address, so different constants do not always mean
 * different hosts.
 */
package com.jaldazo.support.baseUrls

object BaseUrls {
    /**
     * Each constant is a service name followed by its tier (DEV, STAGE, BETA or PROD), and every
     * service has all four tiers. OTG_API, TRAX_API and TQL_API declare BETA before STAGE, but
     * getBaseUrl matches by constant, so declaration order does not affect the lookup.
     */
    enum class Environment {
        CARRIER_DASHBOARD_MOBILE_API_DEV,
        CARRIER_DASHBOARD_MOBILE_API_STAGE,
        CARRIER_DASHBOARD_MOBILE_API_BETA,
        CARRIER_DASHBOARD_MOBILE_API_PROD,
        CARRIER_DASHBOARD_API_DEV,
        CARRIER_DASHBOARD_API_STAGE,
        CARRIER_DASHBOARD_API_BETA,
        CARRIER_DASHBOARD_API_PROD,
        CARRIER_DASHBOARD_BFF_DEV,
        CARRIER_DASHBOARD_BFF_STAGE,
        CARRIER_DASHBOARD_BFF_BETA,
        CARRIER_DASHBOARD_BFF_PROD,
        ACCOUNTING_API_DEV,
        ACCOUNTING_API_STAGE,
        ACCOUNTING_API_BETA,
        ACCOUNTING_API_PROD,
        IDSRV_DEV,
        IDSRV_STAGE,
        IDSRV_BETA,
        IDSRV_PROD,
        OTG_API_DEV,
        OTG_API_BETA,
        OTG_API_STAGE,
        OTG_API_PROD,
        PUSH_NOTIFICATION_API_DEV,
        PUSH_NOTIFICATION_API_STAGE,
        PUSH_NOTIFICATION_API_BETA,
        PUSH_NOTIFICATION_API_PROD,
        TRAX_API_DEV,
        TRAX_API_BETA,
        TRAX_API_STAGE,
        TRAX_API_PROD,
        TRAX_WEB_API_DEV,
        TRAX_WEB_API_STAGE,
        TRAX_WEB_API_BETA,
        TRAX_WEB_API_PROD,
        TRAX_LTL_API_DEV,
        TRAX_LTL_API_STAGE,
        TRAX_LTL_API_BETA,
        TRAX_LTL_API_PROD,
        TQL_API_DEV,
        TQL_API_BETA,
        TQL_API_STAGE,
        TQL_API_PROD
    }

    /**
     * The locals below only hold the candidate strings, and the when expression at the end picks
     * one. The when is the return value and has no else branch, so a new Environment constant will
     * not compile until it gets a branch here, which keeps every constant mapped.
     */
    fun getBaseUrl(environment: Environment): String {
        // Every address ends with a slash, so callers can append a relative path directly. The
        // mobile service tiers differ only in host: CarrierDashboardMobileApi/ sits under
        // MobileServicesDev, MobileServicesStage, MobileServicesBeta or MobileServices.
        val cdMobileApiDev = "https://MobileServicesDev.example/CarrierDashboardMobileApi/"
        val cdMobileApiStage = "https://MobileServicesStage.example/CarrierDashboardMobileApi/"
        val cdMobileApiBeta = "https://MobileServicesBeta.example/CarrierDashboardMobileApi/"
        val cdMobileApiProd = "https://MobileServices.example/CarrierDashboardMobileApi/"
        val cdApiDev = "https://cpdevapi.example/api/"
        val cdApiStage = "https://cdstageapi.example/api/"
        val cdApiBeta = "http://carrierdashboardapi-beta.example/api/"
        val cdApiProd = "https://carrierdashboardapi.example/api/"
        // The carrier dashboard BFF has dev, stage and prod addresses only, and both its beta and
        // prod constants resolve to the prod address.
        val cdBffDev = "https://lmservicesdev.example/carrierdashboard.mobile/api/"
        val cdBffStage = "https://lmservicesextstage.example/carrierdashboard.mobile/api/"
        val cdBffProd = "https://lmservicesext.example/carrierdashboard.mobile/api/"
        // Accounting has only two addresses. The dev and stage constants resolve to the dev
        // address, and the beta and prod constants resolve to the prod address.
        val accountingApiDev = "http://dev.boat.example/api/"
        val accountingApiProd = "https://boat.example/api/"
        val idSrvBffDev = "https://identitydev.example/v2/core/"
        val idSrvBffStage = "https://identitystage.example/v2/core/"
        val idSrvBffBeta = "https://identitybeta.example/v2/core/"
        val idSrvBffProd = "https://identity.example/v2/core/"
        val otgApiDev = "https://MobileServicesDev.example/OnTheGoApi/"
        val otgApiBeta = "https://MobileServicesBeta.example/OnTheGoApi/"
        val otgApiStage = "https://MobileServicesStage.example/OnTheGoApi/"
        val otgApiProd = "https://MobileServices.example/OnTheGoApi/"
        val pushNotificationDev = "https://MobileServicesDev.example/PushNotificationApi/"
        val pushNotificationStage = "https://MobileServicesStage.example/PushNotificationApi/"
        val pushNotificationBeta = "https://MobileServicesBeta.example/PushNotificationApi/"
        val pushNotificationProd = "https://MobileServices.example/PushNotificationApi/"
        val traxApiDev = "https://MobileServicesDev.example/TraxMobileApi/"
        val traxApiStage = "https://MobileServicesStage.example/TraxMobileApi/"
        val traxApiBeta = "https://MobileServicesBeta.example/TraxMobileApi/"
        val traxApiProd = "https://MobileServices.example/TraxMobileApi/"
        val traxWebApiDev = "https://traxservicesdev.example/api/"
        val traxWebApiStage = "https://traxservicesstage.example/api/"
        val traxWebApiBeta = "https://traxservicesbeta.example/api/"
        val traxWebApiProd = "https://traxservices.example/api/"
        val traxLtlApiDev = "https://ltlportaldev.example/api/"
        val traxLtlApiStage = "https://ltlportalstage.example/api/"
        val traxLtlApiBeta = "https://ltlportalbeta.example/api/"
        val traxLtlApiProd = "https://ltlportal.example/api/"
        // The three non-production TQL tiers share one address, so TQL_API_DEV, TQL_API_STAGE and
        // TQL_API_BETA all return the same string, and only prod differs.
        val tqlApiDev = "http://appstage.example/"
        val tqlApiStage = "http://appstage.example/"
        val tqlApiBeta = "http://appstage.example/"
        val tqlApiProd = "https://app.example/"

        // Each branch returns the local for its service and tier. For example, IDSRV_STAGE returns
        // the identitystage address ending in v2/core/.
        return when (environment) {
            Environment.CARRIER_DASHBOARD_MOBILE_API_DEV -> cdMobileApiDev
            Environment.CARRIER_DASHBOARD_MOBILE_API_STAGE -> cdMobileApiStage
            Environment.CARRIER_DASHBOARD_MOBILE_API_BETA -> cdMobileApiBeta
            Environment.CARRIER_DASHBOARD_MOBILE_API_PROD -> cdMobileApiProd
            Environment.CARRIER_DASHBOARD_API_DEV -> cdApiDev
            Environment.CARRIER_DASHBOARD_API_STAGE -> cdApiStage
            Environment.CARRIER_DASHBOARD_API_BETA -> cdApiBeta
            Environment.CARRIER_DASHBOARD_API_PROD -> cdApiProd
            Environment.CARRIER_DASHBOARD_BFF_DEV -> cdBffDev
            Environment.CARRIER_DASHBOARD_BFF_STAGE -> cdBffStage
            Environment.CARRIER_DASHBOARD_BFF_BETA -> cdBffProd
            Environment.CARRIER_DASHBOARD_BFF_PROD -> cdBffProd
            Environment.ACCOUNTING_API_DEV -> accountingApiDev
            Environment.ACCOUNTING_API_STAGE -> accountingApiDev
            Environment.ACCOUNTING_API_BETA -> accountingApiProd
            Environment.ACCOUNTING_API_PROD -> accountingApiProd
            Environment.IDSRV_DEV -> idSrvBffDev
            Environment.IDSRV_STAGE -> idSrvBffStage
            Environment.IDSRV_BETA -> idSrvBffBeta
            Environment.IDSRV_PROD -> idSrvBffProd
            Environment.OTG_API_DEV -> otgApiDev
            Environment.OTG_API_STAGE -> otgApiStage
            Environment.OTG_API_BETA -> otgApiBeta
            Environment.OTG_API_PROD -> otgApiProd
            Environment.PUSH_NOTIFICATION_API_DEV -> pushNotificationDev
            Environment.PUSH_NOTIFICATION_API_STAGE -> pushNotificationStage
            Environment.PUSH_NOTIFICATION_API_BETA -> pushNotificationBeta
            Environment.PUSH_NOTIFICATION_API_PROD -> pushNotificationProd
            Environment.TRAX_API_DEV -> traxApiDev
            Environment.TRAX_API_BETA -> traxApiBeta
            Environment.TRAX_API_STAGE -> traxApiStage
            Environment.TRAX_API_PROD -> traxApiProd
            Environment.TRAX_WEB_API_DEV -> traxWebApiDev
            Environment.TRAX_WEB_API_STAGE -> traxWebApiStage
            Environment.TRAX_WEB_API_BETA -> traxWebApiBeta
            Environment.TRAX_WEB_API_PROD -> traxWebApiProd
            Environment.TRAX_LTL_API_DEV -> traxLtlApiDev
            Environment.TRAX_LTL_API_STAGE -> traxLtlApiStage
            Environment.TRAX_LTL_API_BETA -> traxLtlApiBeta
            Environment.TRAX_LTL_API_PROD -> traxLtlApiProd
            Environment.TQL_API_DEV -> tqlApiDev
            Environment.TQL_API_STAGE -> tqlApiStage
            Environment.TQL_API_BETA -> tqlApiBeta
            Environment.TQL_API_PROD -> tqlApiProd
        }
    }
}
