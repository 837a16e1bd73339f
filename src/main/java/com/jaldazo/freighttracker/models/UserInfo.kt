/*
 * Maps user identity claims onto a Serializable object: standard keys such as sub, email and name,
 * plus namespaced claims for account, company, status and broker. Every constructor parameter has
 * a default, so Gson can fill fields by serialized name and any missing claim keeps its default.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Non-null Int and Boolean claims default to 0 and false, so a missing claim cannot be told apart
 * from zero or false. status, brokerId and accountRowId are nullable, which keeps their absence
 * visible.
 */
class UserInfo(
        @SerializedName("sub")
        var userGuId: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("com.jaldazo.isEmployee")
        var isEmployee: Boolean = false,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("role")
        var role: String? = null,
        @SerializedName("com.jaldazo.account_type")
        var accountType: Int = 0,
        @SerializedName("com.jaldazo.account_type_description")
        var accountTypeDescription: String? = null,
        @SerializedName("com.jaldazo.company_id")
        var companyId: Int = 0,
        @SerializedName("com.jaldazo.company_name")
        var companyName: String? = null,
        @SerializedName("com.jaldazo.status")
        var status: Int? = null,
        @SerializedName("com.jaldazo.status_description")
        var statusDescription: String? = null,
        @SerializedName("com.jaldazo.broker_id")
        var brokerId: Int? = null,
        @SerializedName("com.jaldazo.trax.requires_customer_application")
        var requiresCustomerApplication: Boolean = false,
        @SerializedName("com.jaldazo.jp_morgan_user_id")
        var jpMorganUserId: String? = null,
        @SerializedName("com.jaldazo.account_rowid")
        var accountRowId: Int? = null
) : Serializable {
}
