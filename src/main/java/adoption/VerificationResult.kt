/*
 * Holds the verification detail from the bank check, where matched, reasonCode and name may each
 * be null.
 */
package adoption

import uk.co.lorrolio.telriro.data.type.ReasonCode

internal data class VerificationResult(
    public val matched: Boolean?,
    public val reasonCode: ReasonCode?,
    public val name: String?,
)
