/*
 * Moves QR rendering onto the Default dispatcher so the per-pixel loop runs off the caller's
 * thread; run returns once the state holds the bitmap or null.
 */
package app.qrcode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrCodeLoadTask(
   private val foregroundColor: Color,
   private val backgroundColor: Color,
   private val content: String,
   private val result: MutableState<ImageBitmap?>
) {
   suspend fun run() {
      withContext(Dispatchers.Default) {
         QrCodeBitmapLoader(foregroundColor, backgroundColor, content, result).load()
      }
   }
}
