/*
 * Feeds flow emissions into LocationSelectionViewModel, with the kind fixed at construction
 * picking the handling; emit itself never suspends and returns Unit in both branches.
 */
package uk.co.lorrolio.telriro.locations.selection.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Kind 0 reloads the locations on every emitted string; other kinds hand the emitted list to the view model.
public final class ViewModelCollector implements FlowCollector {
    public final int kind;
    public final LocationSelectionViewModel viewModel;

    public ViewModelCollector(LocationSelectionViewModel locationSelectionViewModel, int i) {
        this.kind = i;
        this.viewModel = locationSelectionViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                // Each emission, whatever its text, calls downloadLocations with false.
                this.viewModel.downloadLocations(false);
                return Unit.INSTANCE;

            default:
                // Any kind other than 0 lands here; an emission that is not a List throws
                // ClassCastException.
                List list = (List) obj;
                LocationSelectionViewModel viewModel = this.viewModel;
                viewModel.handleSuccess(list);
                return Unit.INSTANCE;
        }
    }
}
