package cardmachineadapters

/**
 * The name DI case 144 builds the permissions screen's role-name handler under
 * (`DorvoNexAdapter(resources)`): the same class as [handler.EventHandler].
 */
typealias DorvoNexAdapter = handler.EventHandler
