/*
 * Converts between Date and ISO-8601 text and finds the bounds of the current week. Parsing and
 * formatting use ThreeTen formatters and bridge to Date through DateTimeUtils. The week bounds use
 * a local-time Calendar whose week starts on Monday.
 */
package com.mibeza.cleaning.common.utils;

import org.threeten.bp.DateTimeUtils;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;
import org.threeten.bp.temporal.TemporalAccessor;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * withZone(UTC) supplies the zone that an Instant lacks, so formatting works and always prints
     * UTC fields before the literal Z.
     */
    private static final DateTimeFormatter UTC_FORMAT =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private DateUtils() {
    }

    /**
     * Parses ISO-8601 text such as 2020-05-04T10:15:30Z, 2020-05-04T10:15:30.123+02:00 or
     * 2020-05-04. Text without an offset is read as UTC.
     */
    public static Date getDateFromString(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("No date", 0);
        }
        try {
            // ZonedDateTime is tried first, so an offset in the text is kept; a date-time without
            // one falls back to LocalDateTime.
            TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME
                    .parseBest(text, ZonedDateTime.FROM, LocalDateTime.FROM);
            // A local date-time is pinned to UTC, e.g. 10:15:30 without an offset becomes
            // 10:15:30Z.
            Instant instant = parsed instanceof ZonedDateTime
                    ? ((ZonedDateTime) parsed).toInstant()
                    : ((LocalDateTime) parsed).toInstant(ZoneOffset.UTC);
            return DateTimeUtils.toDate(instant);
        } catch (DateTimeParseException e) {
            try {
                // ISO_DATE_TIME needs a time part, so a bare date parses only here, as midnight
                // UTC of that day.
                return DateTimeUtils.toDate(LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant());
            } catch (DateTimeParseException ignored) {
                // When both attempts fail, the message and error index come from the date-time
                // attempt.
                throw new ParseException(e.getMessage(), e.getErrorIndex());
            }
        }
    }

    /**
     * Formats as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC.
     */
    public static String getUtcFormat(Date date) {
        return UTC_FORMAT.format(DateTimeUtils.toInstant(date));
    }

    /**
     * Monday 00:00:00.000 of the current week, local time.
     */
    public static Date getStartOfWeek() {
        Calendar calendar = getCurrentWeek();
        // With Monday as the first day of the week, setting MONDAY moves to this week's start, so
        // a Sunday yields the Monday six days earlier.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Sunday 23:59:59.999 of the current week, local time.
     */
    public static Date getEndOfWeek() {
        Calendar calendar = getCurrentWeek();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    private static Calendar getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        // Read once so the week is fixed before DAY_OF_WEEK is set.
        calendar.get(Calendar.WEEK_OF_YEAR);
        return calendar;
    }
}
