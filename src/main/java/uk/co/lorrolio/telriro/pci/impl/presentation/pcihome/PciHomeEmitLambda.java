package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome;

import app.presets.OnceValue;

import kotlin.Unit;

import kotlinx.coroutines.flow.X0_2;

import pcidomain.PciHomeEvent;

public final class PciHomeEmitLambda implements W6.a {
    public final PciHomeViewModel viewModel;

    public PciHomeEmitLambda(PciHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Each call wraps PciHomeEvent in a new OnceValue and passes it to mutableNotes.l with
        // null as the first argument.
        PciHomeViewModel pciHomeViewModel = this.viewModel;
        OnceValue onceValue = new OnceValue(PciHomeEvent.INSTANCE);
        X0_2 mutableNotes = pciHomeViewModel.mutableNotes;
        mutableNotes.l(null, onceValue);
        return Unit.INSTANCE;
    }
}
