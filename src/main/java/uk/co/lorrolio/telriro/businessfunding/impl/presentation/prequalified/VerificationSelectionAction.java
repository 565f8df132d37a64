/*
 * Reports a choice of verification method to a callback and keeps it in shared state. Kinds 0 and
 * 1 choose open banking or manual upload, call onSelected first and then store the choice in
 * selectionState. Any other kind passes on whatever the state currently holds, without changing
 * it.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity;

public final class VerificationSelectionAction implements Function0 {
    public final int kind;
    public final Function1 onSelected;
    public final MutableState selectionState;

    public VerificationSelectionAction(int kind, Function1 onSelected, MutableState selectionState) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The callback runs before the state update, so at the moment of the call
                // selectionState still holds the previous choice.
                BusinessFundingVerificationSelectionEntity entity = BusinessFundingVerificationSelectionEntity.OPEN_BANKING;
                onSelected.invoke(entity);
                selectionState.setValue(entity);
                return Unit.INSTANCE;
            }
            case 1: {
                BusinessFundingVerificationSelectionEntity entity = BusinessFundingVerificationSelectionEntity.MANUAL;
                onSelected.invoke(entity);
                selectionState.setValue(entity);
                return Unit.INSTANCE;
            }
            default: {
                // There is no null check: if the state holds null, onSelected receives null.
                BusinessFundingVerificationSelectionEntity entity = (BusinessFundingVerificationSelectionEntity) selectionState.getValue();
                onSelected.invoke(entity);
                return Unit.INSTANCE;
            }
        }
    }
}
