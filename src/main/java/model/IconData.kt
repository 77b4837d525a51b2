/*
 * Describes an icon as data, and screens choose between a remote image and a local drawable by
 * matching the sealed subclasses.
 */
package model

import androidx.annotation.DrawableRes

/**
 * An icon to show: loaded from a URL ([UrlIcon]) or a drawable resource ([VectorIcon]), with an
 * optional content description and test tag.
 */
sealed class IconData {
    /**
     * description and tag are abstract, so each subclass declares them in its own constructor,
     * where they can be set by name with null defaults.
     */
    abstract val description: String?
    abstract val tag: String?
}

/**
 * An image loaded from [url]; [placeholderResId] shows while it loads and when loading fails.
 */
data class UrlIcon(
    val url: String,
    override val description: String? = null,
    override val tag: String? = null,
    @DrawableRes val placeholderResId: Int,
) : IconData()

/**
 * The drawable resource [resId].
 */
data class VectorIcon(
    @DrawableRes val resId: Int,
    override val description: String? = null,
    override val tag: String? = null,
) : IconData()
