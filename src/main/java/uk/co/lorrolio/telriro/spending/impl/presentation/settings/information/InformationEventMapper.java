/*
 * Forwards one argument to a wrapped Function1 after casting it to NavigationEvent and returns
 * that callback's result; other types throw ClassCastException, while null passes through.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

public final class InformationEventMapper implements Function1 {
    public final Function1 onEvent;

    public InformationEventMapper(Function1 oneArgAction) {
        this.onEvent = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.onEvent.invoke((NavigationEvent) obj);
    }
}
