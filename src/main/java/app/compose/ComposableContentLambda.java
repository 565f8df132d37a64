/*
 * Stores the arguments of one of eight content composables and calls that composable again with
 * them when invoked with a Composer and an Integer. Each constructor fixes kind and spreads its
 * typed arguments over the shared Object slots; invoke switches on kind, casts the slots back and
 * forwards them together with the Composer and flags derived from changedFlags. In every typed
 * constructor the parameters appear in the same order the matching case passes the slots on, so a
 * constructor call reads like the target's own argument list. Kinds 0 and 4 have no typed
 * constructor and are built through the generic one.
 */
package app.compose;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.ui.Modifier;
import androidx.navigation.K_2;

import app.callbacks.UiDorvoNexItem;
import app.location.LocationItemEntity;
import app.navigation3.PaymentLinkSettingsState;

import com.google.android.gms.internal.mlkit_vision_barcode.B6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.M6_2;
import com.google.android.gms.internal.mlkit_vision_barcode.t0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.K0;

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputScreenKt;
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input.UpdateSupervisorCodeInputState;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionComposables;
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.explainer.impl.compose.ImageSpec;
import uk.co.lorrolio.telriro.explainer.impl.compose.PillLabel;
import uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal.CreateVirtualTerminalState;
import uk.co.lorrolio.telriro.payments.impl.presentation.settings.PaymentSettingsPreviewKt;
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.RmsFlow;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListScreenKt;

// Restart lambda shared by several composables; kind selects which one is re-invoked.
public final class ComposableContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke; it is final, so one instance always re-invokes the same
     * composable.
     */
    public final int kind;
    /**
     * First argument of the target; its type depends on kind, such as a Modifier for kinds 3 and
     * 4, a List for kind 2 and a K0 for kind 7.
     */
    public final Object receiver;
    /**
     * The arg slots are positions, not meanings: arg5 is a String in kind 3, an ImageSpec in kind
     * 4 and a Function3 in kind 5, so a slot's type is known only together with kind.
     */
    public final Object arg2;
    public final Object arg1;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    /**
     * Saved changed bitmask from the call that built this object; it is never modified, so each
     * invoke starts from the same value.
     */
    public final int changedFlags;

    // PaymentLinkSettingsState
    public ComposableContentLambda(PaymentLinkSettingsState receiver,
                                   Function0 arg2, Function1 arg1, Function1 arg3,
                                   Function0 arg4, Function0 arg5, Function0 arg6,
                                   int changedFlags) {
        // Kind 6: the last two Function0 arguments land in arg5 and arg6, which case 6 names as
        // the text-to-pay and payment-links detail callbacks.
        this.kind = 6;
        this.receiver = receiver;
        this.arg2 = arg2; this.arg1 = arg1; this.arg3 = arg3;
        this.arg4 = arg4; this.arg5 = arg5; this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    // Modifier
    public ComposableContentLambda(Modifier receiver,
                                   String arg5, List arg1, LocationItemEntity arg3,
                                   UiDorvoNexItem arg6, Function0 arg2, Function0 arg4,
                                   int changedFlags) {
        // Kind 3: the String goes to arg5 and the two Function0 callbacks to arg2 and arg4, which
        // case 3 reads as location, view-details and close.
        this.kind = 3;
        this.receiver = receiver;
        this.arg5 = arg5; this.arg1 = arg1; this.arg3 = arg3;
        this.arg6 = arg6; this.arg2 = arg2; this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    // generic form; the kind is passed in
    public ComposableContentLambda(Object receiver,
                                   Object arg5, Object arg2, Object arg4,
                                   Object arg1, Object arg3, Object arg6,
                                   int changedFlags, int kind) {
        // Its order receiver, arg5, arg2, arg4, arg1, arg3, arg6 is exactly how cases 0 and 4 pass
        // the slots on, so callers give values in the target's argument order; a value whose type
        // differs from that case's cast makes invoke throw ClassCastException.
        this.kind = kind;
        this.receiver = receiver;
        this.arg5 = arg5; this.arg2 = arg2; this.arg4 = arg4;
        this.arg1 = arg1; this.arg3 = arg3; this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    // kind 2 — ContactSelectionContent
    public ComposableContentLambda(List receiver,
                                   Function1 arg1, String arg5, Function1 arg3,
                                   Function0 arg2, Function0 arg4, Function0 arg6,
                                   int changedFlags) {
        // The List is the receiver and the String goes to arg5, the third position case 2 passes
        // on.
        this.kind = 2;
        this.receiver = receiver;
        this.arg1 = arg1; this.arg5 = arg5; this.arg3 = arg3;
        this.arg2 = arg2; this.arg4 = arg4; this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    // kind 7
    public ComposableContentLambda(K0 receiver,
                                   Function1 arg1, Function0 arg2, Function0 arg4,
                                   Function0 arg5, Function0 arg3, CommonBase arg6,
                                   int changedFlags) {
        // The Function0 in arg3 and the CommonBase in arg6 are passed last by the default branch,
        // as the back-click callback and content.
        this.kind = 7;
        this.receiver = receiver;
        this.arg1 = arg1; this.arg2 = arg2; this.arg4 = arg4;
        this.arg5 = arg5; this.arg3 = arg3; this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    // UpdateSupervisorCodeInputState
    public ComposableContentLambda(UpdateSupervisorCodeInputState receiver,
                                   Function1 arg1, Function1 arg3,
                                   Function0 arg2, Function0 arg4,
                                   Function0 arg5, Function0 arg6,
                                   int changedFlags) {
        // Kind 1: the two Function1 callbacks go to arg1 and arg3 and the four Function0 callbacks
        // to arg2, arg4, arg5 and arg6.
        this.kind = 1;
        this.receiver = receiver;
        this.arg1 = arg1; this.arg3 = arg3;
        this.arg2 = arg2; this.arg4 = arg4;
        this.arg5 = arg5; this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    // CreateVirtualTerminalState
    public ComposableContentLambda(CreateVirtualTerminalState receiver,
                                   Function1 arg1, Function3 arg5,
                                   Function1 arg3, Function1 arg6,
                                   Function0 arg2, Function1 arg4,
                                   int changedFlags) {
        // The Function3 sits in arg5, which case 5 passes third.
        this.kind = 5;
        // Unlike kinds 1, 2 and 6, arg4 and arg6 hold Function1 callbacks here, and arg2 is the
        // only Function0.
        this.receiver = receiver;
        this.arg1 = arg1; this.arg5 = arg5; this.arg3 = arg3;
        this.arg6 = arg6; this.arg2 = arg2; this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * The Integer argument is only cast and dereferenced, never read, so a null or non-Integer
     * second argument throws before any target is called.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Every branch follows the same steps: cast p1 to Composer, touch p2, set bit 0 of
        // changedFlags and pass the result through c_2.X, call the target with the slots cast
        // back, return Unit.INSTANCE.
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                // For example, saved flags of 6 become 7 here, while an already odd value such as
                // 7 stays 7 before updateChangedFlags sees it.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // These locals only rename casts; arg3 and arg6 still go to t0_2.c sixth and
                // seventh, after arg1.
                Function1 secondAction = (Function1) arg3;
                Function1 thirdAction = (Function1) arg6;
                t0_2.c(
                        (RmsFlow) receiver,
                        (K_2) arg5,
                        (Function0) arg2,
                        (Function0) arg4,
                        (Function1) arg1,
                        secondAction, thirdAction,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Passes the two Function1 slots before the four Function0 slots, the same order
                // the kind 1 constructor takes them.
                UpdateSupervisorCodeInputScreenKt.Content(
                        (UpdateSupervisorCodeInputState) receiver,
                        (Function1) arg1,
                        (Function1) arg3,
                        (Function0) arg2,
                        (Function0) arg4,
                        (Function0) arg5,
                        (Function0) arg6,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            case 2: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The String in arg5 is passed third, between the two Function1 slots.
                ContactSelectionComposables.ContactSelectionContent(
                        (List) receiver,
                        (Function1) arg1,
                        (String) arg5,
                        (Function1) arg3,
                        (Function0) arg2,
                        (Function0) arg4,
                        (Function0) arg6,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            case 3: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                String location = (String) arg5;
                Function0 onViewDetails = (Function0) arg2;
                Function0 onClose = (Function0) arg4;
                // A Modifier receiver and this slot layout are fixed by the kind 3 constructor, so
                // a generic-constructor instance with kind 3 must use the same slots.
                ReturnPlacedScreenKt.ReturnPlacedContent(
                        (Modifier) receiver,
                        location,
                        (List) arg1,
                        (LocationItemEntity) arg3,
                        (UiDorvoNexItem) arg6,
                        onViewDetails,
                        onClose,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            case 4: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Kind 4 has no typed constructor, so these casts alone fix its slot types:
                // ImageSpec, PillLabel, three Strings and an ArrayList.
                B6_2.b(
                        (Modifier) receiver,
                        (ImageSpec) arg5,
                        (PillLabel) arg2,
                        (String) arg4,
                        (String) arg1,
                        (String) arg3,
                        (ArrayList) arg6,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            case 5: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                M6_2.d(
                        (CreateVirtualTerminalState) receiver,
                        (Function1) arg1,
                        (Function3) arg5,
                        (Function1) arg3,
                        (Function1) arg6,
                        (Function0) arg2,
                        (Function1) arg4,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Only here do slots 5 and 6 get names; they are still passed sixth and seventh.
                Function0 onTextToPayDetails = (Function0) arg5;
                Function0 onPaymentLinksDetails = (Function0) arg6;
                PaymentSettingsPreviewKt.PaymentLinkSettingsContent(
                        (PaymentLinkSettingsState) receiver,
                        (Function0) arg2,
                        (Function1) arg1,
                        (Function1) arg3,
                        (Function0) arg4,
                        onTextToPayDetails,
                        onPaymentLinksDetails,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
            // No kind check is made, so any value other than 0 to 6 lands here and the receiver is
            // cast to K0.
            default: {
                // case 7
                Composer $composer = (Composer) p1;
                ((Integer) p2).getClass();
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Function0 onBackClicked = (Function0) arg3;
                CommonBase content = (CommonBase) arg6;
                TeamsListScreenKt.TeamsListContent(
                        (K0) receiver,
                        (Function1) arg1,
                        (Function0) arg2,
                        (Function0) arg4,
                        (Function0) arg5,
                        onBackClicked,
                        content,
                        $composer, $changed
                );
                return Unit.INSTANCE;
            }
        }
    }
}
