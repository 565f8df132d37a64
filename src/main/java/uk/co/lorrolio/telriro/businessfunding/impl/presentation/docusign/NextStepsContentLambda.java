/*
 * Re-invokes NextStepsScreenKt.NextStepsContent with the captured state and two callbacks, as a
 * two-argument function receiving a Composer and an Integer; both variant branches make the same
 * call.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.docusign;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import kotlin.Unit;

public final class NextStepsContentLambda implements Function2 {
    public final NextStepsState state;
    public final Function1 onStatus;
    public final Function1 onFinish;
    public final int changedFlags;
    // Selects the switch branch; both branches call the same composable.
    public final int variant;

    public NextStepsContentLambda(NextStepsState state, Function1 onStatus, Function1 onFinish, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onStatus = onStatus;
        this.onFinish = onFinish;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int n;
        int n2 = this.variant;
        // The Composer and Integer casts happen before the switch, so a wrong argument type fails
        // with ClassCastException whatever the variant.
        Composer composer = (Composer)composerObject;
        ((Integer)changed).intValue();
        switch (n2) {
            case 0: {
                // changedFlags with bit 0 set, for example 8 becoming 9, is passed through c_2.X
                // and becomes the composable's last argument.
                n = c_2.X(this.changedFlags | 1);
                NextStepsScreenKt.NextStepsContent(this.state, this.onStatus, this.onFinish, composer, n);
                return Unit.INSTANCE;
            }
        }
        n = c_2.X(this.changedFlags | 1);
        NextStepsScreenKt.NextStepsContent(this.state, this.onStatus, this.onFinish, composer, n);
        return Unit.INSTANCE;
    }
}
