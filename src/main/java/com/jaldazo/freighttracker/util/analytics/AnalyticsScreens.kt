package com.jaldazo.freighttracker.util.analytics

/**
 * Here are the screens for the Analytics Events, this will be what's saved to firebase
 */
enum class AnalyticsScreens(val value: String) {
    // Login
    SCREEN_LOGIN("Login"),
    /**
     * Values are the text reported for screen name and class. Changing one starts a new series of
     * screen data.
     */
    SCREEN_BECOME_TQL_CUSTOMER("Become a Brokerco Customer"),

    // Main Menu
    SCREEN_LOAD_SEARCH("Load Search"),
    SCREEN_ACTIVE_MAP("Active Map"),
    SCREEN_LOAD_DASHBOARD("Load Dashboard"),
    SCREEN_CONTACT_BROKER("Contact Your Broker"),

    // Load Details
    SCREEN_LOAD_DETAILS("Load Details"),
    SCREEN_APPOINTMENT_DETAILS("Appointment Details"),
    SCREEN_SHIPMENT_TRACKING("Shipment Tracking"),
    SCREEN_LOAD_DOCUMENTS("Load Documents"),
    SCREEN_VIEW_BOL("View BOL"),
    SCREEN_VIEW_TQL_INVOICE("View Brokerco Invoice"),
    SCREEN_VIEW_RECEIPT("View Receipt"),

    // Request A Quote
    SCREEN_REQUEST_QUOTE("Request a Quote"),

    // Tender Load
    SCREEN_TENDER_LOAD("Tender Load"),

    // Tender Load Recap
    SCREEN_TENDER_LOAD_RECAP("Tender Load Recap")
    ;

}
