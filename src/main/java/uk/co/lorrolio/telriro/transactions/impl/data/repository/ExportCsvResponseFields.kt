package uk.co.lorrolio.telriro.transactions.impl.data.repository

import app.funding.ExportCsvSigned
import app.funding.OnExportCsvResponse

/** The export's answer under the names the downloader reads: its content and the file's URL. */
internal val ExportCsvSigned.content: OnExportCsvResponse
    get() = onExportCsvResponse

internal val OnExportCsvResponse.url: String
    get() = path
