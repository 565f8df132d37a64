package events

/** The refund confirm click with its request summary (transaction, amount, reason): [app.analytics.events.ClickedRefundConfirm]. */
typealias RefundRequestedEvent = app.analytics.events.ClickedRefundConfirm

/** The refund confirm-or-cancel click of a transaction: [app.analytics.events.ClickedRefundConfirmOrCancel]. */
typealias RefundButtonClickedEvent = app.analytics.events.ClickedRefundConfirmOrCancel
