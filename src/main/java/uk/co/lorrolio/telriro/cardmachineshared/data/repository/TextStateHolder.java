/*
 * Holds one text state flow, starting as an empty string, that several interactors take as their
 * shared query input.
 */
package uk.co.lorrolio.telriro.cardmachineshared.data.repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TextStateHolder {
    public final MutableStateFlow queryState = StateFlowKt.MutableStateFlow("");
}
