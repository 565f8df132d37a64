package strings

/** The replacement flow's texts (order details rows, labels), from the labels mapper (the DI builds it as CarrierAdapter(resources)). */
typealias CardMachineReplacementStringProvider = app.ui.labels.LabelMapper
