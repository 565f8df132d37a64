package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information;

import functions.OneArgAction;

import app.navigation4.NavigationEvent;

/**
 * Adapts a one-argument callback. The argument must be a NavigationEvent, or the cast throws
 * before handleEvent runs.
 */
public final class InformationEventMapper implements OneArgAction {
    public final OneArgAction onEvent;

    public InformationEventMapper(OneArgAction oneArgAction) {
        this.onEvent = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        return SpendingInformationScreenKt$SpendingInformationScreen$1$1.handleEvent(this.onEvent, (NavigationEvent) obj);
    }
}
