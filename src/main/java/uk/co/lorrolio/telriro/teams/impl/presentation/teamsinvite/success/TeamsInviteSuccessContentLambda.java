/*
 * Composes the invite success content. It reads the fragment's current email value and keeps one
 * TeamsInviteSuccessNavigateAction remembered across recompositions. It then hands both to c7_2.b
 * with flags 0.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.c7_2;

import kotlin.Unit;

public final class TeamsInviteSuccessContentLambda implements Function2 {
    public final TeamsInviteSuccessFragment fragment;

    public TeamsInviteSuccessContentLambda(TeamsInviteSuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        Composer composerImpl;
        // Skips the content when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TeamsInviteSuccessFragment fragment = this.fragment;
            String emailAddress = (String) fragment.email.getValue();
            Composer composerImpl1 = composer;
            composerImpl1.startReplaceableGroup(794402768);
            boolean fragmentChanged = composerImpl1.changedInstance(fragment);
            Object remembered = composerImpl1.rememberedValue();
            // A new navigate action is built only when the fragment instance changed or the slot
            // is still empty, so recompositions reuse the same callback object.
            if (fragmentChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TeamsInviteSuccessNavigateAction(fragment);
                composerImpl1.updateRememberedValue(remembered);
            }
            Object composableFun = remembered;
            // The group opened above must be closed before the content call, or the composer's
            // start and end groups stop matching.
            composerImpl1.endReplaceGroup();
            c7_2.b(0, (Function0) composableFun, composerImpl1, emailAddress);
        }
        return Unit.INSTANCE;
    }
}
