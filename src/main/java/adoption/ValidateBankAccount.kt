/*
 * Holds the bank account check result, where isValid is non-null and verificationResult may be
 * null.
 */
package adoption

internal data class ValidateBankAccount(
    public val isValid: Boolean,
    public val verificationResult: VerificationResult?,
)
