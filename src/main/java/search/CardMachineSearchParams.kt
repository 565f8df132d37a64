package search

/** The card machine search parameters under the name the return flow imports. */
typealias CardMachineSearchParams = searchparams.CardMachineSearchParams
