package labelstyles

/**
 * The spending transactions list's position under the name the view-model switching provider
 * builds it by (id 125): LabelStyle(kind) with its prefix and suffix cleared is a fresh
 * [state.ListState] (no transaction and no date header shown yet).
 */
typealias LabelStyle = state.ListState
