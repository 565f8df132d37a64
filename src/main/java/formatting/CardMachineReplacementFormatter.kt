package formatting

/** The replacement flow's role and label texts, from the resources (the DI builds it as DorvoNexAdapter(resources)). */
typealias CardMachineReplacementFormatter = handler.EventHandler
