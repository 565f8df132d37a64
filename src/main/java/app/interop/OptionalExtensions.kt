package app.interop

import com.apollographql.apollo3.api.Optional

/** Present when [value] is not null, else Absent (Optional.presentIfNotNull). */
internal fun <V> Optional.Companion.h(value: V?): Optional<V> = Optional.presentIfNotNull(value)
