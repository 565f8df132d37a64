/*
 * Runs one of thirty calls on a stored string, chosen by selector: 0 to 18 go to static methods in
 * sd, t6, v6, w6 and z0, and 19 onward, default included, go to Braze UI and in-app message
 * classes. Each call gets the string as its only argument and runs only when invoke is called.
 */
package app.dispatch2;

import bo.app.sd;
import bo.app.t6;
import bo.app.v6;
import bo.app.w6;
import bo.app.z0;

import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.ui.BrazeWebViewActivity$createWebViewClient$1;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.JavascriptInterfaceBase;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.support.UriUtils;

import kotlin.jvm.functions.Function0;

public final class StringInvoker implements Function0 {
    public final String text;
    public final int selector;

    public StringInvoker(String text, int selector) { this.text = text; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return sd.d(text);
            case 1: return sd.b(text);
            case 2: return sd.a(text);
            case 3: return sd.c(text);
            case 4: return t6.e(text);
            case 5: return t6.f(text);
            case 6: return v6.b(text);
            case 7: return w6.d(text);
            // The cast to Object makes Java choose the w6.a overload declared for Object, even if
            // one taking String also exists.
            case 8: return w6.a((Object) text);
            case 9: return w6.b(text);
            // Cases 10 to 18 reach nine z0 methods in no letter order, so look up the case instead
            // of guessing from the letter.
            case 10: return z0.n(text);
            case 11: return z0.d(text);
            case 12: return z0.s(text);
            case 13: return z0.p(text);
            case 14: return z0.h(text);
            case 15: return z0.b(text);
            case 16: return z0.j(text);
            case 17: return z0.l(text);
            case 18: return z0.f(text);
            case 19: return UriUtils.a(text);
            case 20: return InAppMessageHtmlBase.o(text);
            case 21: return BrazeWebViewActivity$createWebViewClient$1.a(text);
            case 22: return BrazeWebViewClient.e(text);
            case 23: return JavascriptInterfaceBase.b(text);
            case 24: return JavascriptInterfaceBase.c(text);
            case 25: return JavascriptInterfaceBase.a(text);
            case 26: return UserJavascriptInterfaceBase.o(text);
            case 27: return UserJavascriptInterfaceBase.t(text);
            case 28: return UserJavascriptInterfaceBase.q(text);
            default:
                // Any selector above 28 or below 0 lands here instead of throwing.
                return UserJavascriptInterfaceBase.e(text);
        }
    }
}
