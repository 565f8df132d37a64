package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository;

import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.m_2;

public final class OrderResultFlowHolder {
    /**
     * Final field, so every reader of one holder shares one flow.
     */
    public final P0 flow = m_2.b(1, 0, null, 6);
}
