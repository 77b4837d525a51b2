/*
 * Collects image-loading helpers: quiet closing, extension-based MIME lookup, asset URI detection
 * and size resolution by precision.
 */
package media.bitmap

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import okhttp3.Headers
import java.io.Closeable

internal object ImageUtils {

    val hardwareConfig: Bitmap.Config = Bitmap.Config.HARDWARE

    val defaultHeaders: Headers = Headers.Builder().build()

    /**
     * Only checked exceptions from close are swallowed; runtime exceptions are rethrown to the
     * caller.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (runtimeException: RuntimeException) {
            throw runtimeException
        } catch (ignored: Exception) {
        }
    }

    fun getMimeType(mimeTypeMap: MimeTypeMap, url: String?): String? {
        if (url.isNullOrBlank()) return null
        // Drops the fragment, then the query, then keeps the last path segment's text after its
        // final dot, so a/b.photo.png?v=1#top yields png and a name with no dot yields an empty
        // extension.
        val extension = url
            .substringBefore('#')
            .substringBefore('?')
            .substringAfterLast('/')
            .substringAfterLast('.', missingDelimiterValue = "")
        return mimeTypeMap.getMimeTypeFromExtension(extension)
    }


    fun isAndroidAssetUri(uri: Uri): Boolean =
        uri.scheme == "file" && uri.pathSegments.first() == "android_asset"

    fun sizeFor(
        size: ImageSize,
        precision: Precision,
    ): Int = when (size) {
        is FixedSize -> size.px
        else -> when (precision) {
            // Sizes other than FixedSize map to Int.MIN_VALUE for EXACT and Int.MAX_VALUE for
            // INEXACT.
            Precision.EXACT -> Int.MIN_VALUE
            Precision.INEXACT -> Int.MAX_VALUE
        }
    }
}
