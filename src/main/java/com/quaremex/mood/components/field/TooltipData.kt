package com.quaremex.mood.components.field

/**
 * A tooltip (info) icon next to a field's label: [onClick] answers a tap on it and
 * [contentDescription] describes it for accessibility.
 */
data class TooltipData(
    val onClick: () -> Unit,
    val contentDescription: String,
)
