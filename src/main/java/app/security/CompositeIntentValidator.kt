/*
 * Accepts an intent when at least one wrapped validator accepts it. An empty set rejects every
 * intent.
 */
package app.security

import android.content.Intent
import com.google.common.collect.ImmutableSet

class CompositeIntentValidator(
	private val validators: ImmutableSet<IntentValidator>
) : IntentValidator {
	
	override fun accepts(intent: Intent): Boolean {
		return validators.isNotEmpty() && validators.any { it.accepts(intent) }
	}
}
