/*
 * String checks for form input: a strict whole-string date parse, and regex, length and digit
 * tests, each returning false on bad input instead of throwing.
 */
package com.jaldazo.support.support.extensions

import android.annotation.SuppressLint

import java.text.ParsePosition
import java.text.SimpleDateFormat

/**
 * True when the whole string is a date in [format]; a string that only starts with one is not.
 */
@SuppressLint("SimpleDateFormat")
fun String.isDateFormatValid(format: String): Boolean {
    return try {
        val sdf = SimpleDateFormat(format)
        // Non-lenient parsing rejects out-of-range fields such as month 13 instead of rolling them
        // into the next year.
        sdf.isLenient = false
        val position = ParsePosition(0)
        // parse returns null on failure instead of throwing, and the index check rejects trailing
        // text: "2020-01-01x" in yyyy-MM-dd stops at 10 of 11 characters.
        sdf.parse(this, position) != null && position.index == length
    } catch (e: Exception) {
        // An invalid pattern makes the SimpleDateFormat constructor throw, and that case counts as
        // not valid too.
        false
    }
}

/**
 * US zip code, 5 digits with an optional 4-digit extension.
 */
fun String.isZipCodeValid(): Boolean = Regex("^\\d{5}(-\\d{4})?$").matches(this)

/**
 * A US phone number: 10 digits, or 11 starting with 1, once everything but the digits is removed.
 */
fun isPhoneNumberValid(number: String?): Boolean {
    // Null gives false, and so does text with too few or too many digits once the brackets, spaces
    // and dashes are gone.
    val digits = number?.filter { it.isDigit() } ?: return false
    return digits.length == 10 || (digits.length == 11 && digits.startsWith("1"))
}

fun String.isStringLengthCorrect(min: Int, max: Int): Boolean = length in min..max

/**
 * A temperature as typed: an optional minus, digits and at most one decimal point.
 */
fun String.isValidTemperature(): Boolean = Regex("^-?(\\d+\\.?\\d*|\\.\\d+)$").matches(this)

/**
 * Only whole numbers in Int range pass: "1.5" and a ten-digit "9999999999" both give false.
 */
fun String.isNumeric(): Boolean = toIntOrNull() != null
