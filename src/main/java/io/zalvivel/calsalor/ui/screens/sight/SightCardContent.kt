/*
 * Builds the body of a card for one CodeListVo as composable content, chosen by an integer case.
 * The full-card case lays out a header with avatar and username, the title, a wrapping row of tag
 * chips and a footer of counters. It gets the chips by calling this same function again with case
 * 1 and passing the result as FlowRow content. Each returned lambda has an Any receiver, so it
 * fits any layout scope, such as Column or FlowRow. Null counters and a null price fall back to 0,
 * and unmatched enum values fall back to empty chip text.
 */
package io.zalvivel.calsalor.ui.screens.sight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FileDownload
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material.icons.rounded.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bumptech.glide.ua5_2

import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.CodeQuality
import io.zalvivel.calsalor.data.enums.CodeType
import io.zalvivel.calsalor.data.enums.GameType
import io.zalvivel.calsalor.data.pojo.CodeListVo

/**
 * Content lambdas for a code entry: 0 shows the code content, 1 shows the tag chips
 * (quality, game, code type, price), anything else shows the whole card body.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SightCardContent(codeList: CodeListVo, caseIndex: Int): @Composable Any.() -> Unit = when(caseIndex) {
    // Case 0 renders only a 96dp-tall preview across the full width, with 16dp padding; the
    // content is converted with toString before it is handed to SvgPreview.
    0 -> @Composable fun Any.() {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            SvgPreview(Modifier.fillMaxWidth().height(96.dp), codeList.content.toString())
        }
    }
    // Case 1 emits four sibling chips with no container of its own, so the layout that invokes the
    // lambda arranges them; the full-card case wraps them in a FlowRow with 4dp gaps. Each chip
    // draws its rounded background before clipping and padding, so the colour also fills the 4dp
    // inset around the text.
    1 -> @Composable fun Any.() {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(color = Color(4293943954), shape = RoundedCornerShape(4.dp))
                .clip(shape = RoundedCornerShape(4.dp))
                .padding(4.dp)
        ) {
            // The stored quality is matched against each CodeQuality type; any other value gives
            // empty text, yet the chip box still renders with its padding and colour.
            Text(
                text =
                    when(codeList.quality) {
                        CodeQuality.GOOD.type -> stringResource(id = R.string.text_good)
                        CodeQuality.NORMAL.type -> stringResource(id = R.string.text_normal)
                        else -> ""
                    },
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onPrimary,
                maxLines = Int.MAX_VALUE,
                overflow = TextOverflow.Clip,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(color = Color(4289302443), shape = RoundedCornerShape(4.dp))
                .clip(shape = RoundedCornerShape(4.dp))
                .padding(4.dp)
        ) {
            // Same mapping for the game: only the PUBG and PUBG_STATE types have labels, and every
            // other value yields an empty string.
            Text(
                text =
                    when(codeList.gameType) {
                        GameType.PUBG.type -> stringResource(id = R.string.game_pubg_cn)
                        GameType.PUBG_STATE.type -> stringResource(id = R.string.game_pubg_state)
                        else -> ""
                    },
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onPrimary,
                maxLines = Int.MAX_VALUE,
                overflow = TextOverflow.Clip,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(color = Color(4293177276), shape = RoundedCornerShape(4.dp))
                .clip(shape = RoundedCornerShape(4.dp))
                .padding(4.dp)
        ) {
            // Code type has three labelled cases, UC, EC and BUD; other values produce empty text
            // in a still-visible chip.
            Text(
                text =
                    when(codeList.codeType) {
                        CodeType.UC.type -> stringResource(id = R.string.text_uc)
                        CodeType.EC.type -> stringResource(id = R.string.text_ec)
                        CodeType.BUD.type -> stringResource(id = R.string.text_bud)
                        else -> ""
                    },
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onPrimary,
                maxLines = Int.MAX_VALUE,
                overflow = TextOverflow.Clip,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Price chip: a null integration counts as 0, and only a strictly positive value picks the
        // first colour; 0 and negative values take the second.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color =
                        when((codeList.integration ?: 0) > 0) {
                            true -> Color(4294940416)
                            else -> Color(4286168730)
                        }, shape = RoundedCornerShape(4.dp)
                )
                .clip(shape = RoundedCornerShape(4.dp))
                .padding(4.dp)
        ) {
            // The label uses the same positive test as the background above, so colour and text
            // always agree. For integration 30 the format resource receives 30; for null, 0 or -5
            // the free label shows instead.
            Text(
                text =
                    when((codeList.integration ?: 0) > 0) {
                        true -> String.format(stringResource(id = R.string.format_integration), codeList.integration ?: 0)
                        else -> stringResource(id = R.string.text_free)
                    },
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onPrimary,
                maxLines = Int.MAX_VALUE,
                overflow = TextOverflow.Clip,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
    else -> @Composable fun Any.() {
        // The full-card case stacks a header row, the title and the chips with 8dp gaps, then a
        // 16dp gap and a footer split into three parts.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ua5_2.Þ()
                // The URL passed here trims every trailing slash from the base URL and then
                // appends the fixed avatar path and the username, so a base ending in "/" or "//"
                // still gives exactly one slash before the path.
                ua5_2.Á(
                    Modifier.size(size = 32.dp),
                    resources.StringResources.baseUrl.trimEnd('/') + "/getAvatarByUsername/" + codeList.username
                )
                Spacer(modifier = Modifier.size(size = 8.dp))
                // weight(1f) gives the username all the width left after the avatar, the spacers
                // and the trailing icon; softWrap false keeps it on one line, and long names end
                // in an ellipsis.
                Text(
                    text = codeList.username.toString(),
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.size(size = 8.dp))
                // Because the username takes the remaining width, this 24dp icon stays pinned to
                // the end of the row; a null content description marks it as decorative to
                // accessibility services.
                Icon(
                    imageVector = ua5_2.Ö(),
                    contentDescription = null,
                    Modifier.size(size = 24.dp)
                )
            }
            Spacer(modifier = Modifier.size(size = 8.dp))
            // A missing title falls back to the no-data string; long titles stop at five lines
            // with an ellipsis.
            Text(
                text = codeList.title ?: stringResource(id = R.string.text_no_data),
                modifier = Modifier,
                color = MaterialTheme.colorScheme.primary,
                maxLines = 5,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.size(size = 8.dp))
            // The chip lambda from case 1 is reused here: a function type with an Any receiver is
            // accepted where FlowRow expects its own scope as receiver, and FlowRow wraps chips
            // onto new lines when they exceed the width.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                content = SightCardContent(codeList, 1)
            )
            Spacer(modifier = Modifier.size(size = 16.dp))
            // Each of the three inner rows takes weight(1f), which splits the footer into equal
            // thirds aligned to the start, the centre and the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Rounded.PlayArrow,
                        contentDescription = null,
                        Modifier.size(size = 16.dp)
                    )
                    Spacer(modifier = Modifier.size(size = 8.dp))
                    // The watch count, shown as 0 when null.
                    Text(
                        text = (codeList.watch ?: 0).toString(),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = Int.MAX_VALUE,
                        overflow = TextOverflow.Clip,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.FileDownload,
                        contentDescription = null,
                        Modifier.size(size = 16.dp)
                    )
                    Spacer(modifier = Modifier.size(size = 8.dp))
                    // The used count beside the download icon, shown as 0 when null.
                    Text(
                        text = (codeList.used ?: 0).toString(),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = Int.MAX_VALUE,
                        overflow = TextOverflow.Clip,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only isStar equal to 1 gives a filled star, tinted with the same colour
                    // literal as the paid price chip; 0, null or any other value shows the outline
                    // in onSurfaceVariant.
                    Icon(
                        imageVector = when(codeList.isStar) {
                            1 -> Icons.Rounded.Star
                            else -> Icons.Rounded.StarBorder
                        },
                        contentDescription = null,
                        Modifier.size(size = 16.dp),
                        tint =
                            when(codeList.isStar) {
                                1 -> Color(4294940416)
                                else -> MaterialTheme.colorScheme.onSurfaceVariant
                            }
                    )
                    Spacer(modifier = Modifier.size(size = 8.dp))
                    // The star total is read separately from isStar, so a card that is not starred
                    // can still show any count, null shown as 0.
                    Text(
                        text = (codeList.star ?: 0).toString(),
                        modifier = Modifier,
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = Int.MAX_VALUE,
                        overflow = TextOverflow.Clip,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}
