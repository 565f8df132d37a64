/*
 * Renders, as a composable Function2, the content for TeamMemberRemoveSuccessFragment. Unless it
 * is skipped, it reads the fragment's contactName and customerName values and passes them to
 * a7_2.b together with a remembered callback that calls navigateToActiveTeamMemberDetail.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.a7_2;

import kotlin.Unit;

public final class TeamMemberRemoveSuccessContent implements Function2 {
    public final TeamMemberRemoveSuccessFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips only when the low two bits of the change flags equal 2 and the composer is
        // skipping: flags 2 gives 2 & 3 = 2 and may skip, while flags 3 gives 3 and composition
        // runs.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TeamMemberRemoveSuccessFragment teamMemberRemoveSuccessFragment = this.fragment;
            String contactName = (String) teamMemberRemoveSuccessFragment.contactName.getValue();
            String customerName = (String) teamMemberRemoveSuccessFragment.customerName.getValue();
            Composer rememberComposer = composer;
            // The group key keeps this remember slot apart from the other slots in the same
            // composition.
            rememberComposer.startReplaceableGroup(-640504703);
            boolean changed = rememberComposer.changedInstance(teamMemberRemoveSuccessFragment);
            Object remembered = rememberComposer.rememberedValue();
            // A new callback is built only when i reports a change for the fragment or J returns
            // Composer.Companion.getEmpty(). Otherwise the stored object is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> { teamMemberRemoveSuccessFragment.navigateToActiveTeamMemberDetail(); return Unit.INSTANCE; };
                rememberComposer.updateRememberedValue(remembered);
            }
            Object callback = remembered;
            rememberComposer.endReplaceGroup();
            // While the fragment instance stays the same, the callback is the same object across
            // recompositions, so a7_2.b receives a stable reference.
            a7_2.b(contactName, customerName, (Function0) callback, rememberComposer, 0);
        }
        return Unit.INSTANCE;
    }

    public TeamMemberRemoveSuccessContent(TeamMemberRemoveSuccessFragment teamMemberRemoveSuccessFragment) {
        this.fragment = teamMemberRemoveSuccessFragment;
    }
}
