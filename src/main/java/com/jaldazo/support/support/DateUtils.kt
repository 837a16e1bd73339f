/*
 * Converts date strings between a fixed set of text patterns, and offers two small time helpers.
 * The object holds the pattern constants and one shared SimpleDateFormat per source pattern, each
 * built with the device's default locale and time zone. getFormattedDateString tests the input
 * against the source patterns in a fixed order using the isDateFormatValid extension. It parses
 * the input with the matching shared formatter and re-formats it with a formatter built from the
 * requested pattern. On a parse failure, or when no pattern matches, it returns the input
 * unchanged. getCurrentUTCDateTime and getElapsedDays work on their own and use none of the shared
 * formatters.
 */
package com.jaldazo.support.support

import android.annotation.SuppressLint

import com.jaldazo.support.support.extensions.isDateFormatValid

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A class to explain the [SimpleDateFormat] objects and parse the [String] to other [String] of given formats.
 * @property sdfMMMDisplayedDate it looks like 'Mar 02, 2019'.
 * @property sdfMMMDisplayedDateHMSA it looks like 'Mar 02, 2019 02:33:00 PM'.
 * @property sdfMMMDisplayedDateHMA it looks like 'Mar 02, 2019 02:33 PM'.
 * @property sdfServerDate it looks like '03/02/2019'.
 * @property sdfServerDate1 it looks like '3/02/2019'.
 * @property sdfServerDate2 it looks like '03/2/2019'.
 * @property sdfServerDate3 it looks like '3/2/2019'.
 * @property sdfServerDateHMSA it looks like '03/02/2019 02:33:00 PM'.
 * @property sdfServerDateHMA it looks like '03/02/2019 02:33 PM'.
 * @property sdfServerDateHMS_2 it looks like '03/02/2019 13:33:00'.
 * @property sdfUTC it looks like '2019-02-13'.
 * @property sdfFullServerDateHMS it looks like '2019-02-13T10:15:55'.
 * @property sdfFullServerDateHMS_2 it looks like '2019-02-13T13:15:55'.
 * @property sdfFullServerDateHMSS it looks like '2019-02-13T10:15:55.3'.
 * @property sdfFullServerDateHMSS_2 it looks like '2019-02-13T13:15:55.3'.
 * @property sdfFullServerDateHMSS_3 it looks like '2019-02-13T10:15:55.38'.
 * @property sdfFullServerDateHMSS_4 it looks like '2019-02-13T13:15:55.38'.
 * @property sdfFullServerDateHMSS_5 it looks like '2019-02-13T10:15:55.389'.
 * @property sdfFullServerDateHMSS_6 it looks like '2019-02-13T13:15:55.389'.
 * @property sdfFullServerDateHMSSZ it looks like '2019-02-13T10:15:55.389-0500'.
 * @property sdfFullServerDateHMSSZ_2 it looks like '2019-02-13T13:15:55.389-0500'.
 */
@SuppressLint("SimpleDateFormat")
object DateUtils {

    /**
     * The MMM patterns write the month as its short name in the formatter's locale, so with the
     * default-locale formatters below the same date can read differently on devices set to other
     * languages.
     */
    const val MMM_DATE_FORMAT_HM_AA = "MMM dd, yyyy hh:mm aa"
    const val MMM_DATE_FORMAT_HMS_AA = "MMM dd, yyyy hh:mm:ss aa"
    const val MMM_DATE_FORMAT = "MMM dd, yyyy"
    const val DISPLAYED_DATE_FORMAT_HM_AA = "MM/dd/yyyy hh:mm aa"
    const val DISPLAYED_DATE_FORMAT_HMS_AA = "MM/dd/yyyy hh:mm:ss aa"
    const val DISPLAYED_DATE_FORMAT = "MM/dd/yyyy"
    /**
     * The numbered SERVER_DATE_FORMAT variants differ only in how many digits the month and day
     * take. When formatting, 'M' and 'd' drop a leading zero while 'MM' and 'dd' pad to two
     * digits.
     */
    const val SERVER_DATE_FORMAT_1 = "M/dd/yyyy"
    const val SERVER_DATE_FORMAT_2 = "MM/d/yyyy"
    const val SERVER_DATE_FORMAT_3 = "M/d/yyyy"
    /**
     * Unlike the other slash patterns, this one carries a time with a single-letter hour and
     * minute, so formatting 2:05:07 PM gives "2:5:07 PM".
     */
    const val SERVER_DATE_FORMAT_4 = "M/d/yyyy h:m:ss aa"
    const val SERVER_DATE_FORMAT = "MM/dd/yyyy"
    const val SERVER_DATE_FORMAT_HM_AA = "MM/dd/yyyy hh:mm aa"
    const val SERVER_DATE_FORMAT_HMS_AA = "MM/dd/yyyy hh:mm:ss aa"
    const val SERVER_DATE_FORMAT_HMS_2 = "MM/dd/yyyy HH:mm:ss"
    const val UTC_DATE = "yyyy-MM-dd"
    /**
     * Patterns with 'hh' use a 1 to 12 hour and those with 'HH' a 0 to 23 hour. Only the 'aa'
     * patterns carry an AM/PM marker, so the 'hh' full-server patterns format 13:15 as 01:15 with
     * no marker.
     */
    const val FULL_SERVER_DATE_HMS = "yyyy-MM-dd'T'hh:mm:ss"
    const val FULL_SERVER_DATE_HMS_2 = "yyyy-MM-dd'T'HH:mm:ss"
    const val FULL_SERVER_DATE_HMSS = "yyyy-MM-dd'T'hh:mm:ss.S"
    const val FULL_SERVER_DATE_HMSS2 = "yyyy-MM-dd'T'HH:mm:ss.S"
    const val FULL_SERVER_DATE_HMSS3 = "yyyy-MM-dd'T'hh:mm:ss.SS"
    const val FULL_SERVER_DATE_HMSS4 = "yyyy-MM-dd'T'HH:mm:ss.SS"
    const val FULL_SERVER_DATE_HMSS5 = "yyyy-MM-dd'T'hh:mm:ss.SSS"
    const val FULL_SERVER_DATE_HMSS6 = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * 'Z' reads and writes an offset such as -0500, so strings in the two Z patterns are shifted
     * by that offset when parsed. Every other pattern here is read in the formatter's own zone.
     */
    const val FULL_SERVER_DATE_HMSSZ = "yyyy-MM-dd'T'hh:mm:ss.SSSZ"
    const val FULL_SERVER_DATE_HMSSZ2 = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    /**
     * This is the same layout that getCurrentUTCDateTime writes, for example "2019-02-13
     * 13:15:55".
     */
    const val UTC_DATE_HMS = "yyyy-MM-dd HH:mm:ss"

    /**
     * Built with the one-argument constructor, so each formatter uses the default locale and time
     * zone at the moment the object is first initialised. The sdfUTC formatters are therefore not
     * set to UTC, whatever their names suggest.
     */
    val sdfMMMDisplayedDate = SimpleDateFormat(MMM_DATE_FORMAT)
    val sdfMMMDisplayedDateHMSA = SimpleDateFormat(MMM_DATE_FORMAT_HMS_AA)
    val sdfMMMDisplayedDateHMA = SimpleDateFormat(MMM_DATE_FORMAT_HM_AA)
    val sdfServerDate = SimpleDateFormat(SERVER_DATE_FORMAT)
    val sdfServerDate1 = SimpleDateFormat(SERVER_DATE_FORMAT_1)
    val sdfServerDate2 = SimpleDateFormat(SERVER_DATE_FORMAT_2)
    val sdfServerDate3 = SimpleDateFormat(SERVER_DATE_FORMAT_3)
    val sdfServerDate4 = SimpleDateFormat(SERVER_DATE_FORMAT_4)
    val sdfServerDateHMSA = SimpleDateFormat(SERVER_DATE_FORMAT_HMS_AA)
    val sdfServerDateHMA = SimpleDateFormat(SERVER_DATE_FORMAT_HM_AA)
    val sdfServerDateHMS_2 = SimpleDateFormat(SERVER_DATE_FORMAT_HMS_2)
    val sdfUTCHMS = SimpleDateFormat(UTC_DATE_HMS)
    val sdfUTC = SimpleDateFormat(UTC_DATE)
    val sdfFullServerDateHMS = SimpleDateFormat(FULL_SERVER_DATE_HMS)
    val sdfFullServerDateHMS_2 = SimpleDateFormat(FULL_SERVER_DATE_HMS_2)
    val sdfFullServerDateHMSS = SimpleDateFormat(FULL_SERVER_DATE_HMSS)
    val sdfFullServerDateHMSS_2 = SimpleDateFormat(FULL_SERVER_DATE_HMSS2)
    val sdfFullServerDateHMSS_3 = SimpleDateFormat(FULL_SERVER_DATE_HMSS3)
    val sdfFullServerDateHMSS_4 = SimpleDateFormat(FULL_SERVER_DATE_HMSS4)
    val sdfFullServerDateHMSS_5 = SimpleDateFormat(FULL_SERVER_DATE_HMSS5)
    val sdfFullServerDateHMSS_6 = SimpleDateFormat(FULL_SERVER_DATE_HMSS6)
    val sdfFullServerDateHMSSZ = SimpleDateFormat(FULL_SERVER_DATE_HMSSZ)
    val sdfFullServerDateHMSSZ_2 = SimpleDateFormat(FULL_SERVER_DATE_HMSSZ2)

    /**
     * These three are the same objects as the server formatters, not copies. Changing the time
     * zone or leniency on one also changes the other.
     */
    val sdfDisplayedDate = sdfServerDate
    val sdfDisplayedDateHMSA = sdfServerDateHMSA
    val sdfDisplayedDateHMA = sdfServerDateHMA


    /**
     * Returns current utc date in [UTC_DATE_HMS] format
     */
    fun getCurrentUTCDateTime(): String{
        // A fresh formatter with a fixed locale and an explicit zone is built here, rather than
        // reusing sdfUTCHMS, which follows the device's zone and locale.
        val simpleDateFormat = SimpleDateFormat(UTC_DATE_HMS, Locale.US)
        // Without this line the output would be the device's local wall-clock time. For example,
        // at 08:15:55 in a UTC-5 zone the time part of the result reads 13:15:55.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return simpleDateFormat.format(Date())
    }

    /**
     * Returns number of days elapsed between both dates
     *
     * * @param storedDate last saved date
     * * @param currentUTCDate current date
     *
     */
    fun getElapsedDays(storedDate: Date, currentUTCDate: Date): Long {
        // Takes the difference of the two epoch-millisecond values, so the result is negative when
        // storedDate is after currentUTCDate. Time zones play no part because a Date holds an
        // instant.
        val difference = currentUTCDate.time - storedDate.time
        // Integer division by 86,400,000 ms drops any partial day toward zero: dates 36 hours
        // apart (129,600,000 ms) give 1, and 23 hours apart give 0. The divisor is computed as an
        // Int and fits, and the division runs in Long because difference is a Long.
        return difference / (1000 * 60 * 60 * 24)
    }


    /**
     * Returns the [String] of given new format and the input is old format.
     *
     * * @param newDateFormat it is must be in valid date format.
     * * @param dateString it is must be in one of above given date formats.
     *
     */
    fun getFormattedDateString(newDateFormat: String,
                               dateString: String): String {
        var dateError: ParseException? = null
        // Branches are tried from top to bottom, and only the first one whose pattern
        // isDateFormatValid accepts will run. A string accepted by more than one pattern is
        // handled by the earlier branch, so reordering the branches can change the output. Every
        // branch follows the same steps as this one.
        if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_HMS_AA)) {
            // When the caller asks for the pattern the input already matched, the input is
            // returned as is without parsing. Its text is kept exactly, even where a parse and
            // format would change it.
            if (newDateFormat == SERVER_DATE_FORMAT_HMS_AA) {
                return dateString
            }
            try {
                // A new formatter is built on every call from the caller's pattern, in the default
                // locale and zone. A malformed newDateFormat makes the constructor throw
                // IllegalArgumentException, which no catch here handles.
                val formatter = SimpleDateFormat(newDateFormat)
                // Parse and format both use the default zone, so the wall-clock fields carry over:
                // "03/02/2019 02:33:00 PM" with newDateFormat "HH:mm" gives "14:33".
                return formatter.format(sdfServerDateHMSA.parse(dateString))
            } catch (e: ParseException) {
                // A parse failure is only recorded. Control leaves the if-chain and reaches the
                // final return, so the caller gets the original string back and no exception.
                dateError = e
            }

        } else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_HMS_2)) {
            if (newDateFormat == SERVER_DATE_FORMAT_HMS_2) {
                return dateString
            }

            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDateHMS_2.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }


        }
        else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_HM_AA)) {
            if (newDateFormat == SERVER_DATE_FORMAT_HM_AA) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDateHMA.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }

        } else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMS_2)) {
            if (newDateFormat == FULL_SERVER_DATE_HMS_2) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMS_2.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMS)) {
            if (newDateFormat == FULL_SERVER_DATE_HMS) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMS.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSS)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSS.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSS2)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS2) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSS_2.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSS3)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS3) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSS_3.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSS4)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS4) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSS_4.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSS5)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS5) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSS_5.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSS6)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSS6) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSS_6.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSSZ)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSSZ) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                // Because the input's offset is applied, the wall-clock time can change: a string
                // ending "T10:15:55.389-0500" formatted with "HH:mm" gives "15:15" on a device set
                // to UTC.
                return formatter.format(sdfFullServerDateHMSSZ.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(FULL_SERVER_DATE_HMSSZ2)) {
            if (newDateFormat == FULL_SERVER_DATE_HMSSZ2) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfFullServerDateHMSSZ_2.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(UTC_DATE_HMS)) {
            if (newDateFormat == UTC_DATE_HMS) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfUTCHMS.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }
        else if (dateString.isDateFormatValid(UTC_DATE)) {
            // UTC_DATE has no time part, so parsing yields midnight in the default zone.
            // Formatting with a time pattern such as "HH:mm" then gives "00:00".
            if (newDateFormat == UTC_DATE) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfUTC.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT)) {
            if (newDateFormat == SERVER_DATE_FORMAT) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDate.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_1)) {
            if (newDateFormat == SERVER_DATE_FORMAT_1) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDate1.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_2)) {
            if (newDateFormat == SERVER_DATE_FORMAT_2) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDate2.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_3)) {
            if (newDateFormat == SERVER_DATE_FORMAT_3) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDate3.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(SERVER_DATE_FORMAT_4)) {
            if (newDateFormat == SERVER_DATE_FORMAT_4) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfServerDate4.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(MMM_DATE_FORMAT)) {
            if (newDateFormat == MMM_DATE_FORMAT) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfMMMDisplayedDate.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(MMM_DATE_FORMAT_HMS_AA)) {
            if (newDateFormat == MMM_DATE_FORMAT_HMS_AA) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfMMMDisplayedDateHMSA.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        } else if (dateString.isDateFormatValid(MMM_DATE_FORMAT_HM_AA)) {
            if (newDateFormat == MMM_DATE_FORMAT_HM_AA) {
                return dateString
            }
            try {
                val formatter = SimpleDateFormat(newDateFormat)
                return formatter.format(sdfMMMDisplayedDateHMA.parse(dateString))
            } catch (e: ParseException) {
                dateError = e
            }
        }

        // Reached when no pattern matched or a parse failed. In both cases the input comes back
        // unchanged, so callers cannot tell a conversion from a pass-through when the source and
        // target text look alike.
        return dateString
    }
}
