package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import kotlinx.coroutines.Job
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/** The named-argument form the view models write: registers [job] like Job.trackJob(). */
internal fun BaseViewModel.trackJob(job: Job) {
    job.trackJob()
}
