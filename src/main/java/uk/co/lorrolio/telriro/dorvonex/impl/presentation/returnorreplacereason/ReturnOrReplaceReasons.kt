package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import app.dorvonex.data.DorvoNexEntity
import app.mapper.PaymentMapper
import app.returncard.ReturnDorvoNexItem
import presentation.ui.text.StringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntity
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntityPlain
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntityStandard
import uk.co.lorrolio.telriro.dorvonex.impl.domain.entity.ReturnOrReplaceReasonEntitySubtitled

/** The machine of [locationId] and [terminalId] with its details, as the details screen reads it. */
internal fun DorvoNexGatewayImpl.getDorvoNexDetail(locationId: String, terminalId: String) =
    getDorvoNexEntity(locationId, terminalId)

/** The machine above the reasons: its model's picture, its name and its serial number. */
internal fun returnDorvoNexItem(dorvoNex: DorvoNexEntity) = ReturnDorvoNexItem(
    icon = PaymentMapper(0).getDorvoNexIcon(dorvoNex.modelId),
    modelId = dorvoNex.modelId,
    title = dorvoNex.dorvoNexName ?: dorvoNex.modelDescription.orEmpty(),
    subtitle = dorvoNex.serialNumber.orEmpty(),
)

/** The reasons offered: faulty or damaged (replaced), no longer needed (returned), something else (support). */
internal val returnOrReplaceReasons: List<ReturnOrReplaceReasonEntity> = listOf(
    ReturnOrReplaceReasonEntitySubtitled(
        StringResource(R.string.card_machines_return_or_replace_reason_faulty_title),
        StringResource(R.string.card_machines_return_or_replace_reason_faulty_body),
    ),
    ReturnOrReplaceReasonEntityStandard(StringResource(R.string.card_machines_return_or_replace_reason_not_needed_title)),
    ReturnOrReplaceReasonEntityPlain(StringResource(R.string.card_machines_return_or_replace_reason_something_else_title)),
)
