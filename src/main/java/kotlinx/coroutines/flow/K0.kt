package kotlinx.coroutines.flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/**
 * A read-only view of a state flow, as asStateFlow() hands out (the library's own class for it is
 * private), under the name the Java view models build it by: new K0(mutableState).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class K0<T>(flow: StateFlow<T>) : StateFlow<T> by flow
