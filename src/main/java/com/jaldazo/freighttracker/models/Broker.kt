/*
 * Holds a broker's contact details as parsed by Gson from keys such as FirstName, Mobile and
 * PhoneExt, and turns them into display strings. Phone and fax getters format numbers with US
 * rules and catch any formatting exception, so a bad number never reaches the caller as an error.
 * The work phone always uses the fixed base number plus this broker's extension.
 */
package com.jaldazo.freighttracker.models

import android.telephony.PhoneNumberUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Broker : Serializable {
    @SerializedName("FirstName")
    var firstName: String = ""

    @SerializedName("LastName")
    var lastName: String = ""

    @SerializedName("Email")
    var email: String = ""

    @SerializedName("Mobile")
    var cellPhone: String = ""

    @SerializedName("Fax")
    var faxNumber: String = ""

    @SerializedName("EmployeeId")
    var employeeId: Int = 0

    @SerializedName("PhoneExt")
    var phoneExt: Int = 0

    val baseNumber: String = "8005803101"
    /**
     * Leaves out an empty part and its space: first "Ann" with last empty gives "Ann", and both
     * empty gives "".
     */
    val fullName: String
        get() =
            if (firstName.isEmpty())
                "$lastName"
            else
                if (lastName.isEmpty())
                    "$firstName"
                else
                    "$firstName $lastName"

    val formattedCellPhone: String
        get() {
            // Any exception while formatting gives an empty string instead of the raw number.
            return try {
                PhoneNumberUtils.formatNumber(cellPhone, "US")
            } catch (e: Exception) {
                ""
            }
        }

    val workPhoneInfo: String
        get() {
            // An extension of 42 gives the formatted base number followed by " Ext.42", with no
            // space after the dot.
            return try {
                "${PhoneNumberUtils.formatNumber(baseNumber, "US")} Ext.$phoneExt"
            } catch (e: Exception) {
                ""
            }
        }

    val formattedFaxNumber: String
        get() {
            // Unlike the cell phone getter, a formatting exception falls back to the raw fax text.
            return try {
                PhoneNumberUtils.formatNumber(faxNumber, "US")
            } catch (e: Exception) {
                faxNumber
            }
        }

    // Null-safe string conversion: null becomes an empty string
    fun Any?.toString(): String {
        if (this == null) {
            return ""
        }
        return this.toString()
    }
}
