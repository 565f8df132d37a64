/*
 * Toggles the tapped damage type's selection in the view model's list. It then sends an analytics
 * event saying whether the box was ticked or unticked, and for which damage type.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import app.analytics.events.DamageTypeCheckBoxClickEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingAction
import obrivel.BatteryNotCharging
import obrivel.CrackedScreen
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.entity.DamageTypeItemEntity
import obrivel.LiquidOrWater
import obrivel.SomethingElse

internal class OnDamageItemClicked(private val viewModel: ReplacementDamageListViewModel) :
    (DamageTypeItemEntity) -> Unit {
    override fun invoke(item: DamageTypeItemEntity) {
        val oldState = viewModel.damages.value
        val newState = oldState.map {
            // Entries equal to item are toggled and the others are kept as they are, so the list
            // keeps its order and size.
            if (it == item) it.withSelected(selected = !it.selected) else it
        }
        viewModel.mutableDamages.value = newState
        // item still holds its value from before the toggle, so if selected was false the box is
        // now ticked and TICKED_DAMAGE_TYPE_BOX is sent.
        val action = if (!item.selected) {
            TrackingAction.TICKED_DAMAGE_TYPE_BOX
        } else {
            TrackingAction.UN_TICKED_DAMAGE_TYPE_BOX
        }
        val resources = viewModel.resources
        // The damage type is sent as the label read from Resources, so it follows the current
        // locale.
        viewModel.tracker.trackEvent(
            DamageTypeCheckBoxClickEvent(
                actionValue = action.trackingActionValue,
                damageType = when (item) {
                    is BatteryNotCharging -> {
                        resources.getString(R.string.card_machine_replacement_damage_type_battery_not_charging)
                    }

                    is CrackedScreen -> {
                        resources.getString(R.string.card_machine_replacement_damage_type_cracked_screen)
                    }

                    is LiquidOrWater -> {
                        resources.getString(R.string.card_machine_replacement_damage_type_liquid_water)
                    }

                    is SomethingElse -> {
                        resources.getString(R.string.card_machine_replacement_damage_type_something_else)
                    }
                }
            )
        )
    }
}
