package com.jaldazo.freighttracker.util.analytics

/**
 * Here we need to save the specifics of the analytics event the UI is at.
 * These can be reused when sending actions.  This way the when sending analytic events the activity and
 * its name is called at the same time with an action if needed.
 */
enum class AnalyticsEvents(val value: String) {
    // User Auth
    EVENT_AUTHENTICATION("authentication"),

    // Main Menu Events per existing screen names
    EVENT_MAIN_MENU("main_menu"),
    /**
     * These values are sent as event names, so they must follow Firebase's naming rules: letters,
     * digits and underscores, with no spaces.
     */
    EVENT_LOAD_DASHBOARD("load_dashboard"),
    EVENT_LOAD_SEARCH("load_search"),
    EVENT_REQUEST_A_QUOTE("request_a_quote"),
    EVENT_TENDERED_LOAD("tendered_load"),
    EVENT_CONTACT_BROKER("contact_your_broker"),
    ;
}
