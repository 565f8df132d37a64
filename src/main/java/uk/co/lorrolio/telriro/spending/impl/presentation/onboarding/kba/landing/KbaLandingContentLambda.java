/*
 * Compose restart lambda that re-runs one of two composables with the same captured arguments:
 * switching_field 0 calls KbaLandingComposablesKt.QuestionCard, and any other value calls
 * TransactionListComposables.showActionButton. Both receive the captured int, the title and the
 * click handler, plus the current Composer and the captured flags, with bit 0 set, passed through
 * c_2.X.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class KbaLandingContentLambda implements Function2 {
    public final int $$changed;
    public final int $$dirty1;
    public final Function0 $onClick;
    public final String $title;
    public final int $switching_field;

    /**
     * The parameter named changed is stored as dirty1, and the one named value is stored as
     * changed. invoke uses dirty1 for the flags and changed as the first composable argument.
     */
    public KbaLandingContentLambda(int value, String title, Function0 noArgAction, int changed, int switchingField) {
        this.$switching_field = switchingField;
        this.$$changed = value;
        this.$title = title;
        this.$onClick = noArgAction;
        this.$$dirty1 = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast happens before the switch, so both branches require a Composer argument.
        Composer composer = (Composer) composerArg;
        switch (this.$switching_field) {
            case 0:
                ((Integer) changedArg).intValue();
                int changedFlags = c_2.X(this.$$dirty1 | 1);
                KbaLandingComposablesKt.QuestionCard(this.$$changed, this.$title, this.$onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int changedFlags2 = c_2.X(this.$$dirty1 | 1);
                String title = this.$title;
                Function0 noArgAction = this.$onClick;
                TransactionListComposables.showActionButton(this.$$changed, title, noArgAction, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
