/*
 * Serializable singleton with no properties, so its encoded form carries no fields.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode

import kotlinx.serialization.Serializable

@Serializable
internal object UpdateSupervisorCodeInfo
