/*
 * Replays one of five composables that take two Function1 slots, as a Function2 receiving a
 * Composer. kind picks the target: 0 the flexible offers footer, 1 the delayed loading screen, 2
 * the verification choice content, 3 the contact state content, and any other value the
 * prequalified state content. The second invoke argument is ignored.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.PrequalifiedScreensKt;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.state.BusinessFundingFundedStateScreenKt;

public final class FlexibleSectionComposable implements Function2 {
    // Selects which composable is recomposed
    public final int kind;
    /**
     * Passed as the first argument to whichever composable kind selects, with no cast or null
     * check here.
     */
    public final Function1 leadingContent;
    public final Function1 trailingContent;
    public final int changedFlags;

    /**
     * kind comes last but selects the target; an out-of-range value falls through to the
     * prequalified state content rather than failing.
     */
    public FlexibleSectionComposable(Function1 leadingContent, Function1 trailingContent, int changedFlags, int kind) {
        this.kind = kind;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        switch (kind) {
            case 0: {
                // Every branch ORs 1 into the stored flags without modifying the field, so
                // changedFlags 4 reaches c_2.X as 5 on each recomposition.
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                FlexibleOffersScreenKt.FlexOffersFooter(leadingContent, trailingContent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                PrequalifiedScreensKt.LoadingDelayedScreen(leadingContent, trailingContent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                PrequalifiedScreensKt.verificationChoiceContent(leadingContent, trailingContent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 3: {
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                BusinessFundingFundedStateScreenKt.ContactStateContent(leadingContent, trailingContent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = androidx.compose.runtime.c_2.X(changedFlags | 1);
                BusinessFundingFundedStateScreenKt.PrequalifiedStateContent(leadingContent, trailingContent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
