/*
 * Converts key-derivation parameters to and from JSON, with the salt stored as Base64 without line
 * breaks. parse reads back, field by field, what toJson writes.
 */
package crypto.kdf

import android.util.Base64
import org.json.JSONObject

/**
 * KdfParams 与其 JSON 形式互转：
 * {"memKiB":65536,"salt":"<Base64>","iterations":3,"parallelism":2}
 */
object KdfParsers {

    /** Returns null for null, blank or malformed JSON. */
    fun parse(json: String?): KdfParams? {
        // Blank input returns null without reaching the JSON parser.
        if (json.isNullOrBlank()) return null
        // A missing or non-numeric field throws from getInt, and an undecodable salt throws from
        // Base64.decode. The catch turns these, and any malformed JSON, into null.
        return try {
            val obj = JSONObject(json)
            KdfParams(
                memKiB = obj.getInt("memKiB"),
                salt = Base64.decode(obj.getString("salt"), Base64.NO_WRAP),
                iterations = obj.getInt("iterations"),
                parallelism = obj.getInt("parallelism")
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * NO_WRAP keeps the salt on one line with no trailing newline. A 16-byte salt becomes 24
     * characters, two of them padding.
     */
    fun toJson(params: KdfParams): String =
        JSONObject()
            .put("memKiB", params.memKiB)
            .put("salt", Base64.encodeToString(params.salt, Base64.NO_WRAP))
            .put("iterations", params.iterations)
            .put("parallelism", params.parallelism)
            .toString()
}
