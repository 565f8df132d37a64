package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import androidx.fragment.app.FragmentActivity

/**
 * What the reference editor's view model hands on: Unit on its events when the screen is done
 * (saved, or left by back), and each [ValidationError] the state shows in its list.
 */
internal typealias TransferReferenceEditModel = Any

/** An event of the editor closes it: the activity goes back to the screen that opened it. */
internal fun TransferReferenceEditModel.consume(activity: FragmentActivity) {
    activity.onBackPressedDispatcher.onBackPressed()
}
