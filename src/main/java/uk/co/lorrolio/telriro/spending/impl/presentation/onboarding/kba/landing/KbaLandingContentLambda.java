package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import functions.ComposeFunction2;
import functions.NoArgAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class KbaLandingContentLambda implements ComposeFunction2 {
    public final int $$changed;
    public final int $$dirty1;
    public final NoArgAction $onClick;
    public final String $title;
    public final int $switching_field;

    /**
     * The parameter names do not match the fields they fill. value is stored in $$changed and
     * changed is stored in $$dirty1. $$dirty1 is the mask that gets bit 0 set and is passed as
     * flags.
     */
    public KbaLandingContentLambda(int value, String title, NoArgAction noArgAction, int changed, int switchingField) {
        this.$switching_field = switchingField;
        this.$$changed = value;
        this.$title = title;
        this.$onClick = noArgAction;
        this.$$dirty1 = changed;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.$switching_field) {
            case 0:
                ((Integer) changedArg).intValue();
                int changedFlags = c_2.X(this.$$dirty1 | 1);
                // $$changed is passed as the first data argument of QuestionCard, not as a flags
                // mask.
                KbaLandingComposablesKt.QuestionCard(this.$$changed, this.$title, this.$onClick, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                int changedFlags2 = c_2.X(this.$$dirty1 | 1);
                String title = this.$title;
                NoArgAction noArgAction = this.$onClick;
                TransactionListComposables.showActionButton(this.$$changed, title, noArgAction, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
