/*
 * Holds the fields returned by uploadFile. fileName, fileId and publicUrl are non-null, while
 * storageId and fullFileName may be null. equals compares all five fields, and hashCode combines
 * them in the same order, with each null field adding 0. toString labels the object UploadFile.
 */
package app.funding

class UploadedFile(
    val fileName: String,
    val fileId: String,
    val storageId: String?,
    val fullFileName: String?,
    val publicUrl: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadedFile) return false

        if (fileName != other.fileName) return false
        if (fileId != other.fileId) return false
        if (storageId != other.storageId) return false
        if (fullFileName != other.fullFileName) return false
        if (publicUrl != other.publicUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + fileId.hashCode()
        result = 31 * result + (storageId?.hashCode() ?: 0)
        result = 31 * result + (fullFileName?.hashCode() ?: 0)
        result = 31 * result + publicUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadFile(fileName=$fileName, fileId=$fileId, storageId=$storageId, fullFileName=$fullFileName, publicUrl=$publicUrl)"
    }

}
