/*
 * Landing UI state holding continue enablement, amount and fee strings, and statuses.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import app.status.LandingStatus

data class RmsFlow(
    val isContinueEnabled: Boolean,
    val monthlyAmount: String,
    val setupFee: String,
    val statuses: List<LandingStatus>
) : QueuesFlow()
