package transactions.filter

import app.auth.TokenSource

/**
 * Kind 0 has an empty name and accepts every field; any other kind is "TransactionsFilter"
 * and accepts every field except "date_range".
 */
public class TransactionsFilterRule(public val kind: Int) : TokenSource {
    /**
     * Only kind 0 maps to the empty token. Every other kind, negative ones included, shares the
     * same name.
     */
    override fun getToken(): String {
        return if (kind == 0) {
            ""
        } else {
            "TransactionsFilter"
        }
    }

    override fun isValid(fieldId: String): Boolean {
        return if (kind == 0) {
            true
        } else {
            fieldId != "date_range"
        }
    }
}
