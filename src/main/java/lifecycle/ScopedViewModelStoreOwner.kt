package lifecycle

/** The scoped view-model store owner under the name the location sheet imports (one class, see viewmodel). */
typealias ScopedViewModelStoreOwner = viewmodel.ScopedViewModelStoreOwner
