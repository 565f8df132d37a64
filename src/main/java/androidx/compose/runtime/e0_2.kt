package androidx.compose.runtime

/**
 * The snapshot mutation policies under their shortened name: [e] is the structural-equality policy
 * that mutableStateOf uses by default.
 */
object e0_2 {
    @JvmField
    val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
