package uk.co.lorrolio.telriro

import com.google.common.collect.ImmutableMap

/*
 * The DI root's map builders call Guava's ImmutableMap.Builder by its R8 names: g = put, a = the
 * build that rejects duplicate keys.
 */

/** [ImmutableMap.Builder.put] under its R8 name. */
fun <K : Any, V : Any> ImmutableMap.Builder<K, V>.g(key: K, value: V): ImmutableMap.Builder<K, V> = put(key, value)

/** [ImmutableMap.Builder.buildOrThrow] under its R8 name. */
fun <K : Any, V : Any> ImmutableMap.Builder<K, V>.a(): ImmutableMap<K, V> = buildOrThrow()
