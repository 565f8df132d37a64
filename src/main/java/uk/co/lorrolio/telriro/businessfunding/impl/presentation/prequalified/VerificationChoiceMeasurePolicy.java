/*
 * Measures the verification choice content by handing the constraints, layout direction, scope and
 * measurables to a constraint set. The long it returns is unpacked into a width and a height.
 * Children are then placed through a block that holds the same constraint set and measurables.
 * entityState is read before that call and choiceState after it.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

/**
 * Measure policy of the constraint layout in the verification choice screen content.
 */
public final class VerificationChoiceMeasurePolicy implements MeasurePolicy {
    public final MutableState entityState;
    public final androidx.constraintlayout.compose.x_2 constraintSet;
    public final androidx.constraintlayout.compose.p_2 constraintScope;
    public final MutableState choiceState;

    public VerificationChoiceMeasurePolicy(MutableState entityState, androidx.constraintlayout.compose.x_2 constraintSet, androidx.constraintlayout.compose.p_2 constraintScope, MutableState choiceState) {
        this.entityState = entityState;
        this.constraintSet = constraintSet;
        this.constraintScope = constraintScope;
        this.choiceState = choiceState;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long constraints) {
        // Reading the states ties this measurement to their changes.
        entityState.getValue();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        androidx.constraintlayout.compose.p_2 scope = constraintScope;
        // The result packs two 32-bit values into one long, and the return statement below splits
        // them.
        long size = constraintSet.g(constraints, layoutDirection, scope, list);
        choiceState.getValue();
        // The high 32 bits give the width and the low 32 bits the height; for example
        // 0x0000012C000000C8 gives width 300 and height 200.
        return MeasureScope.r(measureScope, (int) (size >> 32), (int) (size & 0xffffffffL),
                new BusinessFundingVerificationChoiceScreenKt$BusinessFundingVerificationChoiceScreenContent$$inlined$ConstraintLayout$2$1(constraintSet,
                list));
    }
}
