/*
 * Receives each emitted set of top toggles through emit, rebuilds the machine toggles and hands
 * both to the view model. It reads the view model's current state and derives one toggle per
 * machine when the field is a CommonField. It then passes options, the new toggles, the emitted
 * set and that state to a PickerViewModel$handleOptionsUpdate$1 started through the view model
 * scope, and returns Unit.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.form.field.CommonField;
import app.form.field.FilterField;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import machines.Machine;

public final class PickerOptionsCollector implements kotlinx.coroutines.flow.l_2 {
    public final PickerViewModel viewModel;
    public final FilterField options;

    public PickerOptionsCollector(PickerViewModel viewModel, FilterField options) {
        this.viewModel = viewModel;
        this.options = options;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Set updatedTopToggles = (Set) value;
        PickerViewModel viewModel = this.viewModel;
        PickerState currentState = (PickerState) viewModel.state.getValue();
        List currentToggles = currentState.topToggles;
        FilterField options = this.options;
        List updatedToggles;

        if (options instanceof CommonField) {
            Iterable machines = (Iterable) ((CommonField) options).topToggles;
            ArrayList toggles = new ArrayList<>(kotlin.collections.q_2.t(machines, 10));

            for (Machine machine : (Iterable<Machine>) machines) {
                // Each machine toggle takes the checked state of the current first toggle, defaulting to checked
                ToggleState firstToggle = (ToggleState) kotlin.collections.u_2.K(currentToggles);
                Boolean checked;
                if (firstToggle != null) {
                    checked = firstToggle.checked;
                } else {
                    checked = null;
                }
                // The first current toggle does not change during the loop, so every new toggle
                // gets the same value. For example, if it is unchecked, all machine toggles start
                // unchecked; with no current toggles, all start checked.
                boolean isChecked = checked != null ? checked.booleanValue() : true;
                String machineId = machine.id;
                toggles.add(new ToggleState("isActiveMachine", machineId, isChecked));
            }

            updatedToggles = toggles;
        } else {
            // Options that are not a CommonField get no machine toggles, so the update receives an
            // empty list.
            updatedToggles = EmptyList.INSTANCE;
        }

        kotlinx.coroutines.I_2.s(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null,
                new PickerViewModel$handleOptionsUpdate$1(viewModel, options, updatedToggles, updatedTopToggles, currentState, null), 3);

        return Unit.INSTANCE;
    }
}
