/*
 * Moshi calls toJson and fromJson to turn Date values into text of the fixed pattern and back. The
 * US locale keeps the digits and format independent of the device language. The pattern has no
 * zone, so the default time zone is used both ways.
 */
package uno.intersoft.network;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Moshi adapter for the service's dates, written as "yyyy-MM-dd'T'HH:mm:ss". */
public final class CustomDateAdapter {
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    @ToJson
    public String toJson(Date date) {
        // A formatter is made on each call because SimpleDateFormat holds mutable state and must
        // not be shared across threads.
        return new SimpleDateFormat(PATTERN, Locale.US).format(date);
    }

    @FromJson
    public Date fromJson(String json) throws ParseException {
        return new SimpleDateFormat(PATTERN, Locale.US).parse(json);
    }
}
