package bankingwindow

/** The banking window that the transactions list shows. */
typealias BankingWindowInfo = app.model2.UiBankingWindow
