package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import com.jaldazo.support.support.extensions.isNumeric

import java.io.Serializable

/**
 * Holds the same claims as UserInfo but as strings, so a non-numeric value does not break parsing;
 * numeric use goes through numericCompanyId.
 */
class UserInfoAccount : Serializable {

    //UserInfo claims
    @SerializedName("com.jaldazo.trax.requires_customer_application")
    var requiresCustomerApplication = false
    @SerializedName("com.jaldazo.company_id")
    val companyId: String = ""
    @SerializedName("com.jaldazo.company_name")
    val companyName: String = ""
    @SerializedName("com.jaldazo.account_type")
    val accountType: String = ""
    @SerializedName("com.jaldazo.account_type_description")
    val accountTypeDescription: String = ""
    @SerializedName("com.jaldazo.tpprofile_id")
    val tpProfileId: String = ""
    @SerializedName("com.jaldazo.status")
    val status: String = ""
    @SerializedName("com.jaldazo.status_description")
    var statusDescription: String = ""
    @SerializedName("com.jaldazo.broker_id")
    var brokerId: String = ""
    @SerializedName("com.jaldazo.gpid")
    var gpId: String = ""

    // Numeric company id, or -1 when it is missing or not a number
    val numericCompanyId: Int
        get() = if (companyId.isNotEmpty() && companyId.isNumeric()) companyId.toInt() else -1
}
