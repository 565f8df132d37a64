package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import app.lending.state.ApplicationStatus
import app.lending.state.LeadSubmitted

/** Whether the state screen offers to continue the application: only an incomplete one (lead submitted). */
fun ApplicationStatus.shouldShowContinueButton(): Boolean = this is LeadSubmitted
