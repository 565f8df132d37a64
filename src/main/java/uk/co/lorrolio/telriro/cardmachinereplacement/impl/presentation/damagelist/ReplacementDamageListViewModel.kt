/*
 * Holds the damage list screen's state: a fixed list of damage types, exposed read-only as
 * damages, a one-shot navigation channel, and a flag read from saved state. Each handler passes
 * this view model to a command object and invokes it, and through that reference the command can
 * reach the internal fields mutableDamages, tracker, resources and navigationEvents.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.z_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import obrivel.BatteryNotCharging
import obrivel.CrackedScreen
import obrivel.ObriVel
import obrivel.LiquidOrWater
import obrivel.SomethingElse
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint

@Suppress("MagicNumber")
@HiltViewModel
internal class ReplacementDamageListViewModel @Inject constructor(
    dependency: z_2,
    internal val tracker: AnalyticsTracker,
    internal val resources: Resources,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts with four rows in this display order, all with isSelected false. StateFlow emits only
     * when the new value differs by equals, so a change must be set as a new, unequal list for the
     * screen to see it.
     */
    internal val mutableDamages: MutableStateFlow<List<ObriVel>> = MutableStateFlow(listOf(
        LiquidOrWater(StringResource(R.string.card_machines_replacement_damage_list_liquid_or_water_item), false),
        BatteryNotCharging(StringResource(R.string.card_machines_replacement_damage_list_battery_not_charging_item), false),
        CrackedScreen(StringResource(R.string.card_machines_replacement_damage_list_cracked_screen_item), false),
        SomethingElse(StringResource(R.string.card_machines_replacement_damage_list_something_else_item), false)
    ))
    /**
     * Read-only view for the screen that always holds the latest list set on mutableDamages.
     */
    val damages: StateFlow<List<ObriVel>> = mutableDamages.asStateFlow()
    /**
     * Carries navigation entry points to the screen, which forwards each one to its onNavigation
     * callback.
     */
    val navigationEvents = SingleUpdateLiveData<ReplacementFragmentEntryPoint>()
    /**
     * Read once at construction from the saved-state key singleDorvoNexFlow. A missing key gives
     * false.
     */
    val singleDorvoNexFlow = handle.get<Boolean>("singleDorvoNexFlow") ?: false

    /** The top bar's back: the screen is left (OnExitClickFirst). */
    fun onBackClick() = OnExitClickFirst(this).invoke()

    /** The system back: the screen is left (OnExitClickSecond). */
    fun onBackPressed() = OnExitClickSecond(this).invoke()

    /** Next: on to the step the selected damage calls for, tracked (OnDamageNextClicked). */
    fun onNextClick() = OnDamageNextClicked(this).invoke()

    /** A damage row: its tick flips and the click is tracked (OnDamageItemClicked). */
    fun onDamageItemClicked(item: ObriVel) = OnDamageItemClicked(this).invoke(item)
}
