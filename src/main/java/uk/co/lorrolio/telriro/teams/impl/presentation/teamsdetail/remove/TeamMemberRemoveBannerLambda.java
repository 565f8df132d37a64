/*
 * Emits the team member removal banner text as a stateless composable body shared through
 * INSTANCE. It passes the composer and R.string.team_remove_member_banner_text to g5_2.h to get
 * the text, and reads Typography through composer.consume. It then hands the text, a modifier made
 * from Modifier.Companion and 16, and the bodyMedium style to r3_2.b.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.Typography;
import androidx.compose.material3.O3_2;
import androidx.compose.material3.r3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class TeamMemberRemoveBannerLambda implements Function2 {
    public static final TeamMemberRemoveBannerLambda INSTANCE = new TeamMemberRemoveBannerLambda();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // When the low two bits of changed equal 2 and the composer reports that it may skip, the
        // group is skipped and nothing is emitted.
        if ((changed & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Modifier composed = androidx.compose.foundation.layout.b_2.u(androidx.compose.ui.Modifier.Companion, 16);
        String text = g5_2.h(composer, R.string.team_remove_member_banner_text);
        Composer composerImpl2 = composer;
        // The consume call sits inside a replace group, which the matching endReplaceGroup must
        // close before r3_2.b runs.
        composerImpl2.startReplaceGroup(1932810568);
        Typography typography = composerImpl2.consume(O3_2.a);
        composerImpl2.endReplaceGroup();
        r3_2.b(text, composed, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyMedium(), composer, 48, 0, 65532);
        return Unit.INSTANCE;
    }
}
