/*
 * A no-argument callback bound to one PciHomeViewModel. Each run wraps PciHomeEvent.INSTANCE in a
 * new OnceValue and sets it as the value of the view model's mutable notes flow, then returns
 * Unit.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import app.presets.OnceValue;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import pcidomain.PciHomeEvent;

public final class PciHomeEmitLambda implements kotlin.jvm.functions.Function0 {
    public final PciHomeViewModel viewModel;

    public PciHomeEmitLambda(PciHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PciHomeViewModel pciHomeViewModel = this.viewModel;
        OnceValue onceValue = new OnceValue(PciHomeEvent.INSTANCE);
        MutableStateFlow mutableNotes = pciHomeViewModel.getMutableNotes();
        mutableNotes.setValue(onceValue);
        return Unit.INSTANCE;
    }
}
