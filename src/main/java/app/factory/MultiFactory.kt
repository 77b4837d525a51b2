/*
 * Combines several factory and helper roles in one class, with the integer kind choosing what
 * create() builds and what toString() returns. The companion helpers are stateless: a float-pair
 * packer for gradients, a signed piecewise-linear table lookup, a size-to-pixel conversion and a
 * back stack entry builder. ViewModel requests from either overload that takes extras funnel into
 * the single-argument create(), which delegates to l0.B0_2.b.
 */
package app.factory

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.UUID
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlin.reflect.KClass

open class MultiFactory(@JvmField val kind: Int) :
   F2.e_2,
   G5.d_2,
   l7.h_2,
   X3.f_2,
   u4.a_2,
   a4.a_2,
   ViewModelProvider.Factory {

   /**
    * Neither argument is stored; this constructor just fixes kind at 3, which takes the SHA-256
    * branch of create().
    */
   constructor(first: D4.c_2, second: D4.c_2) : this(3) {
      if (!(0.0f <= 0.0f)) {
         throw IllegalArgumentException()
      }
   }

   companion object {
      @JvmField
      var instance: MultiFactory? = null

      // Builds the gradient from (0, 0) to (+Infinity, 0) with the offsets packed as two float bit patterns.
      @JvmStatic
      fun fromList(items: List<*>): Q0.D_2 {
         // The first float's raw bits fill the high 32 bits and the second's the low 32; the mask
         // stops a negative bit pattern from sign-extending over the high half.
         val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
         val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
         return Q0.D_2(items, start, end, 0)
      }

      // Looks up |value| in the input table and maps it piecewise-linearly onto the output table, keeping the sign.
      @JvmStatic
      fun interpolate(value: Float, input: FloatArray, output: FloatArray): Float {
         val normalizedValue = abs(value)
         val opposite = sign(value)
         // Input must be sorted ascending and non-empty; the search uses |value| and the sign is
         // reapplied at the end, so a value of 0 yields 0.
         val index = Arrays.binarySearch(input, normalizedValue)
         val result: Float
         result = if (index < 0) {
            val insert = -index - 1
            // Beyond the last entry, the result follows the line through the origin and the last
            // point; with input [1, 2], output [10, 30] and value 5, insert is 2 and the result is
            // 30 / 2 * 5 = 75.
            if ((insert + -1) >= (input.size - 1)) {
               val last = input[input.size - 1]
               if (last == 0f) 0f else (output[input.size - 1] / last) * value
            } else {
               val lastCumulativeX: Float
               val nextCumulativeX: Float
               val lastAdvance: Float
               val nextAdvance: Float
               if (insert + -1 == -1) {
                  lastCumulativeX = 0f
                  nextCumulativeX = input[0]
                  lastAdvance = 0f
                  nextAdvance = output[0]
               } else {
                  lastCumulativeX = input[insert + -1]
                  nextCumulativeX = input[insert]
                  lastAdvance = output[insert + -1]
                  nextAdvance = output[insert]
               }
               val duration = nextCumulativeX - lastCumulativeX
               // Equal endpoints give a fraction of 0 instead of dividing by zero; with the tables
               // above, value -1.5 gives fraction 0.5, then 10 + 0.5 * 20 = 20, then -20.
               val interpolatedDuration = if (lastCumulativeX == nextCumulativeX) 0f else (normalizedValue - lastCumulativeX) / duration
               val safeInterpolatedDuration = min(1f, interpolatedDuration).coerceAtLeast(0f)
               opposite * ((safeInterpolatedDuration * (nextAdvance - lastAdvance)) + lastAdvance)
            }
         } else {
            opposite * output[index]
         }
         return result
      }

      // "em" sizes scale with the given density; the result is truncated after adding 0.5.
      @JvmStatic
      fun a7.g_2.toPixels(density: Float): Int {
         val multiplier = if ("em" == (c as String?)) density else 1f
         // Any other unit leaves b unscaled; adding 0.5 before truncating rounds non-negative
         // sizes, so 2.3 em at density 3 gives 6.9 + 0.5 = 7.4, then 7.
         return (b * multiplier + 0.5f).toInt()
      }

      @JvmStatic
      fun createNavBackStackEntry(
         context: Context,
         destination: NavDestination,
         arguments: Bundle?,
         hostLifecycleState: Lifecycle.State,
         viewModelStoreProvider: NavViewModelStoreProvider?
      ): C2.m_2 {
         return C2.m_2(
            context,
            destination,
            arguments,
            hostLifecycleState,
            viewModelStoreProvider,
            UUID.randomUUID().toString(),
            null
         )
      }
   }

   override fun a(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

   override fun b(level: Int) {}

   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // The other ViewModel create overloads both end here, so this single call decides every
      // ViewModel this factory returns.
      return l0.B0_2.b(modelClass)
   }

   override fun create(): Any {
      return when (kind) {
         21 -> Z3.z_2()
         else -> try {
            // Java platforms must provide SHA-256, so the catch only rewraps a checked exception;
            // each call builds its own digest.
            b4.f_2(MessageDigest.getInstance("SHA-256"))
         } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
         }
      }
   }

   override fun d(code: Int, value: Serializable?) {}

   override fun e(width: Int, height: Int, config: Bitmap.Config): Bitmap {
      return Bitmap.createBitmap(width, height, config)
   }

   override fun f(width: Int, height: Int, config: Bitmap.Config): Bitmap {
      return Bitmap.createBitmap(width, height, config)
   }

   override fun g(bitmap: Bitmap) {
      bitmap.recycle()
   }

   override fun h() {}

   override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
      return create(modelClass)
   }

   override fun q() {}

   override fun toString(): String {
      return when (kind) {
         9 -> "CompositionErrorContext"
         else -> super<Any>.toString()
      }
   }

   override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
      return create(modelClass.java, extras)
   }
}
