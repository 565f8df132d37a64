/*
 * Supplies values or actions for the details fragment as a no-argument function whose result
 * depends on id. Ids 0 to 3 each read one string from the fragment's arguments bundle, giving null
 * when the bundle or key is absent. Id 4 builds a screen analytics event from three fragment
 * argument values. Id 5 navigates up, and any other id passes the NavController to l5_2.a.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import android.os.BaseBundle;

import com.google.android.gms.internal.mlkit_vision_barcode.l5_2;

import app.analytics.events.ParameterisedScreenEvent;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DorvoNexDetailsValueProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Set once in the constructor, so a given instance does the same thing on every invoke.
     */
    public final int id;
    public final DorvoNexDetailsFragment fragment;

    public DorvoNexDetailsValueProvider(DorvoNexDetailsFragment dorvoNexDetailsFragment, int i) {
        this.id = i;
        this.fragment = dorvoNexDetailsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // getArguments() is null when the fragment has no bundle, which is why each
                // reading case checks it first.
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    return arguments.getString("KEY_LOCATION_ID");
                }
                return null;
            case 1:
                BaseBundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("KEY_TERMINAL_ID");
                }
                return null;
            case 2:
                BaseBundle arguments3 = this.fragment.getArguments();
                if (arguments3 != null) {
                    return arguments3.getString("KEY_TERMINAL_SERIAL");
                }
                return null;
            case 3:
                BaseBundle arguments4 = this.fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4.getString("KEY_TERMINAL_STATUS");
                }
                return null;
            case 4:
                DorvoNexDetailsFragment dorvoNexDetailsFragment = this.fragment;
                // Missing values become empty strings, so the event map never holds null; for
                // example, a null serial gives serialNumber "".
                String str = dorvoNexDetailsFragment.terminalIdArgument.getValue();
                if (str == null) {
                    str = "";
                }
                // argumentThree and argumentFour are cast to String, so their values must be
                // strings or null.
                String str2 = (String) dorvoNexDetailsFragment.argumentThree.getValue();
                String str3 = (String) dorvoNexDetailsFragment.argumentFour.getValue();
                return new ParameterisedScreenEvent("machineDetails", TrackingCategory.CARD_MACHINES.getTrackedValue(), MapsKt.mapOf(new Pair("dorvoNexId", str), new Pair("serialNumber", str2 != null ? str2 : ""), new Pair("dorvoNexStatus", str3 != null ? str3 : "")));
            case 5:
                // Unlike ids 0 to 4, ids 5 and above act on navigation and return Unit.INSTANCE
                // rather than a value.
                androidx.navigation.fragment.FragmentKt.findNavController(this.fragment).navigateUp();
                return Unit.INSTANCE;
            // Reached by id 6, which DorvoNexDetailsContent passes, and by any id above 5.
            default:
                com.google.android.gms.internal.mlkit_vision_barcode.l5_2.a(androidx.navigation.fragment.FragmentKt.findNavController(this.fragment));
                return Unit.INSTANCE;
        }
    }
}
