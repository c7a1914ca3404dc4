/*
 * Extension functions that start CodeViewModel's requests through ub5_2.`Ü`. Each call passes the
 * view model, a lambda that performs the request, a failure callback and the same trailing
 * argument 4. Star and delete return before sending anything when the code or its id is null,
 * while saveCode still sends a request. onCodeAction picks between asking for confirmation and
 * saving at once. Small composable helpers keep a rich-text state and turn a code into its list of
 * tag labels.
 */
package io.zalvivel.calsalor.ui.screens.code

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.uee_2
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.ub5_2
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.CodeQuality
import io.zalvivel.calsalor.data.enums.CodeType
import io.zalvivel.calsalor.data.enums.GameType
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.pojo.CodeVo
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import richtext.MarkdownText
import richtext.RichTextState

// The code detail screen's actions on CodeViewModel (route "CodeInfo/{CODE_ID}/{CODE_POSITION}"), each run as a
// view-model request whose load events ("getCodeInfo", "starCode", "deleteCode", "useCode") the screen follows.

/** Loads the code [id] (POST /api/code/getCodeDetail). */
fun CodeViewModel.loadCode(id: Long) {
    // Each request hands CodeErrorHandler its own kind: 0 here, 2 for starring and 1 for using the
    // code.
    ub5_2.`Ü`(this, { FetchCodeInfo(id) }, CodeErrorHandler(this, 0), 4)
}

/** Stars or un-stars [code] (POST /api/user/star/changeStar). */
fun CodeViewModel.starCode(code: CodeVo?) {
    // A null code or a code without an id makes this a no-op: nothing is sent and no event is
    // emitted.
    val id = code?.id ?: return
    // The id travels as its decimal string, so 42L becomes "42".
    ub5_2.`Ü`(this, { CodeStarToggleLambda(this@starCode, id.toString())() }, CodeErrorHandler(this, 2), 4)
}

/** Deletes the user's own [code] (POST /api/code/deleteCode). */
fun CodeViewModel.deleteCode(code: CodeVo?) {
    val id = code?.id ?: return
    // Unlike the other requests, a failure here goes through no CodeErrorHandler. It emits the
    // "deleteCode" event to messageEvents directly.
    ub5_2.`Ü`(this, { DeleteCodeAction(id.toString()) }, { uee_2.`Ð`("deleteCode", messageEvents) }, 4)
}

/**
 * The action button: a paid code of another user first asks to confirm ([showConfirm]); otherwise the code is
 * fetched and applied to the game at once.
 */
fun CodeViewModel.onCodeAction(
    activity: ComponentActivity, code: CodeVo?, user: User?, gameType: SelectedGameType?, showConfirm: () -> Unit
) {
    // With integration 10 and a different username, the user is asked to confirm. With integration
    // 10 on the user's own code, or integration 0 or null, the code is saved at once. A null user
    // has a null username, so it counts as a different user unless the code's username is null
    // too.
    if ((code?.integration ?: 0) > 0 && user?.username != code?.username) {
        showConfirm()
    } else {
        // Without a selected game, the code is applied to PUBG_CN.
        saveCode(activity, code, gameType ?: SelectedGameType.PUBG_CN)
    }
}

/** Fetches the code's content (POST /api/code/useCode) and writes it where its type belongs. */
fun CodeViewModel.saveCode(activity: ComponentActivity, code: CodeVo?, gameType: SelectedGameType) {
    // Unlike star and delete, a missing code does not stop the request: the id -1 is sent instead.
    val id = code?.id ?: -1L
    ub5_2.`Ü`(this, { UseCodeLambda(this@saveCode, id.toString(), gameType, activity)() }, CodeErrorHandler(this, 1), 4)
}

/** Reloads the signed-in user. */
fun UserViewModel2.refreshUser() = fetchUserInfo()

/**
 * remember with no keys keeps one RichTextState per call site for as long as it stays in the
 * composition, so its markdown survives recomposition.
 */
@Composable
fun rememberRichTextState(): RichTextState = remember { RichTextState() }

/** Draws the Markdown held by [state]. */
@Composable
fun RichText(state: RichTextState) = MarkdownText(state.markdown)

/** The labels of a code's tags: quality, game, code type and price. */
@Composable
fun codeTags(code: CodeVo?): List<String> {
    if (code == null) return emptyList()
    val tags = ArrayList<String>()
    // A sight (code type 3) shows its price only (CodeContentLambda kind 0).
    if (code.codeType != CodeType.SIGHT.type) when (code.quality) {
        CodeQuality.GOOD.type -> tags.add(stringResource(R.string.text_good))
        CodeQuality.NORMAL.type -> tags.add(stringResource(R.string.text_normal))
    }
    // Game types other than PUBG and PUBG_STATE add no game tag. Likewise, a code type outside UC,
    // EC and BUD adds no type tag below.
    when (code.gameType) {
        GameType.PUBG.type -> tags.add(stringResource(R.string.game_pubg_cn))
        GameType.PUBG_STATE.type -> tags.add(stringResource(R.string.game_pubg_state))
    }
    when (code.codeType) {
        CodeType.UC.type -> tags.add(stringResource(R.string.text_uc))
        CodeType.EC.type -> tags.add(stringResource(R.string.text_ec))
        CodeType.BUD.type -> tags.add(stringResource(R.string.text_bud))
    }
    // The price tag is always added last, so any non-null code yields at least one tag.
    // Integration 5 fills format_integration with 5, while 0 or null gives text_free.
    tags.add(
        if ((code.integration ?: 0) > 0) String.format(stringResource(R.string.format_integration), code.integration)
        else stringResource(R.string.text_free)
    )
    return tags
}
