package display

import app.payment.ItemClickAction
import app.payment.PickerViewModel
import app.payment.ReplacementViewModel
import app.payment.ToggleState
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2

/**
 * A transaction's outcome as the transactions list and details show it (see payment.util.toOutcome,
 * which maps the schema's Declined, Reversed, Authorised, UnderReview, Held by ordinal).
 */
data object Declined : x5_2()

/** The second outcome (the schema's Reversed); app.model2.OutcomeMapper reads it as ApprovedOutcome. */
data object Approved : x5_2()

/**
 * The other four outcomes are the shared singletons that app.model2.OutcomeMapper tells apart
 * (ItemClickAction, ToggleState, PickerViewModel, ReplacementViewModel, in that order).
 */
val Cancelled: x5_2 get() = ItemClickAction.instance

val Pending: x5_2 get() = ToggleState.instance

val Failed: x5_2 get() = PickerViewModel.instance

val Unknown: x5_2 get() = ReplacementViewModel.instance
