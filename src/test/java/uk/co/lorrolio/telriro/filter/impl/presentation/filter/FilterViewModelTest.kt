/*
 * Runs the teams filter through FilterScreens. It picks PENDING in the status picker, applies it
 * and closes the filter with Done. It then opens a new filter view model over the same
 * repositories and checks the status row before and after Reset. Each step waits for the state it
 * depends on before the next call is made.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.StandInBase
import uk.co.lorrolio.telriro.core.common.awaitOnMain
import uk.co.lorrolio.telriro.data.repository.filter.factory.LocationFilterFieldFactory
import uk.co.lorrolio.telriro.teams.impl.data.factory.TeamsFilterFactory

/** J140: on the teams filter, a status picked in the option picker and applied with Done is still shown when the filter is opened again, until Reset clears it. */
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest : StandInBase() {
    @Test
    fun pickedStatusIsKeptUntilReset() = runBlocking {
        select("cust-1")
        // The teams filter gets its fields from TeamsFilterFactory, which is built with a location
        // field factory over the base class's locations.
        val screens = FilterScreens("teams", TeamsFilterFactory(context.resources, LocationFilterFieldFactory(context.resources, config.locations)))
        // Gives null until the state has a "status" field, so the callers wait for it.
        fun FilterViewModel.statusRow() = awaitOnMain { state.value?.fields?.firstOrNull { it.id == "status" } }

        val filter = screens.openFilter()
        val picker = screens.openPicker(filter, "status")
        // Taps the PENDING option once it is listed; the second argument is passed as null.
        picker.onOptionClick(awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "PENDING" } }, null)
        // The merchant sees the tick before tapping Apply.
        awaitOnMain { picker.pickerState.value.options?.firstOrNull { it.id == "PENDING" && it.isSelected } }
        // Apply is tapped only after the tick is seen, so the pick is in the drafts when it is
        // applied.
        picker.onApplyClick()
        // Waits for the picker to report closing before Done is pressed on the filter.
        awaitOnMain { picker.pickerState.value.closePicker }
        filter.onDoneClick()
        // Waits until the filter has been dismissed, which ends the first visit.
        awaitOnMain { filter.completedAction.value as? FilterDismissed }

        // A new view model, so whatever it shows comes from the shared repositories, not from the
        // first view model's state.
        val reopened = screens.openFilter()
        val pending = context.getString(R.string.global_team_member_invite_status_pending)
        // ifEmpty gives null while the row has no values, so the check waits for the applied
        // status, shown by its localised label.
        assertEquals(listOf(pending), awaitOnMain { reopened.statusRow().values.map { it.text }.ifEmpty { null } })
        assertTrue(reopened.state.value!!.canReset)

        reopened.onResetClick()
        // Waits for canReset to turn false, the sign that the reset has reached the state.
        val cleared = awaitOnMain { reopened.state.value?.takeIf { !it.canReset } }
        assertEquals(emptyList<String>(), cleared.fields.single { it.id == "status" }.values.map { it.text })
    }
}
