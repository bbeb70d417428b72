/*
 * Small date helpers: today's date in the system default time zone, and strict parsing of text
 * against a SimpleDateFormat pattern.
 */
package com.belredex.tronixpay.commonService;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

public class DateUtilsService {

    public LocalDate getLocalDate() {
        return LocalDate.now();
    }

    public static Date parseDate(String text, String pattern) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        // Strict mode rejects out-of-range fields, so with pattern MM a month of 13 throws
        // ParseException instead of rolling over into the next year.
        dateFormat.setLenient(false);
        return dateFormat.parse(text);
    }
}
