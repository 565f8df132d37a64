/*
 * Sends the view model's navigation events to a callback, tied to a lifecycle owner, for the
 * drop-off carrier screen.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/**
 * Each call adds a new observer, so register once per owner. Otherwise one event reaches the
 * callback more than once.
 */
internal fun observeDropOffCarrierNavigation(
    viewModel: ReplacementViewModel,
    owner: LifecycleOwner,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit
) = viewModel.eventLiveData.observe(owner) { event -> onNavigation(event) }
