package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * Wraps the collectPreAuth root field; its text prints as Data(...).
 */
data class CollectPreAuthData(val collectPreAuth: CollectPreAuth) : E_2 {
  override fun toString(): String = "Data(collectPreAuth=$collectPreAuth)"
}
