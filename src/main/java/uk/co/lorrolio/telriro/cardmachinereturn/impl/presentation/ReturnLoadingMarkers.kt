package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

/**
 * Loading found carriers: the return journey goes on to its selection screens.
 */
internal object ColorToken : ReturnUiMarker

/**
 * Loading found no carrier that can take the return.
 */
internal object NoSuitableServiceToken : ReturnUiMarker

/**
 * Back was pressed on the loading screen.
 */
internal object DropOffDateItem : ReturnUiMarker
