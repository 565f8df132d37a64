/*
 * Captures the seven inputs of one PciHomeContent call and replays them each time it is invoked
 * with a Composer and an Integer, returning Unit.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import W6.p_2;

import androidx.compose.foundation.lazy.q_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.pci.home.PciHomeState;

/**
 * Recomposes PciHomeContent with the captured arguments. The float is kept in the field named
 * invoke, and the int changed comes last in the constructor.
 */
public final class PciHomeContentLambda implements p_2 {
    public final PciHomeState state;
    public final W6.l_2 onAction;
    /**
     * OR-ed with 1 on every invoke before it goes through X, so a captured 8 is sent as 9.
     */
    public final int changed;
    public final float invoke;
    public final q_2 listState;
    public final W6.l_2 onClick;
    public final W6.a onSelect;

    /**
     * The two W6.l_2 parameters fill onAction and then onClick, and the W6.a one fills onSelect.
     * Swapping the two l_2 callbacks at a call site still compiles.
     */
    public PciHomeContentLambda(float f, PciHomeState pciHomeState, q_2 lazyListState, W6.l_2 oneArgAction, W6.l_2 oneArgAction2, W6.a noArgAction, int i) {
        this.invoke = f;
        this.state = pciHomeState;
        this.listState = lazyListState;
        this.onAction = oneArgAction;
        this.onClick = oneArgAction2;
        this.onSelect = noArgAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The incoming Integer is dropped. PciHomeContent receives the float first, in the same
        // order the fields hold, and the captured changed value.
        PciHomeScreenKt.PciHomeContent(this.invoke, this.state, this.listState, this.onAction, this.onClick, this.onSelect, composer, androidx.compose.runtime.c_2.X(this.changed | 1));
        return Unit.INSTANCE;
    }
}
