package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.submit

import com.altalix.analytics.AnalyticsTracker

/** The tracker the result step reports its clicks to. */
internal fun CyteVioSubmitViewModel.screenTracker(): AnalyticsTracker = tracker
