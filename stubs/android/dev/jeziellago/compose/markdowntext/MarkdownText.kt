/*
 * Stand-in for compose-markdown's MarkdownText (com.github.jeziellago:compose-markdown), which is not
 * served from Maven Central. Only the members the app calls are here: MarkdownText(markdown, modifier,
 * color). It parses the Markdown with org.commonmark and shows it as Compose AnnotatedString text
 * (headings, bold, italic, code, lists, quotes, links, rules), scrolling when it is taller than its box.
 */
package dev.jeziellago.compose.markdowntext

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import org.commonmark.node.BlockQuote
import org.commonmark.node.BulletList
import org.commonmark.node.Code
import org.commonmark.node.Emphasis
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.HardLineBreak
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.HtmlInline
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.Link
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.Paragraph
import org.commonmark.node.SoftLineBreak
import org.commonmark.node.StrongEmphasis
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser

@Composable
fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    val text = remember(markdown) { markdownToAnnotatedString(markdown) }
    Text(
        text = text,
        modifier = modifier.verticalScroll(rememberScrollState()),
        color = color,
    )
}

private val headingSizes = listOf(26.sp, 22.sp, 20.sp, 18.sp, 16.sp, 15.sp)

/** Renders the commonmark tree of [markdown] into styled text, one block per paragraph. */
internal fun markdownToAnnotatedString(markdown: String): AnnotatedString {
    val document = Parser.builder().build().parse(markdown)
    return buildAnnotatedString {
        fun children(node: Node, visit: (Node) -> Unit) {
            var child = node.firstChild
            while (child != null) {
                visit(child)
                child = child.next
            }
        }

        fun blockEnd(node: Node) {
            // A blank line between blocks, except after the last one and inside tight lists.
            val inTightList = (node.parent as? ListItem)?.parent.let {
                (it as? BulletList)?.isTight == true || (it as? OrderedList)?.isTight == true
            }
            if (node.next != null) append(if (inTightList) "\n" else "\n\n")
        }

        fun visit(node: Node, listPrefix: String = "") {
            // Node types with no branch here, such as images, go to the last branch, which renders
            // only their children, so an image shows just its alt text; the library's MarkdownText
            // loads and draws images.
            when (node) {
                is org.commonmark.node.Text -> append(node.literal)
                is SoftLineBreak -> append("\n")
                is HardLineBreak -> append("\n")
                is Code -> {
                    pushStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x1F888888)))
                    append(node.literal)
                    pop()
                }
                is HtmlInline -> append(node.literal)
                is Emphasis -> {
                    pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
                    children(node) { visit(it) }
                    pop()
                }
                is StrongEmphasis -> {
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    children(node) { visit(it) }
                    pop()
                }
                is Link -> {
                    // A link is only underlined: its destination is dropped and no click handling
                    // is attached, whereas the library's MarkdownText makes links clickable.
                    pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
                    children(node) { visit(it) }
                    pop()
                }
                is Heading -> {
                    pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontSize = headingSizes[(node.level - 1).coerceIn(0, headingSizes.lastIndex)],
                        )
                    )
                    children(node) { visit(it) }
                    pop()
                    blockEnd(node)
                }
                is Paragraph -> {
                    children(node) { visit(it) }
                    blockEnd(node)
                }
                is BlockQuote -> {
                    pushStyle(SpanStyle(fontStyle = FontStyle.Italic, color = Color(0xFF888888)))
                    append("▍ ")
                    children(node) { visit(it) }
                    pop()
                    blockEnd(node)
                }
                is BulletList -> {
                    children(node) { visit(it, "$listPrefix• ") }
                    blockEnd(node)
                }
                is OrderedList -> {
                    var number = node.markerStartNumber ?: 1
                    children(node) { visit(it, "$listPrefix${number++}. ") }
                    blockEnd(node)
                }
                is ListItem -> {
                    append(listPrefix)
                    children(node) { visit(it, "  ") }
                    if (node.next != null) append("\n")
                }
                is FencedCodeBlock -> {
                    pushStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x1F888888)))
                    append(node.literal.trimEnd('\n'))
                    pop()
                    blockEnd(node)
                }
                is IndentedCodeBlock -> {
                    pushStyle(SpanStyle(fontFamily = FontFamily.Monospace, background = Color(0x1F888888)))
                    append(node.literal.trimEnd('\n'))
                    pop()
                    blockEnd(node)
                }
                is HtmlBlock -> {
                    append(node.literal.trimEnd('\n'))
                    blockEnd(node)
                }
                is ThematicBreak -> {
                    append("———")
                    blockEnd(node)
                }
                else -> children(node) { visit(it, listPrefix) }
            }
        }
        visit(document)
    }
}
