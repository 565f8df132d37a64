package repositories

/**
 * Hands a view model the repository (or store) its use case works on. The DI root passes it to the
 * constructor or sets it afterwards as [source]; both names read the same object.
 */
class RepositoryUseCase(repository: Any? = null) {

    /** The held repository. */
    var source: Any? = repository

    /** The held repository, under the name the use case's readers use. */
    val repository: Any?
        get() = source
}
