package com.jaldazo.freighttracker.util.analytics

/**
 * Here are actions for each event, these will be marked as the "action" bundles in firebase
 */
enum class AnalyticsActions(val value: String) {
    // Authentication
    LOGIN("Login"),
    /**
     * Only the value string is sent in the "action" parameter, so renaming a constant leaves
     * reports unchanged, but editing its value splits the data.
     */
    REFRESH("Refresh"),
    LOGOUT("Logout"),

    // Main Menu
    LOAD_SEARCH("Load Search"),
    ACTIVE_MAP("Active Map"),
    LOAD_DASHBOARD("Load Dashboard"),
    REQUEST_A_QUOTE("Request a Quote"),
    TENDER_LOAD("Tender Load"),
    CONTACT_YOUR_BROKER("Contact Your Broker"),
    ACTIVATE_YOUR_ACCOUNT("Activate Your Account"),

    // Load Dashboard
    IN_TRANSIT("In Transit"),
    TENDERED("Tendered"),
    DELIVERED("Delivered"),

    // Load Search
    SUBMIT("Submit"),

    // Request a Quote
    CUSTOMER_NOTIFICATION("Customer Notification"),

    // Contact your broker
    CALL_TQL("Call Brokerco"),
    /**
     * The constant names and the value text need not match. Reports show the value.
     */
    EMAIL_TQL("Email Brokerco"),
    WORK_PHONE("Work Phone"),
    CALL_CELL("Call Cell"),
    TEXT_CELL("Text Cell"),
    REFER_BROKER("Refer Broker"),
    EMAIL_ADDRESS("Email Address")
    ;
}
