package app.dispatch2;

import bo.app.fe;
import bo.app.k_2;
import bo.app.l3_2;
import bo.app.mc_2;
import bo.app.md;
import bo.app.ne;
import bo.app.o7_2;
import bo.app.pb_2;
import bo.app.q5_2;
import bo.app.x8_2;
import bo.app.z9_2;

import com.braze.Braze;
import com.braze.enums.CardKey;
import com.braze.support.e_2;
import com.braze.support.f_2;
import com.braze.support.i_2;

import functions.NoArgAction;

import org.json.JSONObject;

/**
 * Passes the same JSONObject to one of twenty-four calls picked by selector. The constructor keeps
 * the object itself, so the call sees any changes made before invoke runs.
 */
public final class JsonInvoker implements NoArgAction {
    public final JSONObject json;
    public final int selector;

    public JsonInvoker(JSONObject json, int selector) { this.json = json; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return fe.a(json);
            case 1: return fe.b(json);
            case 2: return k_2.b(json);
            case 3: return l3_2.d(json);
            case 4: return l3_2.e(json);
            case 5: return l3_2.b(json);
            case 6: return l3_2.c(json);
            case 7: return mc_2.m(json);
            case 8: return md.a(json);
            // Only this selector adds an argument: a fixed string key passed ahead of json.
            case 9: return ne.a("ab_install_attribution", json);
            case 10: return o7_2.b(json);
            case 11: return pb_2.a(json);
            case 12: return q5_2.a(json);
            case 13: return x8_2.a(json);
            case 14: return z9_2.a(json);
            case 15: return z9_2.b(json);
            case 16: return Braze.u2(json);
            case 17: return CardKey.Provider.a(json);
            case 18: return e_2.b(json);
            case 19: return f_2.b(json);
            case 20: return f_2.a(json);
            case 21: return i_2.a(json);
            case 22: return i_2.b(json);
            // Selectors outside 0 to 22 run i_2.c.
            default:
                return i_2.c(json);
        }
    }
}
