package app.deeplink3;


import com.google.android.gms.internal.measurement.S2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.measurement.internal.F_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;

import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath;
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkQueryParam;

public final class DeeplinkUrlBuilder implements F_2 {
    public static ArrayList<String> buildAllDeeplinks() {
        Iterable _this = DeeplinkPath.getEntries();
        final ArrayList destination = new ArrayList();
        for (DeeplinkPath element : (Iterable<DeeplinkPath>) _this) {
            String it = DeeplinkUrlBuilder.buildDeeplink(
                    element,
                    "https://account.sampleapp.example",
                    element.getExternalDeeplinkPath()
            );
            if (it != null) destination.add(it);
        }
        Iterable _this_1 = DeeplinkPath.getEntries();
        final ArrayList destination_1 = new ArrayList();
        for (DeeplinkPath element_1 : (Iterable<DeeplinkPath>) _this_1) {
            String it_1 = DeeplinkUrlBuilder.buildDeeplink(
                    element_1,
                    "dojo://applink",
                    element_1.getApplinkPath()
            );
            if (it_1 != null) destination_1.add(it_1);
        }
        // CollectionsKt.plus returns a new list with the https links followed by the applink ones,
        // and that list is then copied into a fresh ArrayList.
        return new ArrayList<String>(CollectionsKt.plus(
                (Collection) destination,
                (Iterable) destination_1
        ));
    }

    public static String buildDeeplink(
            DeeplinkPath path,
            String scheme,
            String pathPart) {
        // A null path part means the entry has no link under this prefix, and both callers skip a
        // null result.
        if (pathPart == null) return null;
        // When there are no required params the query part is empty. Otherwise "&", "?" and
        // each param as "name=" are joined.
        String queryPart = ((Collection) path.getRequiredParams()).isEmpty() ? "" : CollectionsKt.joinToString(
                (Iterable<DeeplinkQueryParam>) path.getRequiredParams(),
                "&",
                "?",
                "",
                -1,
                "...",
                param -> param.getParam() + "="
        );

        // No separator is added between scheme and pathPart, so any slash has to come from
        // pathPart itself.
        return scheme + pathPart + queryPart;
    }

    @Override
    public Object zza() {
        ((U2_2) (V2_2) S2.b.get()).getClass();
        // The getClass calls on the fetched object and on this Long only act as null checks, and a
        // null value throws NullPointerException.
        Long l_ = (Long) U2_2.H.a();
        l_.getClass();
        return l_;
    }
}
