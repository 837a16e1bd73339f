/*
 * Holds per-customer feature flags parsed from keys such as CheckCallTimes and ReeferTemperatures,
 * each false unless the data says otherwise.
 */
package com.jaldazo.freighttracker.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only rateOnTenderLoad is nullable, so it alone can hold null as a third state besides true and
 * false.
 */
class LMCustomerSettings(
    @SerializedName("BOLsInLoadDocuments")
    var bolsInLoadDocuments: Boolean = false,

    @SerializedName("CheckCallTimes")
    var checkCallTimes: Boolean = false,

    @SerializedName("ReeferTemperatures")
    var reeferTemperatures: Boolean = false,

    @SerializedName("AccessorialReport")
    var accessorialReport: Boolean = false,

    @SerializedName("RateOnTenderLoad")
    var rateOnTenderLoad: Boolean? = false,

    @SerializedName("ShowCheckedInStatus")
    var showCheckedInStatus: Boolean = false
) : Serializable
