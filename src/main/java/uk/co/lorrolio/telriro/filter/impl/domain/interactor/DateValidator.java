package uk.co.lorrolio.telriro.filter.impl.domain.interactor;

import com.google.android.gms.internal.mlkit_vision_barcode.i0;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DateValidator {
    public static final DateValidatorCompanion Companion = new DateValidatorCompanion();

    /**
     * Returns a pair of (valid, date). Null input, empty input, input under eight characters and
     * any parse exception all give (false, null).
     */
    public static Pair parseAndValidateDate(String dateString) {
        Pair result;
        if (dateString != null && dateString.length() != 0 && dateString.length() >= 8) {
            try {
                String pattern;
                if (StringsKt.contains(dateString, "/", false)) {
                    pattern = "dd/MM/yyyy";
                } else {
                    pattern = "ddMMyyyy";
                }

                SimpleDateFormat sdf = new SimpleDateFormat(pattern, i0.b());
                // Strict parsing rejects dates such as 32/01/2024 and any trailing characters. A
                // parsed date of today at midnight is not after now, so it counts as valid.
                sdf.setLenient(false);
                ParsePosition position = new ParsePosition(0);
                Date date = sdf.parse(dateString, position);
                if (position.getIndex() != dateString.length()) {
                    date = null;
                }
                // Valid only when the date is not in the future
                Boolean isNotInFuture = date != null && date.compareTo(new Date()) <= 0;

                return new Pair(isNotInFuture, date);
            } catch (Exception e) {
                result = new Pair(false, null);
                return result;
            }
        } else {
            result = new Pair(false, null);
            return result;
        }
    }
}
