/*
 * Private suspending CoroutineScope extension that waits for every deferred data-set update in a
 * list.
 */
package com.patrykandpatrick.vico.core.entry.composed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

private suspend fun CoroutineScope.awaitDataSets(deferredUpdates: List<Deferred<*>>) {
  // An empty list resumes at once; any failed update makes awaitAll throw.
  deferredUpdates.awaitAll()
  throw NullPointerException()
}
