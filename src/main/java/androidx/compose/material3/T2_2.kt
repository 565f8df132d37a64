package androidx.compose.material3

/** Material 3's SnackbarHostState under the name its compiled-form callers use. */
typealias T2_2 = SnackbarHostState
