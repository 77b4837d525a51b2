package app.vault.profile

/**
 * 用户配置文件数据结构（用于 JSON 序列化）
 */
data class MekWrappedData(
    val nonce: String, // Base64
    val ciphertext: String, // Base64
    val aad: String // Base64
)
