package mappers

/** The multi-role adapter over a repository (the PCI home's session store is kind 28), under the name the DI root builds it by. */
typealias RepositoryMapper = app.compat.bridge.TaggedWrapper
