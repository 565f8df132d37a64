package state

/** The cardholder details screen's state (loading, the label/value rows, a one-time error). */
typealias CardholderDetailsState = app.details.state.CardHolderDetailsState
