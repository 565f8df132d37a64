package uk.co.lorrolio.telriro.locationselector.presentation.viewmodel

import app.presets.AllDatesRange
import app.presets.CustomDateRangePreset
import filter.config.AppliedOption
import filter.config.CustomOption
import app.presets.Last3MonthsRange
import app.presets.LastMonthRange
import app.presets.LastWeekRange
import app.presets.LastYearRange
import app.presets.ThisMonthRange
import app.presets.ThisWeekRange
import app.presets.ThisYearRange
import app.presets.TodayRange
import app.presets.YesterdayRange
import daterange.DateRange
import uk.co.lorrolio.telriro.maintenance.impl.presentation.Event
import androidx.fragment.app.Fragment
import uk.co.lorrolio.telriro.maintenance.impl.presentation.onMaintenanceEvent
import uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper.PaymentsFilterMapper
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.TapDevicesListFragment
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.UiEvent
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.list.onTapDevicesEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveBase
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveFragment
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.onRemoveEvent

/**
 * One function object per [kind], bound to [target]. Kind 1: the maintenance screen's events
 * (MaintenanceFragment). Kind 6: the payments filter's chosen
 * date-range option (a preset by its id, such as "today", or a custom range by its start and end,
 * dd/MM/yyyy) to a [DateRange] formatted by the mapper's collaborator; an unknown id gives null.
 * Kind 18: the tap devices list's events (TapDevicesListFragment). Kind 22: the team member remove
 * screen's events (TeamMemberRemoveFragment).
 */
class ActionDispatcher(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        1 -> (target as Fragment).onMaintenanceEvent(value as Event)
        6 -> (value as AppliedOption).let { option ->
            if (option is CustomOption) with(target as PaymentsFilterMapper) {
                CustomDateRangePreset(parseDate(option.start.value.orEmpty()), parseDate(option.end.value.orEmpty()))
            } else presets.find { it.presetName == option.id }
        }?.let { preset ->
            DateRange(preset, (target as PaymentsFilterMapper).dateRangeCollaborator)
        }
        18 -> (target as TapDevicesListFragment).onTapDevicesEvent(value as UiEvent)
        22 -> (target as TeamMemberRemoveFragment).onRemoveEvent(value as TeamMemberRemoveBase?)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }

    private companion object {
        val presets = listOf(
            TodayRange, YesterdayRange, ThisWeekRange, LastWeekRange, ThisMonthRange, LastMonthRange,
            Last3MonthsRange, ThisYearRange, LastYearRange, AllDatesRange,
        )
    }
}
