package contacts

/**
 * The replacement confirmation's contact texts source: the DI hands it a repository and a kind
 * (it builds it as OrderTextProvider(repository, kind)); the screen only holds it.
 */
class ContactProvider(val source: Any?, val kind: Int)

/** The card machines as selectable rows, under the name the replacement flow holds them by. */
typealias SelectContactInteractor = app.callbacks.DorvoNexMapper
