/*
 * Scores a password from 0 to 100. The score adds a length and character-variety score to a
 * pattern score, then subtracts a penalty for each listed domain string found in the password.
 * evaluateAsync runs the same calculation on Dispatchers.Default and wraps any thrown exception in
 * a Result.
 */
package password.strength

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min

class PasswordStrength() {
		//计算密码强度，返回0-100的分数
    fun calculateStrength(password: String, domain: List<String>): Int {
        var score = 0
				// 基础熵计算
        score += calculateEntropyScore(password)
        // 模式识别 (0-15分)
        score += calculatePatternScore(password)
        // 域名相关性扣分 (0-30分)
        score -= calculateDomainRelevanceScore(password, domain)
        // The top bound is exact: 30+25+5+25 from entropy plus 15 from patterns is 100. A large
        // domain penalty can push the sum below 0, and this floors it at 0. "Abcdef12" scores 35
        // for entropy and 12 for patterns (the run "bcd"), which gives 47.
        return max(0, min(100, score))
    }
		//异步计算
    suspend fun evaluateAsync(password: String, domain: List<String>): Result<Int> {
        // 确保在后台线程执行耗时操作
        return withContext(Dispatchers.Default) {
            runCatching { calculateStrength(password, domain) }
        }
    }


		//计算基础分数
    private fun calculateEntropyScore(password: String): Int {
				//初始分数
        var score = 0
				//密码长度分数计分
        val entropy = when {
            // The bands are checked in order, so an 11-character password lands at 15.
            password.length < 6 -> 0
            password.length < 8 -> 5
            password.length < 10 -> 10
            password.length < 12 -> 15
            password.length < 16 -> 20
            password.length < 20 -> 25
            else -> 30
        }
				//字符多样性分数计分
        var diversityBonus = 0
        if (password.any { it.isLowerCase() }) diversityBonus += 5
        if (password.any { it.isUpperCase() }) diversityBonus += 5
        if (password.any { it.isDigit() }) diversityBonus += 5
        // Any character that is not a letter or digit counts here, including spaces.
        if (password.any { !it.isLetterOrDigit() }) diversityBonus += 10
				//字符类型组合多样性奖励
        val hasLower = password.any { it.isLowerCase() }
        val hasUpper = password.any { it.isUpperCase() }
        val hasDigit = password.any { it.isDigit() }
        val hasSpecial = password.any { !it.isLetterOrDigit() }
				//计算使用了多少种字符类型
        val typeCount = listOf(hasLower, hasUpper, hasDigit, hasSpecial).count { it }
				//根据字符类型数量给予不同程度的奖励
        val typeBonus = when {
            // Only all four character types earn the extra 5.
            typeCount == 3 -> 0  // 使用3种字符类型
            typeCount == 4 -> 5  // 使用全部4种字符类型
            else -> 0           // 使用少于3种字符类型不给予奖励
        }
				//将密码长度分数、字符多样性分数和字符类型组合多样性奖励加起来
        score += entropy + diversityBonus + typeBonus
				//计算字符集大小
        var charset = 0
        if (password.any { it.isLowerCase() }) charset += 26
        if (password.any { it.isUpperCase() }) charset += 26
        if (password.any { it.isDigit() }) charset += 10
        if (password.any { !it.isLetterOrDigit() }) charset += 32
				//根据字符集大小和长度计算基础分数
        val bitsScore = if (charset > 0) {
            // Bits are the length times log2 of the charset size. For 8 characters drawn from a
            // 62-character set, bits are about 47.6, which scores 10.
            val bits = password.length * (ln(charset.toDouble()) / ln(2.0))
            when {
                bits < 28 -> 0
                bits < 36 -> 5
                bits < 60 -> 10
                bits < 80 -> 15
                bits < 100 -> 20
                else -> 25
            }
        } else 0
        return score + bitsScore
    }

		//计算密码模式分数
    private fun calculatePatternScore(password: String): Int {
        var score = 15
        // 纯数字/纯字母检测
        if (password.all { it.isDigit() }) score -= 10
        if (password.all { it.isLetter() }) score -= 5
        // 数字序列检测 (如 1234)
        if (password.length >= 3) {
            for (i in 0..password.length - 3) {
                // Character codes are compared, so runs like "abc", "cba", "321" or ":;<" all
                // count. The break limits the penalty to 3.
                val n1 = password[i].toInt()
                val n2 = password[i + 1].toInt()
                val n3 = password[i + 2].toInt()
                if ((n2 == n1 + 1 && n3 == n2 + 1) ||
                    (n2 == n1 - 1 && n3 == n2 - 1)) {
                    score -= 3
                    break
                }
            }
        }
        // 重复字符检测 (如 aaa)
        if (password.length >= 3) {
            for (i in 0..password.length - 3) {
                if (password[i] == password[i + 1] && password[i] == password[i + 2]) {
                    score -= 2
                    break
                }
            }
        }
        // 键盘序列检测
        val commonSequences = listOf(
            "qwerty", "asdfgh", "zxcvbn", "qwertz", "azerty",
            "123456", "098765", "!@#$%^","password", "admin"
        )
        val lowerPassword = password.lowercase()
        for (seq in commonSequences) {
            // Each sequence is also matched reversed. Only one 5-point penalty applies, however
            // many sequences match.
            if (lowerPassword.contains(seq) || lowerPassword.contains(seq.reversed())) {
                score -= 5
                break
            }
        }
        // The lowest reachable value is 15-10-3-2-5 = -5, which this floors to 0.
        return max(0, score)
    }

		//计算域名关联扣分
    private fun calculateDomainRelevanceScore(password: String, domain: List<String>): Int {
        var score = 0
        // 检查密码是否包含关联域名
        val lowerPassword = password.lowercase()

        // 检测密码是否包含域名
        domain.forEach {pass ->
            if(pass.isNotBlank()&&pass.lowercase().length>=3){
                if(lowerPassword.contains(pass.lowercase()))
                    score+=15
            }
        }
        // 限制最大扣分
        return min(score, 30)
    }

}
