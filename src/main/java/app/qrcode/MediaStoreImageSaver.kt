/*
 * Saves the bitmap as a new entry in the device's shared image collection and reports success as a
 * Boolean. On Android 10 and later, the row is inserted under a Pictures subfolder and marked
 * pending, then filled, then marked not pending so it becomes visible; older versions use the
 * legacy external URI. Any exception deletes the inserted row, and the stream is closed on every
 * path.
 */
package app.qrcode

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.OutputStream

class MediaStoreImageSaver(
   private val context: Context,
   private val mimeType: String,
   private val bitmap: Bitmap
) {
   fun save(): Boolean {
      val resolver = context.contentResolver
      val imageDetails = ContentValues().apply {
         put(MediaStore.MediaColumns.DISPLAY_NAME, "EmotionTrashCan_BackupKeys.png")
         put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/EmotionTrashCan_Backup")
            // Pending hides the entry from other apps until the update below sets it back to 0.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
         }
      }
      val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
      } else {
         MediaStore.Images.Media.EXTERNAL_CONTENT_URI
      }
      var imageUri: Uri? = null
      var outputStream: OutputStream? = null
      try {
         imageUri = resolver.insert(collection, imageDetails)
         if (imageUri == null) return false
         outputStream = resolver.openOutputStream(imageUri)
            ?: throw Exception("Failed to open output stream for Uri: $imageUri")
         // Any MIME type other than image/png is written as JPEG, while the stored MIME_TYPE keeps
         // the given string.
         val format = when (mimeType) {
            "image/png" -> Bitmap.CompressFormat.PNG
            else -> Bitmap.CompressFormat.JPEG
         }
         bitmap.compress(format, 100, outputStream)
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageDetails.clear()
            imageDetails.put(MediaStore.MediaColumns.IS_PENDING, 0)
            resolver.update(imageUri, imageDetails, null, null)
         }
         return true
      } catch (e: Exception) {
         e.printStackTrace()
         // Removing the row keeps a failed save from leaving an empty image entry behind.
         imageUri?.let { orphanUri ->
            resolver.delete(orphanUri, null, null)
         }
         return false
      } finally {
         outputStream?.close()
      }
   }
}
