/*
 * Measures the upload table row on each call. It reads the tick and layout states, passes the
 * constraints, layout direction, constraintScope and child list to constraintSet.g, and splits the
 * returned long into width and height. It then builds the result through O_2.r with a placement
 * object given the same constraintSet and children.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.M_2;
import androidx.compose.ui.layout.N_2;
import androidx.compose.ui.layout.O_2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.x_2;

import java.util.List;

public final class UploadTableLayoutPolicy implements M_2 {
    /**
     * This object is also handed to the placement object built in b, so measuring and placing use
     * one instance.
     */
    public final x_2 constraintSet;
    public final androidx.constraintlayout.compose.p_2 constraintScope;
    public final MutableState layoutState;
    public final MutableState tickState;

    public UploadTableLayoutPolicy(MutableState tickState, x_2 constraintSet, androidx.constraintlayout.compose.p_2 constraintScope, MutableState layoutState) {
        this.tickState = tickState;
        this.constraintSet = constraintSet;
        this.constraintScope = constraintScope;
        this.layoutState = layoutState;
    }

    @Override // androidx.compose.ui.layout.M_2
    public final N_2 b(O_2 scope, List list, long j) {
        // Reading the states makes the layout re-measure when they change
        this.tickState.getValue();
        LayoutDirection layoutDirection = scope.getLayoutDirection();
        x_2 measurer = this.constraintSet;
        long g = measurer.g(j, layoutDirection, this.constraintScope, list);
        this.layoutState.getValue();
        // Width is packed in the high 32 bits, height in the low 32 bits
        return O_2.r(scope, (int) (g >> 32), (int) (g & 4294967295L), new BusinessFundingManualUploadScreenKt$UploadTableRow$$inlined$ConstraintLayout$2$1(measurer, list));
    }
}
