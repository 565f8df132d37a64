package returnlabels

import android.content.res.Resources
import app.mapper.PaymentMapper

/**
 * The return details' card machine rows: [resources] for their texts, [thumbnailMapper] for each
 * machine's picture.
 */
class ReturnLabelGenerator(val resources: Resources) {

    val thumbnailMapper = ThumbnailMapper()

    /** A card machine model's picture (a generic machine for an unknown model). */
    class ThumbnailMapper {
        fun mapThumbnail(modelId: String?): Int = PaymentMapper(0).getDorvoNexIcon(modelId)
    }
}
