/*
 * Checks that DateUtils.getFormattedDateString reads the server's date shapes and writes them
 * month/day/year with zero padding. The shapes are ISO with or without a time, month-first numeric
 * with a 12-hour time, and an abbreviated month name. Text it cannot read comes back as given.
 */
package com.jaldazo.support.support

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.jaldazo.freighttracker.AppRunner

@RunWith(AppRunner::class)
class DateUtilsTest {

    @Test
    fun serverDatesAreShownInTheDisplayFormats() {
        assertEquals("03/02/2019", DateUtils.getFormattedDateString(DateUtils.DISPLAYED_DATE_FORMAT, "2019-03-02T14:33:00"))
        assertEquals("03/02/2019 02:33 PM",
            DateUtils.getFormattedDateString(DateUtils.DISPLAYED_DATE_FORMAT_HM_AA, "3/2/2019 2:33:00 PM"))
        assertEquals("02/13/2019", DateUtils.getFormattedDateString(DateUtils.DISPLAYED_DATE_FORMAT, "2019-02-13"))
    }

    @Test
    fun aDateWithATimeKeepsItsTime() {
        assertEquals("03/02/2019 02:33 PM",
            DateUtils.getFormattedDateString(DateUtils.DISPLAYED_DATE_FORMAT_HM_AA, "Mar 02, 2019 02:33:00 PM"))
    }

    @Test
    fun anUnknownDateComesBackUnchanged() {
        assertEquals("next Tuesday", DateUtils.getFormattedDateString(DateUtils.DISPLAYED_DATE_FORMAT, "next Tuesday"))
    }
}
