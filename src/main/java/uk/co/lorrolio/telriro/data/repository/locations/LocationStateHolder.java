package uk.co.lorrolio.telriro.data.repository.locations;

import kotlinx.coroutines.flow.P0;
import kotlinx.coroutines.flow.m_2;

public final class LocationStateHolder {
    /**
     * One flow per holder, built once and never replaced, since the field is final.
     */
    public final P0 locationFlow = m_2.b(0, 0, null, 7);
}
