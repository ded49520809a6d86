package news.util

import android.graphics.Typeface
import android.os.Build
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.RequiresApi
import com.renvelix.news.model.News
import news.item.ContentItem
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Splits a long [News] article into structured [ContentItem]s for rendering in lists or pager views.
 *
 * This object uses Android's `StaticLayout` to measure the text content and chunk it
 * into sections of a fixed number of lines.
 *
 * It also inserts ad placeholders between the first few sections.
 */
object NewsSplitter {

    /**
     * Main method to split a news article into smaller [ContentItem]s based on layout parameters.
     *
     * @param news The full news article.
     * @param measurement The measurement configuration including text size, width, and spacing.
     * @return List of [ContentItem]s representing intro, body, and ad placeholders.
     */
    fun splitNews(news: News, measurement: MeasureParam): List<ContentItem> {
        val contents = mutableListOf<ContentItem>()

        // Empty content returns an empty list, with no layout built and no ad item.
        if (news.content.isEmpty()) return contents

        var otherIdx = 0
        val breakCount = 25
        val maxLineCount = 11

        // Normalize excessive newlines in the content
        val regex = Pattern.compile("\n{3,}")
        // Runs of three or more newlines collapse to exactly two, e.g. "a\n\n\n\nb" becomes
        // "a\n\nb", keeping one blank line per paragraph break.
        val matcher: Matcher = regex.matcher(news.content)
        val normalizedContent = matcher.replaceAll("\n\n")

        // Line breaks depend on these paint values; the chunks only fit if the view draws with the
        // same size, letter spacing and typeface.
        val textPaint = TextPaint().apply {
            textSize = measurement.textSize
            letterSpacing = measurement.letterSpacing
            typeface = Typeface.SANS_SERIF
        }

        val staticLayout = buildStaticLayout(
            normalizedContent,
            measurement.width,
            textPaint,
            measurement.lineMultiplier,
            measurement.lineSpacing
        )

        val lineCount = staticLayout.lineCount
        NewsLogger.logDebug("lineCount", "lineCount : $lineCount")

        // Up to 11 lines yields one block, then an ad and an empty last paragraph.
        if (lineCount <= maxLineCount) {
            // Article is short; add entire content as a single block with ad
            contents.add(ContentItem.FirstParagraph(news, normalizedContent))
            contents.add(ContentItem.AdItemParagraph(UUID.randomUUID().toString()))
            contents.add(ContentItem.NewsLastParagraph(news, ""))
        } else {
            // Article is long; split into multiple paragraphs
            var startIndex = 0
            for (i in 0 until lineCount) {
                // Kotlin's % keeps the sign, so indices below 11 never match; breaks fire at i =
                // 11, 36, 61 and so on.
                if ((i - maxLineCount) % breakCount == 0) {
                    // getLineEnd is exclusive and includes the line's trailing newline, which
                    // trimNewlines strips.
                    val text = normalizedContent.subSequence(
                        staticLayout.getLineStart(startIndex),
                        staticLayout.getLineEnd(i - 1)
                    )

                    if (startIndex == 0) {
                        // First paragraph
                        contents.add(ContentItem.FirstParagraph(news, trimNewlines(text.toString(), true)))
                    } else {
                        // Optionally inject ad before paragraph
                        if (contents.size < 6) {
                            // Ads stop once the list holds 6 items; First, Ad, News, Ad, News, Ad,
                            // News gets no further ads.
                            val adId = UUID.randomUUID().toString()
                            contents.add(ContentItem.AdItemParagraph(adId))
                        }

                        // Intermediate paragraph
                        contents.add(
                            ContentItem.NewsParagraph(
                                news,
                                trimNewlines(text.toString(), true),
                                otherIdx++
                            )
                        )
                    }
                    // The next block starts at the line that triggered this break.
                    startIndex = i
                }
            }

            NewsLogger.logDebug("startIndex", "startIndex : $startIndex")

            // Example: 40 lines gives First (0–10), Ad, News (11–35), Ad, Last (36–39). Articles
            // of 11 lines or fewer take the single-block path above instead.
            if (startIndex != lineCount) {
                // Inject final ad and last block
                if (contents.size < 6) {
                    contents.add(ContentItem.AdItemParagraph(UUID.randomUUID().toString()))
                }

                val text = normalizedContent.subSequence(
                    staticLayout.getLineStart(startIndex),
                    staticLayout.getLineEnd(lineCount - 1)
                )
                // Only leading newlines are trimmed here; trailing ones are kept.
                contents.add(ContentItem.NewsLastParagraph(news, trimNewlines(text.toString(), false)))
            }
        }

        return contents
    }

    /**
     * Helper function to trim leading and/or trailing newline characters from a string.
     *
     * @param input The raw content string.
     * @param trimEnd If true, also trims trailing newlines.
     * @return The cleaned string.
     */
    fun trimNewlines(input: String, trimEnd: Boolean): String {
        // At most two newlines come off each end, e.g. "\n\n\nx\n" with trimEnd gives "\nx".
        var result = input

        if (trimEnd) {
            result = when {
                result.endsWith("\n\n") -> result.substring(0, result.length - 2)
                result.endsWith("\n") -> result.substring(0, result.length - 1)
                else -> result
            }
        }

        return when {
            result.startsWith("\n\n") -> {
                if (result.length > 2) result.substring(2, result.length) else ""
            }
            result.startsWith("\n") -> {
                if (result.length > 1) result.substring(1) else ""
            }
            else -> result
        }
    }

    /**
     * Build a [StaticLayout] using the provided parameters for text measurement.
     *
     * This is only supported on API 23+.
     *
     * @param content The text to measure.
     * @param width The max width in pixels.
     * @param textPaint The text paint configuration.
     * @param lineMultiplier The line height multiplier.
     * @param lineSpacing Extra spacing between lines.
     * @return A [StaticLayout] instance.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun buildStaticLayout(
        content: CharSequence,
        width: Int,
        textPaint: TextPaint,
        lineMultiplier: Float,
        lineSpacing: Float
    ): StaticLayout {
        // setLineSpacing takes the additive spacing first and the multiplier second, so line
        // height is font height times lineMultiplier plus lineSpacing; MeasureParam leaves
        // lineMultiplier at 0 unless a caller sets it.
        return StaticLayout.Builder.obtain(
            content, 0, content.length, textPaint, width
        ).setLineSpacing(lineSpacing, lineMultiplier)
            .build()
    }
}
