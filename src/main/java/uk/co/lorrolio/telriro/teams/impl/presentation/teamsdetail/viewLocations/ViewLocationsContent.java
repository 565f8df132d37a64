/*
 * Recomposes TeamsViewLocationScreen with a stored view model, network state and flags, acting as
 * the Function2 that Compose calls with a Composer and a change value. Every kind value leads to
 * the same call.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ViewLocationsContent implements Function2 {
    public final NetworkStateLiveData state;
    public final ViewLocationsViewModel viewLocationsOwner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The getClass call above only makes a null change value throw NullPointerException; the
        // number itself is never used.
        switch (kind) {
            case 0: {
                // The stored flags are ORed with 1 before c_2.X: flags 6 gives 7, and flags 7
                // stays 7.
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                NetworkStateLiveData state = this.state;
                TeamsViewLocationScreenKt.TeamsViewLocationScreen(this.viewLocationsOwner, state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = androidx.compose.runtime.c_2.X(this.flags | 1);
                NetworkStateLiveData state = this.state;
                TeamsViewLocationScreenKt.TeamsViewLocationScreen(this.viewLocationsOwner, state, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public final int flags;
    public final int kind;

    public ViewLocationsContent(ViewLocationsViewModel teamsViewLocationViewModel, NetworkStateLiveData networkStateLiveData, int flags, int kind) {
        this.kind = kind;
        this.viewLocationsOwner = teamsViewLocationViewModel;
        this.state = networkStateLiveData;
        this.flags = flags;
    }
}
