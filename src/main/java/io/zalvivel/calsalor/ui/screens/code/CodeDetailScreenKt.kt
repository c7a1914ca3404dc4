/*
 * Shows one shared code in detail: it loads the code by the id from the navigation arguments
 * through CodeViewModel and renders its author, content, tags, statistics and a save or download
 * button, with edit and delete actions in the top bar for the author only. Data flows from the
 * view model's codeDetail and messageEvents LiveData into Compose State objects that every child
 * composable reads. Request results arrive as events, which a LaunchedEffect collects and hands to
 * CodeResultSuspendLambda. Leaving by system back or by the top bar goes through navigateBack,
 * which writes the current code, its list position and an action into the shared back-stack map so
 * the list screen can update its entry.
 */
package io.zalvivel.calsalor.ui.screens.code

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.FileDownload
import androidx.compose.material.icons.outlined.StarBorder
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import richtext.RichTextState
import androidx.compose.runtime.livedata.observeAsState
import app.common.model.EventMessage
import dialog.TipDialog
import io.zalvivel.calsalor.LocalNavigationBackStack as LocalNavigationState
import io.zalvivel.calsalor.LocalSelectedGameType
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.pojo.CodeVo
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.ui.LocalNavController
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2 as UserViewModel
import io.zalvivel.calsalor.data.enums.CodeResultEnum
import io.zalvivel.calsalor.data.enums.PostCodeScreenParams
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect
import topbar.TopBarScaffold

// Avatar and name of the code's author
@Composable
fun CodeAuthorRow(code: State<CodeVo?>) {
    // Read once per recomposition; while the code or its username is null, the name falls back to
    // the unknown-text resource.
    val value = code.value
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // trimEnd strips every trailing slash from the base URL, so joining it with a path that
        // starts with "/" leaves exactly one slash between them.
        com.bumptech.glide.ua5_2.`Á`(
            Modifier.size(40.dp),
            resources.StringResources.baseUrl.trimEnd('/') + "/getAvatarByUsername/" + value?.username
        )
        Spacer(Modifier.size(16.dp))
        // With softWrap off and ellipsis overflow, a long username stays on a single line.
        Text(
            text = value?.username ?: stringResource(R.string.text_unknown),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * The description takes the remaining height by weight inside CodeDescription, so the tags,
 * statistics and action button stay at the bottom while only the description scrolls.
 */
@Composable
fun CodeDetailContent(
    modifier: Modifier,
    viewModel: CodeViewModel,
    showSaveDialog: MutableState<Boolean>,
    code: State<CodeVo?>,
    activity: ComponentActivity,
    user: User?
) {
    // The rich text state is remembered here, above CodeDescription, so it survives the
    // description's recompositions; its LaunchedEffect refills it whenever the code changes.
    val richTextState = rememberRichTextState()
    Column(Modifier.fillMaxSize().then(modifier)) {
        CodeAuthorRow(code)
        CodeDescription(richTextState, code)
        Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            CodeTags(code)
            Spacer(Modifier.size(8.dp))
            // Codes of type 3 have no statistics row
            if (code.value?.codeType != 3) {
                CodeStatistics(viewModel, code)
                Spacer(Modifier.size(8.dp))
            }
            CodeActionButton(code, viewModel, activity, showSaveDialog, user)
            Spacer(Modifier.size(16.dp))
        }
    }
}

@Composable
fun CodeDetailScreen(navBackStackEntry: NavBackStackEntry) {
    val navController = LocalNavController.current
    // The shared back-stack map carries results in both directions: UPDATE_BEAN arrives from the
    // upload form, and VO, INDEX and ACTION go back to the list.
    val codeList = LocalNavigationState.current.backStack
    val arguments = navBackStackEntry.arguments
    // A missing argument falls back to -1. If the arguments bundle itself is null, the value is
    // null, and loadCode then receives -1.
    // The route declares CODE_ID as a string argument.
    val codeId = arguments?.getString("CODE_ID")?.toLongOrNull()
    // A missing position gives -1 and a null bundle gives null; navigateBack writes back only for
    // a non-negative position, so in both of these cases it just leaves.
    val codePosition = arguments?.getInt("CODE_POSITION", -1)
    val activity = LocalContext.current as ComponentActivity
    val viewModel: CodeViewModel = viewModel()
    val userViewModel: UserViewModel = viewModel()
    @Suppress("UNCHECKED_CAST")
    val code = viewModel.codeDetail.observeAsState() as State<CodeVo?>
    val user = userViewModel.user.collectAsState()
    // A rotation keeps the view model's last event: it is reset before the screen observes it, so a finished star or use
    // does not run again.
    remember { viewModel.messageEvents.value = null }
    @Suppress("UNCHECKED_CAST")
    val loadResult = viewModel.messageEvents.observeAsState() as State<EventMessage?>
    // Both dialog flags are saveable, so an open dialog is still shown after a rotation.
    val showTipDialog = rememberSaveable { mutableStateOf(false) }
    val showSaveDialog = rememberSaveable { mutableStateOf(false) }
    BackHandler {
        navigateBack(codeList, code, codePosition, navController)
    }
    // The loaded flag is saveable, so the first fetch happens only once; when the effect runs
    // again after a rotation or a return to this entry, it skips the fetch unless the upload form
    // left UPDATE_BEAN.
    val loaded = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        if (!loaded.value) {
            loaded.value = true
            viewModel.loadCode(codeId ?: -1L)
        } else if (codeList.remove(PostCodeScreenParams.UPDATE_BEAN) != null) {
            // Back from the upload form after an edit (it leaves UPDATE_BEAN): the edited code is fetched again.
            viewModel.loadCode(codeId ?: -1L)
        }
        // Runs every time the effect starts, so the author check in the top bar reflects the
        // current login.
        userViewModel.refreshUser()
        // The request events: a finished delete hands DELETE back to the list and leaves, a finished load
        // marks the screen loaded.
        snapshotFlow { loadResult.value }.collect {
            // A new lambda is built for each event and given all the state it may change: the
            // loaded flag, both dialogs, the view model and the shared map, cast to CodeResultEnum
            // keys.
            CodeResultSuspendLambda(
                loaded, activity, viewModel, showTipDialog, codeList as androidx.compose.runtime.snapshots.SnapshotStateMap<CodeResultEnum, Any?>,
                code, codePosition, navController, showSaveDialog
            )(it)
        }
    }
    // isAuthor requires a non-null username, so a logged-out user and a code with no author, both
    // null, do not count as a match.
    TopBarScaffold(
        title = { Text(code.value?.title.orEmpty()) },
        actions = {
            val isAuthor = user.value?.username != null && user.value?.username == code.value?.username
            // The author's edit entry (not for sights): the upload form (route "CodeShare/{BEAN}") filled with this code. The
            // JSON is encoded twice, as Navigation and then UploadScreen each decode it once.
            if (isAuthor && code.value?.codeType != 3) {
                IconButton(onClick = { navController.navigate("CodeShare/" + Uri.encode(Uri.encode(gson.toJson(code.value)))) }) {
                    Icon(Icons.Outlined.Edit, contentDescription = stringResource(R.string.optimize_code))
                }
            }
            if (isAuthor) {
                // Delete only opens the confirmation dialog; the request is sent from
                // CodeTipDialog's confirm action.
                IconButton(onClick = { showTipDialog.value = true }) {
                    Icon(Icons.Outlined.Delete, contentDescription = null)
                }
            }
        },
        onBack = { navigateBack(codeList, code, codePosition, navController) }
    ) { innerPadding ->
        CodeDetailContent(Modifier.padding(innerPadding), viewModel, showSaveDialog, code, activity, user.value)
    }
    // Both dialogs sit outside the scaffold and are shown only while their MutableState flags are
    // true.
    CodeTipDialog(showTipDialog, viewModel, code)
    SaveCodeDialog(code, showSaveDialog, viewModel)
}

// Writes the current code back into the list entry it was opened from, then leaves the screen
private fun navigateBack(
    codeList: androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>,
    code: State<CodeVo?>,
    codePosition: Int?,
    navController: NavHostController
) {
    // Example: with position 5 and isStar 0, the map gets VO = the code, INDEX = 5 and ACTION =
    // UN_STAR; with isStar 1, ACTION is stored as null.
    val value = code.value
    // If the code never loaded or the position is missing or negative, nothing is written and the
    // screen simply pops.
    if (value != null && codePosition != null && codePosition >= 0) {
        codeList[CodeResultEnum.VO] = value
        codeList[CodeResultEnum.INDEX] = codePosition
        codeList[CodeResultEnum.ACTION] = if (value.isStar == 1) null else CodeResultEnum.UN_STAR
    }
    // Runs in every case, whether or not a result was written back.
    navController.popBackStack()
}

@Composable
fun ColumnScope.CodeDescription(richTextState: RichTextState, code: State<CodeVo?>) {
    // Keyed on the CodeVo itself, so each new code from the view model reloads the markdown; null
    // content becomes an empty document.
    LaunchedEffect(code.value) {
        richTextState.setMarkdown(code.value?.content.orEmpty())
    }
    Column(
        Modifier.fillMaxSize().weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)
    ) {
        // Codes of every type except 3 are rendered as markdown; type 3 content is shown as plain
        // text inside a grey card.
        if (code.value?.codeType != 3) {
            RichText(state = richTextState)
        } else {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = Color(0xFFEBEBEB))
            ) {
                Text(text = code.value?.content.orEmpty(), modifier = Modifier.padding(16.dp))
            }
        }
    }
}

@Composable
fun CodeTipDialog(showDialog: MutableState<Boolean>, viewModel: CodeViewModel, code: State<CodeVo?>) {
    val title = stringResource(R.string.alert_tip)
    val confirmText = stringResource(R.string.text_confirm)
    val cancelText = stringResource(R.string.text_cancel)
    // Confirm only calls deleteCode; the outcome comes back through messageEvents, where the
    // screen's collector handles a finished delete.
    TipDialog(
        visible = showDialog,
        title = title,
        cancelText = cancelText,
        onCancel = { showDialog.value = false },
        confirmText = confirmText,
        onConfirm = { viewModel.deleteCode(code.value) },
        content = { Text(code.value?.title.orEmpty()) }
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CodeTags(code: State<CodeVo?>) {
    val value = code.value
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The chips have an empty onClick, so the tags are for display only.
        codeTags(value).forEach { tag ->
            SuggestionChip(onClick = {}, label = { Text(tag) })
        }
    }
}

@Composable
fun CodeActionButton(
    code: State<CodeVo?>,
    viewModel: CodeViewModel,
    activity: ComponentActivity,
    showSaveDialog: MutableState<Boolean>,
    user: User?
) {
    val gameType = LocalSelectedGameType.current
    // Unlike SaveCodeDialog, this passes the selected game type as is, even when it is null; the
    // view model decides whether to act directly or to call the lambda that opens the save dialog.
    Button(
        onClick = {
            viewModel.onCodeAction(activity, code.value, user, gameType) { showSaveDialog.value = true }
        },
        modifier = Modifier.fillMaxWidth()
    ) {
        Text(
            stringResource(
                if (code.value?.codeType == 3) R.string.confirm_and_download else R.string.confirm_and_save
            )
        )
    }
}

// Views, downloads and stars of the code; the star cell toggles the star
@Composable
fun CodeStatistics(viewModel: CodeViewModel, code: State<CodeVo?>) {
    val value = code.value
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Outlined.Visibility, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.size(8.dp))
            // Missing counts show as "0" in each of the three cells.
            Text(value?.watch?.toString() ?: "0", style = MaterialTheme.typography.bodyMedium)
        }
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f).padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Icons.Outlined.FileDownload, contentDescription = null, modifier = Modifier.size(24.dp))
            Spacer(Modifier.size(8.dp))
            Text((value?.used ?: 0).toString(), style = MaterialTheme.typography.bodyMedium)
        }
        Row(
            modifier = Modifier.fillMaxWidth().weight(1f)
                .clip(RoundedCornerShape(8.dp))
                .clickable { viewModel.starCode(value) }
                .padding(8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A filled, tinted star means isStar is 1; any other value, including null, shows the
            // outlined star.
            Icon(
                imageVector = if (value?.isStar == 1) Icons.Filled.Star else Icons.Outlined.StarBorder,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = if (value?.isStar == 1) Color(0xFFFF9700) else MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(Modifier.size(8.dp))
            Text((value?.star ?: 0).toString(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
fun SaveCodeDialog(code: State<CodeVo?>, showDialog: MutableState<Boolean>, viewModel: CodeViewModel) {
    val activity = LocalContext.current as ComponentActivity
    // When no game type is selected, the SelectedGameType default given here is used, so saveCode
    // always receives a non-null type.
    val gameType = LocalSelectedGameType.current ?: SelectedGameType.PUBG_CN
    val title = stringResource(R.string.alert_tip)
    // Chooses the same label as CodeActionButton, with the condition written the other way round:
    // download for type 3, save for all other types.
    val confirmText = stringResource(
        if (code.value?.codeType != 3) R.string.confirm_and_save else R.string.confirm_and_download
    )
    val cancelText = stringResource(R.string.text_cancel)
    TipDialog(
        visible = showDialog,
        title = title,
        cancelText = cancelText,
        onCancel = { showDialog.value = false },
        confirmText = confirmText,
        onConfirm = { viewModel.saveCode(activity, code.value, gameType) },
        content = { Text(code.value?.title.orEmpty()) }
    )
}
