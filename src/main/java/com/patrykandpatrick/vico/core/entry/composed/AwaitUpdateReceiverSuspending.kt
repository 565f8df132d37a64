/*
 * Declares a private suspending CoroutineScope extension that takes an UpdateReceiver.
 */
package com.patrykandpatrick.vico.core.entry.composed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.awaitUpdateReceiverSuspending(updateReceiver: UpdateReceiver) {
  throw NullPointerException()
}
