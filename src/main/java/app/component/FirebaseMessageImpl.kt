package app.component

import com.google.mlkit.common.sdkinternal.d_2
import com.google.mlkit.common.sdkinternal.f_2

/** The component that CompatibilityAdapter's create role builds from its three dependencies. */
class FirebaseMessageImpl(
    val modelManager: ModelManager,
    val d: d_2,
    val f: f_2
)
