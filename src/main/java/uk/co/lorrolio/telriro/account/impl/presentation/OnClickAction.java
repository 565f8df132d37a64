package uk.co.lorrolio.telriro.account.impl.presentation;

import app.braze.contentcard.ContentCard;
import functions.NoArgAction;
import functions.OneArgAction;
import kotlin.Unit;

public final class OnClickAction implements NoArgAction {
    public final OneArgAction $callback;
    public final ContentCard $this_ContentReportReasonList;

    public OnClickAction(ContentCard contentCard, OneArgAction oneArgAction) {
        this.$callback = oneArgAction;
        this.$this_ContentReportReasonList = contentCard;
    }

    @Override
    public final Object invoke() {
        // Each click passes the same captured content card to the callback. The callback's result
        // is dropped, and Unit is returned.
        this.$callback.invoke(this.$this_ContentReportReasonList);
        return Unit.INSTANCE;
    }
}
