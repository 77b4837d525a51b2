/*
 * Renders the content string as a square QR code and publishes it to a Compose state, setting null
 * if encoding or drawing throws.
 */
package app.qrcode

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

class QrCodeBitmapLoader(
   val foregroundColor: Color,
   val backgroundColor: Color,
   val content: String,
   val result: MutableState<ImageBitmap?>
) {
   fun load() {
      try {
         // 840 already lies in 400..1024, so the image is 840 by 840 pixels.
         val coercedSize = 840.coerceIn(400, 1024)
         val fg = foregroundColor.toArgb()
         val bg = backgroundColor.toArgb()
         val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, coercedSize, coercedSize)
         val pixels = IntArray(coercedSize * coercedSize)
         for (y in 0 until coercedSize) {
            for (x in 0 until coercedSize) {
               // Pixels are stored row by row at y * size + x; a set module gets the foreground
               // color, and every other pixel gets the background.
               pixels[y * coercedSize + x] = if (bitMatrix[x, y]) fg else bg
            }
         }
         val bitmap = Bitmap.createBitmap(coercedSize, coercedSize, Bitmap.Config.ARGB_8888)
         bitmap.setPixels(pixels, 0, coercedSize, 0, 0, coercedSize, coercedSize)
         result.value = bitmap.asImageBitmap()
      } catch (e: Exception) {
         e.printStackTrace()
         result.value = null
      }
   }
}
