package compliance

/** The customer's data security policy document, found by type in the compliance documents. */
data class DataSecurityPolicyDocument(val url: String)
