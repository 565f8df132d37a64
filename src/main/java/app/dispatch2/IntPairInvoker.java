/*
 * Builds a deferred result from two stored ints: selector 0 calls qd.b and 1 calls ra.a, while 2
 * to 5 and the default only format a message from the pair.
 */
package app.dispatch2;

import bo.app.qd;
import bo.app.ra;


import kotlin.jvm.functions.Function0;

public final class IntPairInvoker implements Function0 {
    public final int first;
    public final int second;
    public final int selector;

    public IntPairInvoker(int first, int second, int selector) { this.first = first; this.second = second; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: {
                return qd.b(first, second);
            }
            case 1: {
                return ra.a(first, second);
            }
            // Braze's own log messages (private in its jar), written out.
            case 2: {
                return "Not marking all on-screen cards as read. Either the first or last index is negative. First visible: "
                    + first + " . Last visible: " + second;
            }
            case 3: {
                // The difference is taken in int arithmetic before it joins the text, so first 120
                // and second 20 give "of 100", and a gap too large for an int wraps around.
                return "Detected (bottom - top) of " + (first - second) + " in OnLayoutChangeListener";
            }
            case 4: {
                return "Sampling bitmap with destination image bounds: (width " + first + " height " + second + ')';
            }
            case 5: {
                // The text matches case 4 with the labels swapped, so here first is reported as
                // height and second as width.
                return "Sampling bitmap with destination image bounds: (height " + first + " width " + second + ')';
            }
            default:
                // Selectors above 5 or below 0 fall here.
                return "Display width: " + first + " and height " + second;
        }
    }
}
