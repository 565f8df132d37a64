/*
 * No-argument callback bound to one TransferRecordBase. When invoked, it passes that record to the
 * captured one-argument handler and returns Unit, and every classId takes the same path.
 */
package uk.co.lorrolio.telriro.transferpresentation.list;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import transfer2.TransferRecordBase;

public final class TransferItemClickAction implements Function0 {
    public final int classId;
    public final TransferRecordBase transfer;
    public final Function1 onClick;

    /**
     * The parameter order is handler, then record, then id, which differs from the field order.
     */
    public TransferItemClickAction(Function1 oneArgAction, TransferRecordBase transfer, int i) {
        this.classId = i;
        this.onClick = oneArgAction;
        this.transfer = transfer;
    }

    @Override
    public final Object invoke() {
        Function1 oneArgAction = this.onClick;
        TransferRecordBase transfer = this.transfer;
        switch (classId) {
            default -> oneArgAction.invoke(transfer);
            case 1 -> oneArgAction.invoke(transfer);
        }
        return Unit.INSTANCE;
    }
}
