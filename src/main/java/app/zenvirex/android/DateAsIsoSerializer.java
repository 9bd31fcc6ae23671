package app.zenvirex.android;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import app.startup.DateFormatUtil;

import kinds.ValueKind;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import util.KeyDerivationJob;

/**
 * Serialize [java.util.Date] as RFC 3339 dates.
 * Offset 'Z' is interpreted as UTC.
 */
public final class DateAsIsoSerializer implements KSerializer {
    /**
     * The single shared instance; the constructor is private, so every date field uses this one
     * serializer.
     */
    public static final DateAsIsoSerializer INSTANCE = new DateAsIsoSerializer();

    /**
     * Parse the standard subset of RFC 3339 dates.
     * There are multiple valid formats which are parsed correctly by this implementation:<dl>
     * <dt>Date only</dt><dd><code>yyyy-MM-dd</code> or <code>yyyyMMdd</code> (read in the default time zone)</dd>
     * <dt>Complete UTC date and time:</dt><dd><code>yyyy-MM-ddTHH:mm:ss.SSSZ</code> or <code>yyyyMMddTHHmmss.SSSZ</code></dd>
     * <dt>Complete Time Zone date and time:</dt><dd><code>yyyy-MM-ddTHH:mm:ss.SSS±hh:mm</code> or <code>yyyyMMddTHHmmss.SSS±hhmm</code>
     * (although <code>±hhmm</code> is not part of RFC 3339, it is also accepted)</dd>
     * </dl>
     * A date with a time but without a time zone indicator is rejected.
     *
     * @param date            the date string to parse.
     * @return a new [java.util.Date].
     * @throws IOException if no valid RFC 3339 date could be parsed from the supplied string.
     */
    private static Date parseRFC3339(String date) throws IOException {
        // Time fields start at zero, so a value without seconds or a fraction gets :00.000.
        int year, month, day, hour=0, minute=0, second=0, milisecond=0;
        TimeZone zone = DateFormatUtil.gmt;
        try {
            int offset = 0;
            year = DateFormatUtil.parseNumber( date, offset, offset+4 );
            offset += 4;

            if( DateFormatUtil.matchesChar( date, offset, '-') )
                offset++;

            month = DateFormatUtil.parseNumber( date, offset, offset+2 );
            offset += 2;

            if( DateFormatUtil.matchesChar( date, offset, '-' ) )
                offset++;

            day = DateFormatUtil.parseNumber( date, offset, offset+2 );
            offset += 2;

            boolean hasTime = DateFormatUtil.matchesChar( date, offset, 'T' );

            // A date with nothing after the day is read at midnight in the default time zone. A
            // date followed by a zone but no 'T', such as "2024-01-05Z", falls through and is read
            // at midnight in that zone.
            if( !hasTime && date.length() <= offset ) {
                // date only, in the default time zone
                return new GregorianCalendar( year, month-1, day ).getTime();
            }

            if( hasTime ) {

                offset++;

                hour = DateFormatUtil.parseNumber( date, offset, offset+2 );
                offset += 2;

                if( DateFormatUtil.matchesChar( date, offset, ':' ) )
                    offset++;

                minute = DateFormatUtil.parseNumber( date, offset, offset+2 );
                offset += 2;

                if( DateFormatUtil.matchesChar( date, offset, ':' ) )
                    offset++;

                if( date.length() > offset ) {
                    char c = date.charAt( offset );
                    // Seconds are optional: when the offset follows the minutes directly, as in
                    // "T10:15Z", second and millisecond stay 0.
                    if( c != 'Z' && c != '+' && c != '-' ) {
                        offset += 2;
                        second = DateFormatUtil.parseNumber( date, offset - 2, offset);
                        // The strict calendar below would reject a second of 60, so values 60 to
                        // 62 are lowered to 59 and the rest of the instant is kept.
                        if (second > 59 && second < 63) {
                            second = 59; // create a valid date with a invalid date (second is 60 or 61)
                        }
                        if( DateFormatUtil.matchesChar( date, offset, '.' )) {
                            offset++;
                            // The scan starts one past the first fraction character and stops at
                            // the first non-digit, which is where the offset is then expected.
                            int end = offset + 1;
                            while(end < date.length()) {
                                char digit = date.charAt( end );
                                if( digit < '0' || digit > '9' ) {
                                    break;
                                }
                                end++;
                            }
                            end = Math.min( end, date.length() );
                            int digitsEnd = Math.min( end, offset + 3 );	// maximum of three digits for milliseconds
                            milisecond = DateFormatUtil.parseNumber( date, offset, digitsEnd );
                            // Scales the kept digits to milliseconds: ".5" gives 5 × 100 = 500,
                            // ".12" gives 120, and ".123456" keeps "123".
                            milisecond *= Math.pow(10, 3-(digitsEnd-offset));
                            // further digits are skipped
                            offset = end;
                        }
                    }
                }
            }

            // Reaching the end here means no offset was given, so the value is rejected instead of
            // being read in the zone set above.
            if( date.length() <= offset )
                throw new IllegalArgumentException("No time zone indicator");

            char timezoneIndicator = date.charAt( offset );

            if( timezoneIndicator == 'Z' ) {
                // UTC
            } else if( timezoneIndicator == '+' || timezoneIndicator == '-' ) {
                String timezoneOffset = date.substring( offset );

                // Zero offsets keep the zone set above; every other offset goes through the
                // lookup.
                if( "+0000".equals(timezoneOffset) || "+00:00".equals(timezoneOffset)) {
                    // UTC
                } else {
                    String timezoneID = "GMT" + timezoneOffset;
                    // TimeZone.getTimeZone falls back to "GMT" for an ID it cannot understand,
                    // such as "GMT+25:00". The ID comparison below turns that fallback into an
                    // error, and it also rejects "+02" without minutes.
                    zone = TimeZone.getTimeZone( timezoneID );

                    String act = zone.getID();
                    if( !act.equals( timezoneID ) ) {
                        /* The resolved ID uses the GMT+hh:mm form, so an offset given as +hhmm
                         * is compared against the resolved ID without its colon.
                         */
                        String cook = act.replace( ":", "" );
                        if( !cook.equals( timezoneID ) )
                            throw new IndexOutOfBoundsException( "Mismatching time zone indicator: "+timezoneID+" given, resolves to "+zone.getID() );
                    }
                }
            } else
                throw new IndexOutOfBoundsException( "Invalid time zone indicator '" + timezoneIndicator+"'");

            Calendar timestamp = new GregorianCalendar( zone );
            // Non-lenient, so getTime() throws IllegalArgumentException for out-of-range fields
            // such as month 13 or 31 April, and the catch reports that as an invalid date.
            timestamp.setLenient( false );

            timestamp.set( Calendar.YEAR, year);
            timestamp.set( Calendar.MONTH, month-1);
            timestamp.set( Calendar.DAY_OF_MONTH, day);
            timestamp.set( Calendar.HOUR_OF_DAY, hour);
            timestamp.set( Calendar.MINUTE, minute);
            timestamp.set( Calendar.SECOND, second);
            timestamp.set( Calendar.MILLISECOND, milisecond);

            return timestamp.getTime();
        } catch( IndexOutOfBoundsException | IllegalArgumentException e ) {
            throw new IOException( "Not an RFC 3339 date: "+date, e );
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        String date$ = decoder.decodeString();
        try {
            return parseRFC3339(date$);
        } catch (IOException e) {
            // passed on unchanged, although it is a checked exception
            throw rethrow(e);
        }
    }

    private DateAsIsoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public static final KeyDerivationJob descriptor = serialsupport.SerialSupport.primitiveDescriptor("DateAsIsoSerializer", ValueKind.STRING);

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Date throws ClassCastException.
        Date date = (Date) value;
        TimeZone zone = DateFormatUtil.gmt;
        Calendar timestamp = new GregorianCalendar( DateFormatUtil.gmt, Locale.US );
        timestamp.setTime( date );
        // 24 is the exact length of "yyyy-MM-ddTHH:mm:ss.SSSZ" for a four-digit year.
        StringBuilder res = new StringBuilder(24);

        // The output always has milliseconds and 'Z', which parseRFC3339 reads back to the same
        // instant. An offset such as +02:00 on input is not kept.
        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.YEAR ), 4 );
        res.append('-');
        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.MONTH )+1, 2 );
        res.append('-');
        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.DAY_OF_MONTH ), 2 );
        res.append('T');

        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.HOUR_OF_DAY ), 2 );
        res.append(':');
        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.MINUTE ), 2 );
        res.append(':');
        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.SECOND ), 2 );
        res.append('.');
        DateFormatUtil.appendPadded( res, timestamp.get( Calendar.MILLISECOND ), 3 );

        // result is always UTC
        res.append('Z');
        encoder.encodeString(res.toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
