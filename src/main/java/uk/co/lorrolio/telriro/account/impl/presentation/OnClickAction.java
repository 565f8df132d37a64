/*
 * A no-argument click handler that passes its captured ContentCard to a one-argument callback.
 * This lets a caller that takes no arguments still report which card it belongs to.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

import app.braze.contentcard.ContentCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OnClickAction implements Function0<Object> {
    public final Function1 $callback;
    public final ContentCard $this_ContentReportReasonList;

    public OnClickAction(ContentCard contentCard, Function1 oneArgAction) {
        this.$callback = oneArgAction;
        this.$this_ContentReportReasonList = contentCard;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped, and invoke always returns Unit.
        this.$callback.invoke(this.$this_ContentReportReasonList);
        return Unit.INSTANCE;
    }
}
