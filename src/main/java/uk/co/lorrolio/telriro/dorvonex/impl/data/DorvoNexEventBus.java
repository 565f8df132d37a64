package uk.co.lorrolio.telriro.dorvonex.impl.data;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class DorvoNexEventBus {
    /**
     * One shared stream per bus, so every collector observes the same emissions.
     */
    public final MutableSharedFlow events = kotlinx.coroutines.flow.m_2.b(1, 0, null, 6);
}
