package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.dojo.ui.NotEligibleScreen
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.showWarningResult

/**
 * App composables under this merged name. Role a is the body of the bookings and queues
 * application's "not eligible" screen (its scaffold holds the back, close and done actions); the
 * form step (b) belongs to its callers' owners and may be added here.
 */
object j0_2 {

    /** The not-eligible result: its title and message, no buttons of its own. */
    @Composable
    @JvmStatic
    @JvmName("notEligibleContent")
    fun a() {
        showWarningResult(R.string.product_rms_not_eligible_title, R.string.product_rms_not_eligible_message, emptyList())
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (notEligible as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private val notEligible: @Composable () -> Unit = { a() }

    /**
     * The form's not-eligible step: the screen of [NotEligibleScreen] (tracked back and close,
     * done through [onDone]) for the form's nav controller.
     */
    @Composable
    @JvmStatic
    fun b(navController: NavHostController, onDone: () -> Unit) {
        NotEligibleScreen(navController, onDone).invoke(currentComposer, 0)
    }
}
