/*
 * Defers work on a Uri and a string: selector 0 passes both to sd.a, and every other selector only
 * formats them into a message.
 */
package app.dispatch2;

import android.net.Uri;

import bo.app.sd;


import kotlin.jvm.functions.Function0;

public final class UriStringInvoker implements Function0 {
    public final Uri uri;
    public final String text;
    public final int selector;

    public UriStringInvoker(Uri uri, String text, int selector) { this.uri = uri; this.text = text; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return sd.a(uri, text);
            // Kinds 1 and up are Braze's own log messages (private in its jar), written out.
            case 1: return "Not passing local uri to BrazeDeeplinkHandler. Got local uri: " + uri + " for url: " + text;
            default:
                // This text differs from case 1 only by the final period, so the exact wording
                // depends on whether the selector was 1 or some other nonzero value.
                return "Not passing local uri to BrazeDeeplinkHandler. Got local uri: " + uri + " for url: " + text + '.';
        }
    }
}
