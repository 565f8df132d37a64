package privedex

/** The card machines as rows, under the name the replacement flow holds the mapper by. */
typealias DorvoNexViewMapper = app.callbacks.DorvoNexMapper
