/*
 * Defers work on one JSONObject, chosen by a selector fixed at construction. Most selectors hand
 * the object to a static method in one of several classes and return that method's result, while
 * two only wrap it in a message string. The field holds the object by reference, so changes made
 * to it before invoke runs are what the called method sees.
 */
package app.dispatch2;

import bo.app.fe;
import bo.app.k;
import bo.app.l3;
import bo.app.mc;
import bo.app.md;
import bo.app.ne;
import bo.app.o7;
import bo.app.pb;
import bo.app.q5;
import bo.app.x8;
import bo.app.z9;

import com.braze.support.e;
import com.braze.support.f;
import com.braze.support.i;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonInvoker implements Function0 {
    public final JSONObject json;
    public final int selector;

    public JsonInvoker(JSONObject json, int selector) { this.json = json; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return fe.a(json);
            case 1: return fe.b(json);
            case 2: return k.b(json);
            case 3: return l3.d(json);
            case 4: return l3.e(json);
            case 5: return l3.b(json);
            case 6: return l3.c(json);
            case 7: return mc.m(json);
            case 8: return md.a(json);
            // This is the only case with a second argument: the fixed key "ab_install_attribution"
            // is passed together with the object.
            case 9: return ne.a("ab_install_attribution", json);
            case 10: return o7.b(json);
            case 11: return pb.a(json);
            case 12: return q5.a(json);
            case 13: return x8.a(json);
            case 14: return z9.a(json);
            case 15: return z9.b(json);
            // Braze's own log messages (private in its jar), written out.
            case 16: return "Failed to deserialize content card json. Payload: " + json;
            // Text-only cases like this one don't throw on a null json, because string
            // concatenation turns a null reference into the word null.
            case 17: return "Short News card doesn't contain image url, parsing type as Text Announcement. JSON: " + json;
            case 18: return e.b(json);
            case 19: return f.b(json);
            case 20: return f.a(json);
            case 21: return i.a(json);
            case 22: return i.b(json);
            // Selectors outside 0 to 22 run i.c.
            default:
                return i.c(json);
        }
    }
}
