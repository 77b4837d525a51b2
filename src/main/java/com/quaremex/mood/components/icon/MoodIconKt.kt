/*
 * Draws one icon from an IconData value, choosing the renderer by its runtime type. A UrlIcon's
 * url is loaded through Glide, and its placeholder resource is shown both while loading and on
 * failure. A VectorIcon is drawn from a resource with a tint. In both branches a missing
 * description becomes an empty string, and the icon's tag is added to the caller's modifier.
 */
package com.quaremex.mood.components.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quaremex.mood.utils.ext.withTag
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import model.IconData
import model.UrlIcon
import model.VectorIcon

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun MoodIcon(
    iconData: IconData,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    when (iconData) {
        // 处理图片
        is UrlIcon -> {
            // The color parameter is not used here, so remote images always draw in their own
            // colors.
            GlideImage(
                model = iconData.url,
                contentDescription = iconData.description ?: "",
                modifier = modifier.withTag(iconData.tag),
                failure = placeholder(iconData.placeholderResId),
            ) {
                // The failure argument covers a load that fails, and this builder call sets the
                // same resource for the time while the request is still loading.
                it.placeholder(iconData.placeholderResId)
            }
        }
        // 处理矢量图标
        is VectorIcon -> {
            // painterResource runs inside composition and reads the resource by id, so resId must
            // name a drawable that exists.
            val painter = painterResource(iconData.resId)
            // With the default Color.Unspecified, Material Icon applies no tint and keeps the
            // resource's own colors.
            Icon(
                painter = painter,
                contentDescription = iconData.description ?: "",
                modifier = modifier.withTag(iconData.tag),
                tint = color,
            )
        }
    }
}
