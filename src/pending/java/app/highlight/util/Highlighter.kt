/*
 * Turns source text into character ranges for syntax highlighting, grouped by category, and also
 * holds separate static helpers for storage size, string checks, text encodings, error delivery,
 * touch hit-testing and app locale. highlight picks a keyword list by Language and passes it to
 * findMatches. findMatches scans the whole text once for each category (operators, symbols,
 * keywords, strings, numbers, line comments, block comments and annotations) and packs the ranges
 * into a HighlightResult. The categories are computed independently: no step reads another's
 * output, and ranges from different categories may overlap. The companion has no fields; the only
 * state it touches is the shared preferences handle on PictureSpUtils, which setAppLocale sets on
 * first use.
 */
package app.highlight.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.MotionEvent
import app.highlight.config.HighlightConfig
import app.highlight.encoding.Encoding
import app.highlight.encoding.specific.*
import app.highlight.exception.EncodingLoadException
import app.highlight.model.HighlightResult
import app.highlight.model.Language
import app.highlight.model.TextRange
import app.highlight.search.SearchSession
import app.highlight.text.indicesOf
import app.highlight.text.isNewline
import app.highlight.touch.HitArea
import app.picture.util.PictureSpUtils
import app.storage.StorageInfo
import dev.norvitra.highlights.internal.locator.AnnotationExclusionFilter
import dev.norvitra.highlights.internal.locator.CharacterLists
import dev.norvitra.highlights.internal.locator.KeywordMatchFilter
import dev.norvitra.highlights.internal.locator.LocatorTokenFilter
import dev.norvitra.highlights.internal.locator.PhraseMatchFilter
import dev.norvitra.highlights.internal.locator.PrefixLengthScanner
import errors.RxErrors
import helpers.CompositeExceptionHolder
import helpers.RxNullPointerHolder
import helpers.UndeliverableException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.max
import kotlin.math.min

/**
 * Subclasses supply the four reflective lookups. Every other member lives in the companion and is
 * called without an instance, so nothing there uses these lookups.
 */
abstract class Highlighter {
    abstract fun isSupportedClass(entityClazz: Class<*>): Boolean

    abstract fun getFieldNames(clazz: Class<*>): Array<String>

    abstract fun getMethodForField(clazz: Class<*>, field: Field): Method

    abstract fun getConstructorFor(clazz: Class<*>): Constructor<*>

    companion object {
        // Each returned range ends one past its last covered character, as TextRange(index, index
        // + 1) for a single character shows. findMatches does not resolve overlaps between
        // categories.
        fun findMatches(
            code: String,
            keywords: List<String>,
        ): HighlightResult {
            // Keeps the distinct characters of the text whose one-character string is listed in
            // HighlightConfig.operators, so each character is searched for only once.
            val operations =
                code.asSequence().toSet().filter { HighlightConfig.operators.contains(it.toString()) }
            var operators = listOf<TextRange>()
            for (operation in operations) {
                val matches = code.indicesOf(operation.toString())
                for (index in matches) {
                    // Every occurrence becomes a one-character range. Because operations holds
                    // distinct characters, no position is added twice.
                    operators = operators.plus(TextRange(index, index + 1))
                }
            }

            // Each character passes through four LocatorTokenFilter steps, whose rules are defined
            // there. The sequence is not deduplicated, so the same word can be searched more than
            // once.
            val symbolWords =
                code.asSequence()
                    .map(LocatorTokenFilter.trimmedChar)
                    .filter(LocatorTokenFilter.keywordMatch)
                    .filter(LocatorTokenFilter.notBlankCopy)
                    .filter(LocatorTokenFilter.syntaxWordMatch)
            // This is a set, so a word that the sequence yields twice adds no duplicate ranges.
            var symbols = setOf<TextRange>()
            for (symbolWord in symbolWords) {
                val matches = code.indicesOf(symbolWord)
                for (index in matches) {
                    val symbol = code[index]
                    // Whitespace positions are never marked as symbols, even when the searched
                    // word matches there.
                    if (!symbol.isWhitespace()) {
                        symbols = symbols.plus(TextRange(index, index + 1))
                    }
                }
            }

            var keywordMatches = listOf<TextRange>()
            // Tokens are split on every delimiter, then trimmed and lowercased before
            // KeywordMatchFilter checks them against keywords. toSet leaves each keyword once, so
            // its occurrences are not collected twice.
            val keywordWords =
                code.split(*HighlightConfig.delimiters.toTypedArray(), ignoreCase = true)
                    .asSequence()
                    .filter(LocatorTokenFilter.notBlankText)
                    .map(LocatorTokenFilter.trimmedText)
                    .map(LocatorTokenFilter.lowercasedText)
                    .filter(KeywordMatchFilter(keywords))
                    .toSet()
            for (keyword in keywordWords) {
                val keywordIndices =
                    code.indicesOf(keyword).filter {
                            // A hit at the very start or the very end is always kept. Any other
                            // hit is dropped when a letter comes before it or a letter or digit
                            // comes after it.
                            index ->
                        val firstCondition = index == 0
                        val lastCondition = index == code.lastIndex
                        if (firstCondition || lastCondition) {
                            true
                        } else {
                            val leftIndex = max(index - 1, 0)
                            val leftSymbol = code[leftIndex]
                            // The index is clamped so code[rightIndex] stays in bounds. When the
                            // keyword ends at the last character, the clamped index points back
                            // inside the keyword, which is why the next line also requires
                            // keyword.length + index <= code.lastIndex before using rightSymbol.
                            // Example: in "x val" the hit at 2 has 2 + 3 = 5 > 4, so only the
                            // space on its left is checked and the hit is kept. In "interval" the
                            // hit at 5 has the letter r on its left and is dropped.
                            val rightIndex = min(keyword.length + index, code.lastIndex)
                            val rightSymbol = code[rightIndex]
                            val symbolAvailable = leftSymbol.isLetter() || (keyword.length + index <= code.lastIndex && rightSymbol.isLetterOrDigit())
                            !symbolAvailable
                        }
                    }

                for (index in keywordIndices) {
                    keywordMatches =
                        keywordMatches.plus(
                            TextRange(index, index + keyword.length)
                        )
                }
            }

            // Occurrences of each quote are paired in order: the first with the second, the third
            // with the fourth, and so on, and a final unmatched quote gives no range. Each quote
            // kind is paired on its own, without looking at escapes or at other kinds. Example: in
            // a "b" "c the double quotes sit at 2, 4 and 6, giving TextRange(2, 5) and nothing for
            // 6.
            var stringMatches = listOf<TextRange>()
            for (quote in HighlightConfig.quotes) {
                var indices = listOf<Int>()
                indices = indices.plus(code.indicesOf(quote))
                indices.indices.forEach {
                    val index = indices[it]
                    val nextIndex = it + 1

                    if (it % 2 == 0) {
                        val nextString = indices.getOrNull(nextIndex)

                        if (nextString != null) {
                            // The + 1 takes in a one-character closing quote.
                            val range = TextRange(index, nextString + 1)
                            stringMatches = stringMatches.plus(range)
                        }
                    }
                }
            }

            var numericMatches = setOf<TextRange>()
            val availableWords = mutableSetOf<String>()

            // Splits on every delimiter except ".", so a token like 3.14 stays whole. The sequence
            // is lazy, so PhraseMatchFilter sees availableWords as it stands when each token is
            // reached, including words added at the end of earlier loop passes.
            val numericWords =
                code.split(*HighlightConfig.delimiters.filter { it != "." }.toTypedArray())
                    .asSequence()
                    .filterNot(PhraseMatchFilter(availableWords))
                    .filter(LocatorTokenFilter.nonEmptyString)
                    .filter(LocatorTokenFilter.numericPrefixText)
            for (numericWord in numericWords) {
                val matches = code.indicesOf(numericWord)

                for (index in matches) {
                    val afterIndex = index + numericWord.length
                    // Right edge: when the token ends at or past the last index, this side counts
                    // as bounded without reading a character; otherwise the next character must be
                    // a delimiter. Example: a token 42 at index 4 in a 7-character text gives
                    // afterIndex 6, the last index, so this side passes without reading code[6].
                    var condition1 = afterIndex >= code.lastIndex
                    if (condition1) {
                    } else {
                        val lastSymbol = code.getOrNull(afterIndex) ?: continue
                        condition1 = HighlightConfig.delimiters.contains(lastSymbol.toString())
                    }

                    val beforeIndex = index - 1
                    // Left edge: a token at index 0 is bounded; anywhere else, the character
                    // before it must be a delimiter. A range is added only when both edges pass.
                    val condition2 =
                        if (index >= 0) {
                            if (index == 0) {
                                true
                            } else {
                                val firstSymbol =
                                    code.getOrNull(max(beforeIndex, 0)) ?: continue
                                HighlightConfig.delimiters.contains(firstSymbol.toString())
                            }
                        } else {
                            continue
                        }

                    if (condition1 && condition2) {
                        val sb = StringBuilder()

                        for (c in numericWord) {
                            if (c.isLetter()) {
                                sb.append(c)
                            }
                        }

                        val letters = sb.toString()
                        // Decides how many characters to mark. A 0x token takes the length
                        // PrefixLengthScanner.scan returns with identifierChar, and a 0b token the
                        // length it returns with binaryDigitChar. A token whose letters contain
                        // one of CharacterLists.typeSuffixes gets its digit count plus its
                        // numberSuffixChars count plus one, so 3 digits and 1 suffix character
                        // give 5. Anything else takes its full length. The prefix checks are
                        // case-sensitive, so 0X falls through to the later cases.
                        val numericLength =
                            when {
                                numericWord.startsWith("0x") ->
                                    PrefixLengthScanner.scan(
                                        numericWord,
                                        LocatorTokenFilter.identifierChar,
                                    )

                                numericWord.startsWith("0b") ->
                                    PrefixLengthScanner.scan(
                                        numericWord,
                                        LocatorTokenFilter.binaryDigitChar,
                                    )

                                CharacterLists.typeSuffixes.any { letters.contains(it) } ->
                                    numericWord.count { it.isDigit() } +
                                        numericWord.count { CharacterLists.numberSuffixChars.contains(it) } + 1

                                else -> numericWord.length
                            }

                        // This is a set, so a position reached twice still yields one range.
                        numericMatches =
                            numericMatches.plus(TextRange(index, index + numericLength))
                    } else {
                        continue
                    }
                }
                // The word is added only after all its occurrences are handled. The lazy filter
                // above reads this set for the tokens still to come.
                availableWords.add(numericWord)
            }

            // Collects the start positions of every line-comment marker, in marker order and
            // without deduplication. Two markers found at the same position give two equal ranges.
            var singleCommentIndices = listOf<Int>()
            for (comment in HighlightConfig.lineCommentStarts) {
                val indices = code.indicesOf(comment)
                singleCommentIndices = singleCommentIndices.plus(indices)
            }

            var singleComments = listOf<TextRange>()
            singleCommentIndices.forEach {
                // Scans forward to the first newline or to the end of the text, and the range
                // stops before the newline. Example, if // is a marker: in "a // b", a newline,
                // then "c", the marker at 2 gives TextRange(2, 6), where 6 is the newline. With no
                // newline anywhere, the end is code.length, the same end the scan reaches at the
                // end of the text.
                var lastIndex = it
                if (code.any { char -> char.isNewline() }) {
                    lastIndex = it

                    while (true) {
                        val char = code.getOrNull(lastIndex) ?: break
                        if (char.isNewline()) break
                        lastIndex++
                    }
                } else {
                    lastIndex = code.length
                }
                val range = TextRange(it, lastIndex)
                singleComments = singleComments.plus(range)
            }

            var multiStartIndices = listOf<Int>()
            var multiLastIndices = listOf<Int>()
            // For each opener/closer pair, opener positions and closer ends are appended pair by
            // pair, unsorted. A closer end is its position plus the closer's length, so the range
            // ends after the closer.
            for ((startComment, lastComment) in HighlightConfig.blockCommentPairs) {
                val startIndices = code.indicesOf(startComment)
                multiStartIndices = multiStartIndices.plus(startIndices)
                val lastIndices =
                    code.indicesOf(lastComment).map {
                            v ->
                        v + lastComment.length
                    }
                multiLastIndices = multiLastIndices.plus(lastIndices)
            }

            // Unclosed starts are dropped: only as many pairs as the shorter list
            val multiCommentIndices =
                multiStartIndices.zip(multiLastIndices).map {
                    TextRange(it.first, it.second)
                }

            var annotations = setOf<TextRange>()
            val excludeFrom = listOf<String>()
            // Keeps tokens, split on every delimiter, that contain an @. AnnotationExclusionFilter
            // is given an empty list here.
            val annotationWords =
                code.split(*HighlightConfig.delimiters.toTypedArray())
                    .asSequence()
                    .filter(LocatorTokenFilter.nonEmptyText)
                    .filter(AnnotationExclusionFilter(excludeFrom))
                    .filter(LocatorTokenFilter.containsAtSign)
            for (annotationWord in annotationWords) {
                val matches = code.indicesOf(annotationWord)
                for (index in matches) {
                    // The range runs from the @ to the end of the token, since the end works out
                    // to index + annotationWord.length. Example: token x@Foo found at 10 has
                    // atIndex 1, giving TextRange(11, 15).
                    val atIndex = annotationWord.indexOf('@')
                    val indexAnnotation = index + atIndex
                    val lastIndexAnnotation = indexAnnotation + annotationWord.length - atIndex

                    annotations =
                        annotations.plus(
                            TextRange(
                                indexAnnotation,
                                lastIndexAnnotation,
                            ),
                        )
                }
            }

            // The sets become lists here, in the order their ranges were first added.
            return HighlightResult(
                operators = operators,
                symbols = symbols.toList(),
                keywords = keywordMatches,
                strings = stringMatches,
                numbers = numericMatches.toList(),
                singleComments = singleComments,
                multiComments = multiCommentIndices,
                annotations = annotations.toList(),
                false,
            )
        }

        // Only the keyword list depends on the language; every other category in findMatches is
        // the same for all languages. The when has no else, so a new Language value stops
        // compiling until it gets a branch.
        fun highlight(
            code: String,
            language: Language,
        ): HighlightResult {
            return when (language) {
                Language.Kotlin -> findMatches(code, HighlightConfig.kotlinKeywords)
                Language.Java -> findMatches(code, HighlightConfig.javaKeywords)
                Language.ObjectiveC -> findMatches(code, HighlightConfig.objectiveCKeywords)
                Language.Swift -> findMatches(code, HighlightConfig.swiftKeywords)
                Language.C -> findMatches(code, HighlightConfig.cKeywords)
                Language.CPlusPlus -> findMatches(code, HighlightConfig.cPlusPlusKeywords)
                Language.Python -> findMatches(code, HighlightConfig.pythonKeywords)
                Language.CSharp -> findMatches(code, HighlightConfig.cSharpKeywords)
                Language.Ruby -> findMatches(code, HighlightConfig.rubyKeywords)
                Language.JavaScript -> findMatches(code, HighlightConfig.javaScriptKeywords)
                Language.TypeScript -> findMatches(code, HighlightConfig.typeScriptKeywords)
                Language.Rust -> findMatches(code, HighlightConfig.rustKeywords)
                Language.Dart -> findMatches(code, HighlightConfig.dartKeywords)
                Language.Go -> findMatches(code, HighlightConfig.goKeywords)
                Language.Php -> findMatches(code, HighlightConfig.phpKeywords)
            }
        }

        // Returns null unless external storage is mounted, either read-write or read-only. Sizes
        // are block counts multiplied by block size.
        fun getStorageInfo(): StorageInfo? {
            //检测储存是否被挂载
            val storageState = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED.equals(storageState) ||
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState)
            ) {
                val directory = Environment.getExternalStorageDirectory()
                val storageInfo = StorageInfo(1)
                storageInfo.directory = directory

                /*
                使用StatFs获取
                */
                val statFs =
                    StatFs(directory.absolutePath)
                // Values are widened to Long before multiplying. For example, 4096-byte blocks
                // times 1,000,000 blocks is 4,096,000,000, which is past Int's range.
                val blockSize = statFs.blockSize.toLong() //获取每簇数据的大小

                val blockCountLong = statFs.blockCount.toLong() //总簇数
                val availableBlocksLong = statFs.availableBlocks.toLong() //可用簇数

                //构建StorageInfo对象返回
                storageInfo.totalBytes = blockCountLong * blockSize
                storageInfo.availableBytes = availableBlocksLong * blockSize

                return storageInfo
            }
            return null
        }

        fun hasMultiplePlaceholders(input: String?): Boolean {
            // Counts non-overlapping matches of a % followed by non-% characters and ending in a
            // digit; the greedy middle backtracks to the last digit before the next %. Example:
            // "%1$s and %2$d" matches %1 and %2, so it gives true. "%d %s" has no match and gives
            // false.
            val pattern = Pattern.compile("%[^%]*\\d") // 正则表达式，匹配以%开头，后面跟着零个或多个非%字符，然后是一个数字
            val matcher = pattern.matcher(input)
            var count = 0
            while (matcher.find()) {
                count++
            }
            return count >= 2 // 如果匹配到的数量大于等于2，则返回true
        }

        fun isNotEmpty(text: String?): Boolean {
            // TextUtils.isEmpty is true for null and for zero length, so both give false here.
            return !TextUtils.isEmpty(text)
        }

        fun equalsSafe(
            a: String?,
            b: String?,
        ): Boolean {
            // Identical references, including two nulls, count as equal. A single null or a length
            // mismatch returns false early, and only then are the contents compared.
            return if (a === b) {
                true
            } else {
                if (a == null || b == null || a.length != b.length) false else a == b
            }
        }

        fun getEncodingByName(orgName: String): Encoding {
            // Names are matched exactly and case-sensitively against the table, each giving a
            // shared INSTANCE. Any other name is tried as a class named
            // org.jcodings.specific.<name>Encoding; for example, Foo becomes
            // org.jcodings.specific.FooEncoding.
            return when (orgName) {
                "UTF8" -> UTF8Encoding.INSTANCE
                "BIG5" -> Big5Encoding.INSTANCE
                "SJIS" -> SJISEncoding.INSTANCE
                "GBK" -> GBKEncoding.INSTANCE
                "EUCJP" -> EUCJPEncoding.INSTANCE
                "CP949" -> CP949Encoding.INSTANCE
                "EUCKR" -> EUCKREncoding.INSTANCE
                "EUCTW" -> EUCTWEncoding.INSTANCE
                "KOI8R" -> KOI8REncoding.INSTANCE
                "KOI8U" -> KOI8UEncoding.INSTANCE
                "GB18030" -> GB18030Encoding.INSTANCE
                "ASCII" -> ASCIIEncoding.INSTANCE
                "USASCII" -> USASCIIEncoding.INSTANCE
                "UTF16BE" -> UTF16BEEncoding.INSTANCE
                "UTF16LE" -> UTF16LEEncoding.INSTANCE
                "UTF32BE" -> UTF32BEEncoding.INSTANCE
                "UTF32LE" -> UTF32LEEncoding.INSTANCE
                "Big5HKSCS" -> Big5HKSCSEncoding.INSTANCE
                "Big5UAO" -> Big5UAOEncoding.INSTANCE
                "CESU8" -> CESU8Encoding.INSTANCE
                "EmacsMule" -> EmacsMuleEncoding.INSTANCE
                "Windows_1250" -> Windows_1250_Encoding.INSTANCE
                "Windows_1251" -> Windows_1251_Encoding.INSTANCE
                "Windows_1252" -> Windows_1252_Encoding.INSTANCE
                "Windows_1253" -> Windows_1253_Encoding.INSTANCE
                "Windows_1254" -> Windows_1254_Encoding.INSTANCE
                "Windows_1257" -> Windows_1257_Encoding.INSTANCE
                "Windows_31J" -> Windows_31J_Encoding.INSTANCE
                "ISO8859_1" -> ISO8859_1_Encoding.INSTANCE
                "ISO8859_2" -> ISO8859_2_Encoding.INSTANCE
                "ISO8859_3" -> ISO8859_3_Encoding.INSTANCE
                "ISO8859_4" -> ISO8859_4_Encoding.INSTANCE
                "ISO8859_5" -> ISO8859_5_Encoding.INSTANCE
                "ISO8859_6" -> ISO8859_6_Encoding.INSTANCE
                "ISO8859_7" -> ISO8859_7_Encoding.INSTANCE
                "ISO8859_8" -> ISO8859_8_Encoding.INSTANCE
                "ISO8859_9" -> ISO8859_9_Encoding.INSTANCE
                "ISO8859_10" -> ISO8859_10_Encoding.INSTANCE
                "ISO8859_11" -> ISO8859_11_Encoding.INSTANCE
                "ISO8859_13" -> ISO8859_13_Encoding.INSTANCE
                "ISO8859_14" -> ISO8859_14_Encoding.INSTANCE
                "ISO8859_15" -> ISO8859_15_Encoding.INSTANCE
                "ISO8859_16" -> ISO8859_16_Encoding.INSTANCE
                else -> {
                    // Fall back to loading the encoding class reflectively by name
                    val encodingClassname =
                        "org.jcodings.specific." + orgName + "Encoding"
                    val c: Class<*>
                    try {
                        // A missing class becomes an EncodingLoadException whose message has %n
                        // replaced by the class name.
                        c = Class.forName(encodingClassname)
                    } catch (cnfe: ClassNotFoundException) {
                        throw EncodingLoadException(
                            Regex("%n").replace("encoding class <%n> not found", encodingClassname),
                        )
                    }

                    try {
                        // INSTANCE is read with Field.get, which ignores the receiver argument for
                        // a static field. Any failure here, including a value that is not an
                        // Encoding, becomes an EncodingLoadException.
                        c.getField("INSTANCE").get(c) as Encoding
                    } catch (e: Exception) {
                        throw EncodingLoadException(
                            Regex("%n").replace("problem loading encoding <%n>", encodingClassname),
                        )
                    }
                }
            }
        }

        // A null error is replaced by one from RxErrors.create, and the five listed types pass
        // through unchanged. Any other throwable is wrapped in UndeliverableException, with the
        // original as its cause and its text appended. The resulting error is printed and then
        // handed directly to the current thread's uncaught-exception handler.
        fun deliverError(error: Throwable?) {
            var error = error
            if (error == null) {
                error = RxErrors.create("onError called with a null Throwable.")
            } else if (!(
                    error is RxNullPointerHolder ||
                        error is IllegalStateException ||
                        error is NullPointerException ||
                        error is IllegalArgumentException ||
                        error is CompositeExceptionHolder
                )
            ) {
                error =
                    UndeliverableException(
                        "The exception could not be delivered to the consumer because " +
                            "it has already canceled/disposed the flow or the exception has nowhere to" +
                            " go to begin with. Further reading: https://github.com/ReactiveX/RxJava" +
                            "/wiki/What's-different-in-2.0#error-handling" +
                            " | $error",
                        error,
                    )
            }
            error!!.printStackTrace()
            val thread = Thread.currentThread()
            // getUncaughtExceptionHandler falls back to the thread's group when no handler is set,
            // so the running thread always has a handler to call.
            val uncaughtExceptionHandler = thread.uncaughtExceptionHandler
            uncaughtExceptionHandler.uncaughtException(thread, error)
        }

        // --- Touch handling --------------------------------------------------------------------
        fun getTouchHitArea(
            session: SearchSession,
            event: MotionEvent,
            pointerIndex: Int,
        ): Long {
            // A pointerIndex of -1 reads the event's first pointer; any other value selects that
            // pointer. Both axes are then shifted by the session's offsets before testing.
            val actualX = if (pointerIndex == -1) event.x else event.getX(pointerIndex)
            val x = actualX + session.offsetX

            val actualY = if (pointerIndex == -1) event.y else event.getY(pointerIndex)
            val y = actualY + session.offsetY

            // x-axis
            val leftPaneSize = session.paneWidth()
            session.renderer.prepare()
            val contentWidth = session.contentWidth()
            // The boundaries run left to right: x1 ends the left pane, x3 adds the left divider
            // margin, x4 is x3 plus the divider width, x5 is x3 plus the right margin, and x6 is
            // x5 plus the divider width. Example with pane 100, left margin 8, divider 2 and right
            // margin 6: x1 = 100, x3 = 108, x4 = 110, x5 = 114 and x6 = 116.
            val x1 = leftPaneSize
            val x2 = x1 + 0
            val x3 = x2 + session.dividerMarginLeft
            val x4 = x3 + session.dividerWidth
            val x5 = x3 + session.dividerMarginRight
            val x6 = x5 + session.dividerWidth
            val x9 = session.scrollMaxX + session.width

            fun computeHitArea(): Int {
                // Ranges are closed and tested top to bottom, so a point on a shared edge takes
                // the earlier area. With the numbers above, x = 100 gives 1, and x = 110 matches
                // x4..x6 first and gives 3, not 4. Area 5 covers contentWidth up to scrollMaxX +
                // width, or, when scrollable, any point in 0..width not caught earlier. Everything
                // else is 0.
                return when {
                    x < 0f -> 0
                    x in 0f..x1 -> 1
                    x in x1..x2 -> 2
                    x in x2..x3 -> 3
                    x in x4..x6 -> 3
                    x in x3..x4 -> 4
                    x in contentWidth..x9.toFloat() -> 5
                    session.scrollable && x in 0f..session.width.toFloat() -> 5
                    else -> 0
                }
            }

            val hitArea = computeHitArea()

            // Y-axis: 0 for the upper half, 1 otherwise
            val y1 = session.height / 2 + session.scrollMaxY
            // Values from 0 up to y1, inclusive, give 0. Negative y gives 1, as does anything past
            // y1.
            val verticalArea = if (y >= 0f && y <= y1) 0 else 1

            // Passes the horizontal and vertical areas to HitArea.pack, which returns the single
            // Long this function returns.
            return HitArea.pack(hitArea, verticalArea)
        }

        // A negative index resets to Locale.getDefault() and saves nothing. Indexes 0 to 11 pick a
        // fixed locale, and any other non-negative index falls back to Chinese. The chosen locale
        // is saved as language$country and applied only when it differs from the current
        // configuration's locale.
        fun setAppLocale(
            context: Context,
            index: Int,
        ) {
            var locale: Locale? = null
            var updateFlag = false
            val language: String
            val country: String
            val ref = WeakReference(context)

            if (index < 0) {
                var configuration: Configuration = ref.get()!!.resources.configuration
                val resources: Resources = ref.get()!!.resources
                val dm: DisplayMetrics = resources.displayMetrics

                // The configuration object taken from resources is changed in place and then
                // pushed back with updateConfiguration.
                configuration.setLocale(Locale.getDefault())

                ref.get()!!.createConfigurationContext(configuration)
                resources.updateConfiguration(configuration, dm)
                return
            }

            when (index) {
                0 -> locale = Locale.CHINESE
                1 -> locale = Locale.TRADITIONAL_CHINESE
                2 -> locale = Locale.ENGLISH
                3 -> locale = Locale.KOREA
                4 -> locale = Locale.GERMANY
                5 -> locale = Locale.FRANCE
                6 -> locale = Locale.JAPAN
                7 -> locale = Locale("vi") // 越南语
                8 -> locale = Locale("es", "ES") // 西班牙语
                9 -> locale = Locale("pt", "PT") // 葡萄牙语
                10 -> locale = Locale("ar", "AE") // 阿拉伯语
                11 -> locale = Locale("ru", "rRU") // 俄语
                else -> locale = Locale.CHINESE
            }

            language = locale!!.language
            country = locale.country

            // Stored as the language, a dollar sign, then the country. Index 8 saves es$ES, and
            // index 2, whose locale has no country, saves en$.
            val saveLanguage = language + "$" + country
            // The preferences handle is created once, on first need, and shared through
            // PictureSpUtils. apply writes the value asynchronously.
            if (PictureSpUtils.preferences == null) {
                PictureSpUtils.preferences =
                    ref.get()!!.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE)
            }
            PictureSpUtils.preferences!!.edit().putString("KEY_LOCALE", saveLanguage).apply()

            val configuration: Configuration = ref.get()!!.resources.configuration

            val sysLocale: Locale = configuration.locale
            // Language and country are compared separately, and a difference in either applies the
            // locale. Calling again with the same index therefore only rewrites the saved value.
            if (!equalsSafe(sysLocale.language, language) || !equalsSafe(
                    sysLocale.country,
                    country,
                )
            ) {
                updateFlag = true
            }

            val resources: Resources = ref.get()!!.resources
            val dm: DisplayMetrics = resources.displayMetrics
            if (updateFlag) {
                configuration.setLocale(locale)
                ref.get()!!.createConfigurationContext(configuration)
                resources.updateConfiguration(configuration, dm)
            }
        }
    }
}
