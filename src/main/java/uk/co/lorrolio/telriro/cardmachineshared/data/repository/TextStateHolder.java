package uk.co.lorrolio.telriro.cardmachineshared.data.repository;

import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

public final class TextStateHolder {
    /**
     * Built from an empty string, so the query starts empty.
     */
    public final X0_2 queryState = m_2.c("");
}
