/*
 * Holds a screen name, a category and optional properties, with no logic.
 */
package com.altalix.analytics

open class ScreenEvent2(
    val screenName: String,
    val category: String,
    val properties: Map<String, Any?>?
)
