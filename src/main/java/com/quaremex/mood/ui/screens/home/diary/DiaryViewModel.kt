package com.quaremex.mood.ui.screens.home.diary

import java.util.regex.Pattern

/** 移除日记正文中的 "(String)" 占位串，并压缩多余空行 */
private fun cleanDiarySourceText(raw: String): String {
    // Placeholders go first so any newlines they leave behind also get collapsed.
    return raw
        .replace("(String)", "")
        .replace(Pattern.compile("\\n{3,}").toRegex(), "\n\n")
        .trim()
}
