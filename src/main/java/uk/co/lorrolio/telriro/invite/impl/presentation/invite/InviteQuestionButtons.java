/*
 * Draws the invite accept and decline buttons in order: a filled button with the accept label, a
 * 16-unit spacer, then an outlined button with the decline label. The constructor's first callback
 * goes to the accept button and its second to the decline button, unchanged.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.invite;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.C0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.TestTagKt;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.ui.dojo.components.ButtonComponents;
import com.ui.dojo.components.DojoComponents;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class InviteQuestionButtons implements Function2 {
    public final Function0 onAcceptClick;
    public final Function0 onDeclineClick;

    public InviteQuestionButtons(Function0 noArgAction, Function0 noArgAction2) {
        this.onAcceptClick = noArgAction;
        this.onDeclineClick = noArgAction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the change flags are 2 and the composer is skipping, the
        // buttons are left as last drawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String acceptLabel = g5_2.h(composer, R.string.team_invite_pending_accept_action);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // Test tags give each button a fixed name that Compose UI tests can look up.
        ButtonComponents.FilledButton(acceptLabel, TestTagKt.testTag(C0_2.c(modifier, 1.0f), "invite_question_accept_button"), 0L, false, null, this.onAcceptClick, composer, 48, 28);
        DojoComponents.HeightSpacer(16, composer, 6);
        ButtonComponents.OutlinedButton(g5_2.h(composer, R.string.team_invite_pending_decline_action), TestTagKt.testTag(C0_2.c(modifier, 1.0f), "invite_question_decline_button"), false, null, this.onDeclineClick, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
