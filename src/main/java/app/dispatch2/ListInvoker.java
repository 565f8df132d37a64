/*
 * Turns a stored list into a deferred result chosen by selector: 0 to 4 pass the whole list to a
 * static method, 5 and 6 read its first element, and any other selector maps the scanner code
 * types in the list to a ValueKey built from format flags.
 */
package app.dispatch2;

import barcode.FormatFlagsBuilder;

import bo.app.de;
import bo.app.g6;
import bo.app.ka;
import bo.app.o1;
import bo.app.p;

import com.altalix.scanner.CodeType;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.reflect.y_2;

import app.lifecycle.ValueKey;

public final class ListInvoker implements Function0 {
    public final List items;
    public final int selector;

    /**
     * Unlike the other invokers here, this constructor takes the selector before the list.
     */
    public ListInvoker(int selector, List items) { this.selector = selector; this.items = items; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return de.b(items);
            case 1: return g6.a(items);
            case 2: return ka.c(items);
            case 3: return o1.a(items);
            case 4: return p.b(items);
            // Throws IndexOutOfBoundsException on an empty list and ClassCastException if the
            // first element is not a y_2.
            case 5: return ((y_2) items.get(0)).f();
            case 6: return ((y_2) items.get(0)).f();
            default:
                // Builds the scanner format flags from the requested code types.
                List barcodePair = items;
                CodeType pairFormat1 = CodeType.BARCODE;
                CodeType pairFormat2 = CodeType.QR_CODE;
                // The both-types check has to come first, because the single-type checks below
                // would otherwise catch a list holding both.
                if (barcodePair.contains(pairFormat1) && barcodePair.contains(pairFormat2)) {
                    FormatFlagsBuilder pairBuilder = new FormatFlagsBuilder(9);
                    pairBuilder.addFormats(0);
                    return new ValueKey(pairBuilder.flags);
                }
                if (barcodePair.contains(pairFormat1)) {
                    FormatFlagsBuilder linearBuilder = new FormatFlagsBuilder(9);
                    linearBuilder.addFormats(1, 2, 32, 64, 4);
                    return new ValueKey(linearBuilder.flags);
                }
                if (barcodePair.contains(pairFormat2)) {
                    FormatFlagsBuilder qrBuilder = new FormatFlagsBuilder(9);
                    qrBuilder.addFormats(256);
                    return new ValueKey(qrBuilder.flags);
                }
                // A list with neither type, including an empty one, gets the same single 0 format
                // as the both-types branch.
                FormatFlagsBuilder fallbackBuilder = new FormatFlagsBuilder(9);
                fallbackBuilder.addFormats(0);
                return new ValueKey(fallbackBuilder.flags);
        }
    }
}
