@file:JvmName("DatastoreObservers")
@file:Suppress("INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.action

import androidx.datastore.core.MulticastFileObserver

/*
 * The shared state of datastore's file observers (MulticastFileObserver), which the library keeps
 * to itself: the lock its registry of observers is guarded by, the registry by watched path, and
 * each observer's listeners. DatastoreWatchHandle (the library's handle that detaches one
 * listener) reads them.
 */
private val lockField = MulticastFileObserver::class.java.getDeclaredField("LOCK").apply { isAccessible = true }
private val observersField = MulticastFileObserver::class.java.getDeclaredField("fileObservers").apply { isAccessible = true }
private val delegatesField = MulticastFileObserver::class.java.getDeclaredField("delegates").apply { isAccessible = true }

/** The lock the registry of file observers is read and changed under. */
fun observersLock(): Any = lockField.get(null)

/** The observer (a MulticastFileObserver) of each watched path. */
fun fileObservers(): MutableMap<String, Any> = observersField.get(null) as MutableMap<String, Any>

/** The listeners of [observer] (a MulticastFileObserver). */
fun delegates(observer: Any): MutableList<Any?> = delegatesField.get(observer) as MutableList<Any?>
