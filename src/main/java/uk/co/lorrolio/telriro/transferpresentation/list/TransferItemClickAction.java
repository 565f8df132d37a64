package uk.co.lorrolio.telriro.transferpresentation.list;

import functions.NoArgAction;
import functions.OneArgAction;

import kotlin.Unit;

import model.Transfer;

public final class TransferItemClickAction implements NoArgAction {
    public final int classId;
    public final Transfer transfer;
    public final OneArgAction onClick;

    public TransferItemClickAction(OneArgAction oneArgAction, Transfer transfer, int i) {
        this.classId = i;
        this.onClick = oneArgAction;
        this.transfer = transfer;
    }

    /**
     * Every classId passes the captured transfer to onClick. The result of onClick is discarded
     * and Unit is always returned.
     */
    @Override
    public final Object invoke() {
        OneArgAction oneArgAction = this.onClick;
        Transfer transfer = this.transfer;
        switch (classId) {
            default -> oneArgAction.invoke(transfer);
            case 1 -> oneArgAction.invoke(transfer);
        }
        return Unit.INSTANCE;
    }
}
