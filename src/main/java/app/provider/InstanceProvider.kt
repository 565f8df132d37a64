package app.provider

/** The view-model component's providers, as HiltViewModelFactory looks them up: dagger's Provider. */
typealias InstanceProvider = dagger.internal.Provider<*>
