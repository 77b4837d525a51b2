/*
 * Wraps QR code generation and gallery saving in two helpers, each reporting failure by a null or
 * false result rather than an exception.
 */
package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap

/**
 * QR code of content as an image, or null when encoding fails. size is the displayed size in dp;
 * the bitmap is drawn at 3x, 840 px for 280.
 */
suspend fun createQrCodeImageBitmap(
    content: String,
    size: Int,
    foregroundColor: Color,
    backgroundColor: Color
): ImageBitmap? {
    // The load task writes its image into this state holder.
    val result = mutableStateOf<ImageBitmap?>(null)
    // run is called directly, not launched, so the result is read after it returns; it stays null
    // if encoding failed.
    QrCodeLoadTask(foregroundColor, backgroundColor, content, result).run()
    return result.value
}

/** Saves bitmap to the gallery (Pictures/EmotionTrashCan_Backup); false when it fails. */
fun saveBitmapToGallery(context: Context, mimeType: String, bitmap: Bitmap): Boolean =
    MediaStoreImageSaver(context, mimeType, bitmap).save()
