package network

/** The outcome of a network search as its collectors name it: a success or an error. */
typealias NetworkState<T> = app.constants.ConstantsHolder<T>
