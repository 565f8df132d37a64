package activation

/** One card machine activation request: the activation [token] the fragment's arguments carry. */
data class ActivationRequest(val token: String)
