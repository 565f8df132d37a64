package cytevio

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

/**
 * The pay-by-QR introduction screen's view model as the view-model switching provider builds it
 * (id 78): no constructor arguments; its tracker is the base tracker set after construction.
 */
class CyteVioIntroViewModel : BaseViewModel()
