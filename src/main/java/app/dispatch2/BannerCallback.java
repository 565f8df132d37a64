/*
 * Holds a Banner and a selector and, when invoked as a Function0, passes the banner to one of four
 * bo.app.q methods chosen by the selector, returning that method's result.
 */
package app.dispatch2;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerCallback implements Function0 {

    public final int selector;

    public final Banner banner;

    public BannerCallback(Banner banner, int selector) {
        this.selector = selector;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return bo.app.q.a(banner);
            case 1:
                return bo.app.q.b(banner);
            case 2:
                return bo.app.q.c(banner);
            // Selector 3 and any value outside 0–2, including negatives, fall through to q.d.
            default:
                return bo.app.q.d(banner);
        }
    }
}
