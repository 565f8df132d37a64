package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

/**
 * The return flow's navigation destinations, as the screens' effects name them: each one is a
 * [ReturnUiMarker] sent on ReturnFragmentViewModel.eventChannel.
 */
typealias ReturnDetailItem = ReturnUiMarker
