package androidx.compose.foundation.lazy

/** Compose's LazyItemScope under the R8 name that compiled-form item lambdas write in full. */
typealias c_2 = LazyItemScope
