/*
 * Lists the RMS FAQ entries and maps each one to its question and answer strings through
 * stringResource. Both lookups are therefore composable and can only run inside composition.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.lorrolio.telriro.R

enum class FaqType {
    WhatEquipment,
    DoINeedQueues,
    DoINeedBookings;

    @Composable
    fun answer() = when (this) {
        FaqType.WhatEquipment -> stringResource(
            R.string.product_rms_faq_what_equipment_answer
        )
        FaqType.DoINeedQueues -> stringResource(
            R.string.product_rms_faq_need_queues_answer
        )
        FaqType.DoINeedBookings -> stringResource(
            R.string.product_rms_faq_need_bookings_answer
        )
    }


    /**
     * The when names every constant and has no else branch, so a new constant won't compile until
     * both lookups map it.
     */
    @Composable
    fun question() = when (this) {
        FaqType.WhatEquipment -> stringResource(
            R.string.product_rms_faq_what_equipment_question
        )
        FaqType.DoINeedQueues -> stringResource(
            R.string.product_rms_faq_need_queues_question
        )
        FaqType.DoINeedBookings -> stringResource(
            R.string.product_rms_faq_need_bookings_question
        )
    }
}
