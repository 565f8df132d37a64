package uk.co.lorrolio.telriro.data.repository.selectaccount;

import kotlin.Unit;

import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.m_2;

public final class SelectAccountStateHolder {
    public final P0 selectionFlow;

    public SelectAccountStateHolder() {
        selectionFlow = m_2.b(0, 0, null, 7);
        // Pushes one Unit into the flow in the constructor, before any other code can reach the
        // holder.
        selectionFlow.h(Unit.INSTANCE);
    }
}
