package uk.co.lorrolio.telriro.cardmachineshared.data.repository

import uk.co.lorrolio.telriro.locations.edit.LocationsEditViewModel

/**
 * A one-argument callback merged from several lambdas; [kind] selects which one [target] runs.
 * Kind 23: the location nickname field changed, so the typed text replaces the form's nickname
 * (nothing while no form is held).
 */
class IndexedCallback(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            23 -> {
                val viewModel = target as LocationsEditViewModel
                val form = viewModel.formState.value ?: return
                viewModel.formState.value = form.copy(nickname = value as String)
            }
            else -> throw IllegalArgumentException("IndexedCallback kind $kind")
        }
    }
}
