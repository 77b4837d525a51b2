/*
 * Converts an Android capture request rectangle to a Compose IntRect and lets the holder capture
 * that area in the session. It then passes the captured area back to the consumer as an Android
 * Rect.
 */
package app.scroll

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer

internal suspend fun scrollCapture(holder: ScrollHolder, session: ScrollCaptureSession, captureRequest: Rect, wasResponse: Consumer<Rect>) {
    val captureArea = IntRect(captureRequest.left, captureRequest.top, captureRequest.right, captureRequest.bottom)
    val capturedArea = holder.captureScroll(session, captureArea)
    wasResponse.accept(capturedArea.toAndroidRect())
}
