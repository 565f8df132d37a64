/*
 * Wraps the nullable uploadFile result as mutation Data, deferring equality and hashing to the
 * UploadedFile, with a null result hashing to 0.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class UploadFileData(val uploadFile: UploadedFile?): Mutation.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFileData) return false

        if (uploadFile != other.uploadFile) return false

        return true
    }

    override fun hashCode(): Int {
        return uploadFile?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(uploadFile=$uploadFile)"
    }

}
