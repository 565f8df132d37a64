package com.ui.dojo.components

/**
 * Represents a command to post data to a URL from within a WebView.
 *
 * This class is a data representation of the parameters required for the
 * `postUrl` method of a `WebView`. It encapsulates the necessary
 * information, such as the target URL and the data to be sent as a
 * POST request body.
 *
 * @property url The target URL to be loaded by the WebView.
 * @property postData The data to be sent in the POST request, represented as a byte array.
 */
internal class PostUrl(val url: String, val postData: ByteArray) : WebViewNavigator.NavigationEvent {

    /**
     * Compares this object with another object for equality.
     *
     * This method is overridden to provide a more meaningful comparison than the
     * default reference equality. It checks if the `other` object is of the
     * same class and if its `url` and `postData` properties are equal to this
     * instance's properties. The `contentEquals()` function is used to correctly
     * compare the byte arrays.
     *
     * @param other The object to compare this instance with.
     * @return `true` if the objects are equal; `false` otherwise.
     */
    override fun equals(other: Any?) =
        other is PostUrl &&
                url == other.url &&
                postData.contentEquals(other.postData)

    /**
     * contentHashCode matches contentEquals in equals, so arrays with equal bytes hash alike.
     * Identity-based array hashing would break hash lookups.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + postData.contentHashCode()
        return result
    }

    /**
     * The body prints as its byte values, for example [1, 2, 3], so the whole POST payload appears
     * in the string.
     */
    override fun toString(): String {
        return "PostUrl(url=$url, postData=${postData.contentToString()})"
    }
}
