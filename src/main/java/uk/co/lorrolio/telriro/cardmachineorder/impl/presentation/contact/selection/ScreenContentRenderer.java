/*
 * Function2 that Compose calls to draw one screen of the order flow. It picks the screen from kind
 * and passes every screen the same view model, lifecycle owner, navigation callback and network
 * state. Kinds 0 and 1 show contact selection, 2 and 3 address selection, 4 and 5 location
 * selection, 6 and 7 order confirmation, and 8 or any other value order details. Every branch
 * casts the first argument to Composer, ignores the second, and derives flags from changedFlags
 * with the low bit set.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.AddressSelectionScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection.LocationSelectionComponents;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation.OrderConfirmationScreenKt;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details.OrderDetailsScreenKt;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ScreenContentRenderer implements Function2 {
    // Selects the screen to render; each screen is reached by two kinds
    public final int kind;
    /**
     * Shared by every screen; this class only forwards it and never reads it.
     */
    public final DorvoNexOrderViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Navigation callback handed to the screen; this class never calls it itself.
     */
    public final Function1 onNavigate;
    /**
     * Network state forwarded to the screen as is; this class never observes it.
     */
    public final NetworkStateLiveData networkState;
    /**
     * Fixed at construction; each invoke ORs in 1, so 0 becomes 1 and 6 becomes 7, before
     * updateChangedFlags.
     */
    public final int changedFlags;

    public ScreenContentRenderer(DorvoNexOrderViewModel dorvoNexOrderViewModel,
                                 LifecycleOwner lifecycleOwner,
                                 Function1 oneArgAction,
                                 NetworkStateLiveData networkStateLiveData,
                                 int i,
                                 int kind) {
        this.kind = kind;
        this.viewModel = dorvoNexOrderViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onNavigate = oneArgAction;
        this.networkState = networkStateLiveData;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only kind picks the branch; negative values and values above 8 fall to default, like 8.
        switch (this.kind) {
            case 0:
                {
                    // A first argument that is not a Composer throws ClassCastException; no branch
                    // reads the second argument.
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ContactSelectionComposables.ContactSelectionScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Same call as kind 0; the two kinds differ only in number.
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ContactSelectionComposables.ContactSelectionScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Address selection gets the same arguments, in the same order, as the contact screen.
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    AddressSelectionScreenKt.AddressSelectionScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Second kind for address selection; it behaves exactly as kind 2.
            case 3:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    AddressSelectionScreenKt.AddressSelectionScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Location selection uses the argument order every branch shares: view model,
            // lifecycle owner, callback, network state, composer, flags.
            case 4:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    LocationSelectionComponents.LocationSelectionScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Second kind for location selection; it behaves exactly as kind 4.
            case 5:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    LocationSelectionComponents.LocationSelectionScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Order confirmation receives the same view model instance as the earlier screens.
            case 6:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    OrderConfirmationScreenKt.OrderConfirmationScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Kind 7 mirrors kind 6.
            case 7:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    OrderConfirmationScreenKt.OrderConfirmationScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Order details, reached by kind 8.
            case 8:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    OrderDetailsScreenKt.OrderDetailsScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            // Every kind not matched above, such as 9 or -1, also draws order details.
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    OrderDetailsScreenKt.OrderDetailsScreen(
                            this.viewModel, this.lifecycleOwner, this.onNavigate, this.networkState, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
