/*
 * Holds the analytics tracker that the explainer sheet content reads to report modal events.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.modal

import com.altalix.analytics.AnalyticsTracker
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

internal class CyteVioModalViewModel(val tracker: AnalyticsTracker) : BaseViewModel()
