package app.dispatch2;

import bo.app.qd;
import bo.app.ra;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;

/**
 * Passes the two ints unchanged, first then second, to the call picked by selector.
 */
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
            case 2: {
                return ContentCardAdapter.d(first, second);
            }
            case 3: {
                return DefaultInAppMessageViewWrapper$open$2.a(first, second);
            }
            // Selectors 4, 5 and the default all call BrazeImageUtils, each a different method.
            case 4: {
                return BrazeImageUtils.v(first, second);
            }
            case 5: {
                return BrazeImageUtils.g(first, second);
            }
            // Selectors outside 0 to 5, negative values included, use BrazeImageUtils.h.
            default:
                return BrazeImageUtils.h(first, second);
        }
    }
}
