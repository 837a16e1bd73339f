/*
 * Holds the claims of an identity token under their standard short claim names, plus account
 * claims under the com.jaldazo prefix. Every claim is kept as a nullable string, so a claim that
 * is absent stays null.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also gives the class a no-argument constructor, so
 * an empty instance has all claims null.
 */
class IdentityToken(
    @SerializedName("iss")
    var iss: String? = null,

    @SerializedName("aud")
    var aud: String? = null,

    @SerializedName("exp")
    var exp: String? = null,

    @SerializedName("nbf")
    var nbf: String? = null,

    @SerializedName("iat")
    var iat: String? = null,

    @SerializedName("sid")
    var sid: String? = null,

    @SerializedName("sub")
    var sub: String? = null,

    @SerializedName("auth_time")
    var authTime: String? = null,

    @SerializedName("idp")
    var idp: String? = null,

    @SerializedName("com.jaldazo.isEmployee")
    var comTqlIsEmployee: String? = null,

    @SerializedName("com.jaldazo.account_type")
    var comTqlAccountType: String? = null,

    @SerializedName("com.jaldazo.company_id")
    var comTqlCompanyId: String? = null,

    @SerializedName("com.jaldazo.account_rowid")
    var comTqlAccountRowid: String? = null,

    @SerializedName("amr")
    var amr: String? = null
) : Serializable
