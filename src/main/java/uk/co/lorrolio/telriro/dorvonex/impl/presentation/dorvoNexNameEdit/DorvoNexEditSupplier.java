/*
 * Zero-argument callbacks for the name edit screen, selected by index. Indices 0 to 4 each read
 * one string from the fragment's argument bundle. Index 5 builds the screen analytics event from
 * the fragment's terminal id, serial and status values, and any other index closes the screen.
 * Because index is final, one instance serves one purpose for its whole lifetime.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit;

import android.os.BaseBundle;

import app.analytics.events.ParameterisedScreenEvent;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

import kotlin.jvm.functions.Function0;

public final class DorvoNexEditSupplier implements Function0 {
    public final int index;
    public final DorvoNexEditFragment fragment;

    public DorvoNexEditSupplier(DorvoNexEditFragment dorvoNexEditFragment, int i) {
        this.index = i;
        this.fragment = dorvoNexEditFragment;
    }

    @Override
    public final Object invoke() {
        // Each bundle branch returns null both when the fragment has no arguments and when its key
        // is missing, so callers must accept null.
        switch (this.index) {
            case 0:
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
                    return arguments3.getString("KEY_MACHINE_NAME");
                }
                return null;
            case 3:
                BaseBundle arguments4 = this.fragment.getArguments();
                if (arguments4 != null) {
                    return arguments4.getString("KEY_SERIAL");
                }
                return null;
            case 4:
                BaseBundle arguments5 = this.fragment.getArguments();
                if (arguments5 != null) {
                    return arguments5.getString("KEY_STATUS");
                }
                return null;
            case 5:
                DorvoNexEditFragment dorvoNexEditFragment = this.fragment;
                // A null terminal id becomes an empty string, so mapOf never receives a null value
                // for dorvoNexId.
                String dorvoNexId = dorvoNexEditFragment.terminalIdArgument.getValue();
                if (dorvoNexId == null) {
                    dorvoNexId = "";
                }
                String serial = (String) dorvoNexEditFragment.serialNumber.getValue();
                String status = (String) dorvoNexEditFragment.machineStatus.getValue();
                String trackedValue = TrackingCategory.CARD_MACHINES.getTrackedValue();
                Pair pair = new Pair("dorvoNexId", dorvoNexId);
                if (serial == null) {
                    serial = "";
                }
                // Every property value is non-null because a null serial or status is replaced by
                // an empty string; for example, a null status gives dorvoNexStatus mapped to an
                // empty string.
                Map properties = MapsKt.mapOf(pair, new Pair("serialNumber", serial), new Pair("dorvoNexStatus", status != null ? status : ""));
                // The event name is editMachineName and its category comes from
                // TrackingCategory.CARD_MACHINES, carrying the three properties dorvoNexId,
                // serialNumber and dorvoNexStatus.
                return new ParameterisedScreenEvent("editMachineName", trackedValue, properties);
            // DorvoNexEditContent reaches this branch with index 6.
            default:
                // Unlike the branches above, this one acts for its side effect and returns Unit
                // rather than a value.
                this.fragment.closeScreen();
                return Unit.INSTANCE;
        }
    }
}
