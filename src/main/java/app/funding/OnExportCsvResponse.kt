/*
 * Holds the path returned by a CSV export response. Equality and hash depend on that path alone.
 */
package app.funding

class OnExportCsvResponse(
  val path: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OnExportCsvResponse) return false
    if (path != other.path) return false
    return true
  }

  override fun hashCode(): Int = path.hashCode()

  override fun toString(): String = "OnExportCsvResponse(path=$path)"
}
