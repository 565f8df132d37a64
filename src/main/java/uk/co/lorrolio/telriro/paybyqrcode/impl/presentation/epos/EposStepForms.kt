package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.epos

import app.cache.EposSearchItem
import navigation.NavigationEvent
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetEposInteractor

/*
 * The names the EPOS step's continue (OnNextClicked.kt) reads, in the forms the interactor and the
 * view model hold them under.
 */

/** Stores [epos] as the form's EPOS. */
internal suspend fun SetEposInteractor.execute(epos: EposSearchItem) = invoke(epos)

/** Hands [event] to the screen, which moves on with it once. */
internal fun CyteVioEposSelectionViewModel.navigate(event: NavigationEvent) = onEposSelected(event)
