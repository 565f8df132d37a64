package fundingstate

import app.lending.state.ApplicationStatus

/** The application waits for the customer to ask for a one-time code. */
object OtpRequired : ApplicationStatus()

/** A one-time code was sent and waits to be entered. */
object OtpPending : ApplicationStatus()
