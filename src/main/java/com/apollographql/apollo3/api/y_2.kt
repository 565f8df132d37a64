package com.apollographql.apollo3.api

/** Joins two optional values into one ([r]), or gives null when it has nothing to join. */
interface y_2 {
    fun r(first: String?, second: String?): String?
}
