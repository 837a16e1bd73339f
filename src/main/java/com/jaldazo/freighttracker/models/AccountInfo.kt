/*
 * Holds one customer account as Gson maps it to and from JSON, each field bound to the key in its
 * annotation. Serializable lets the whole record be passed as one object.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key customerName fills name, and every other field matches its key. Only customerId is
 * non-null; it starts at 0, as does the nullable roleId.
 */
class AccountInfo(
        @SerializedName("customerId")
        var customerId: Int = 0,
        @SerializedName("customerName")
        var name: String? = null,
        @SerializedName("roleId")
        var roleId: Int? = 0,
        @SerializedName("role")
        var role: String? = null,
        @SerializedName("address")
        var address: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("state")
        var state: String? = null,
        @SerializedName("zip")
        var zip: String? = null,
        @SerializedName("status")
        var status: Int? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("email")
        var email: String? = null
) : Serializable
