/*
 * Converts between the UI `MoodTag` and the database `MoodTagEntity` by mapping camelCase
 * properties to snake_case columns one for one.
 */
package com.quaremex.mood.ui.screens.home.moodtag

import com.zaldefen.core.vault.db.entity.MoodTagEntity

/**
 * Both timestamps get the same `now`, which defaults to the current epoch milliseconds; the
 * entity's timestamps are dropped when converting back.
 */
fun MoodTag.toEntity(now: Long = System.currentTimeMillis()) = MoodTagEntity(
    id = id,
    name = name,
    color_hex = colorHex,
    icon_key = iconKey,
    sort_order = sortOrder,
    enabled = enabled,
    is_builtin = isBuiltIn,
    created_at = now,
    updated_at = now
)

fun MoodTagEntity.toMoodTag() = MoodTag(
    id = id,
    name = name,
    colorHex = color_hex,
    iconKey = icon_key,
    sortOrder = sort_order,
    enabled = enabled,
    isBuiltIn = is_builtin
)
