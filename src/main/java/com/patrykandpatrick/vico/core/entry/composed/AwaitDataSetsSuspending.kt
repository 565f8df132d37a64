/*
 * Suspending variant that waits for a list of deferred data-set updates, also taking a
 * CompletableDeferred<Unit>.
 */
package com.patrykandpatrick.vico.core.entry.composed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.awaitDataSetsSuspending(deferredUpdates: List<Deferred<*>>,
    completableDeferred: CompletableDeferred<Unit>) {
  // awaitAll fails fast, rethrowing the first exception from any update.
  deferredUpdates.awaitAll()
  throw NullPointerException()
}
