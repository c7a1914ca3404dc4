/*
 * Renders a form for posting a new code or updating an existing one, prefilled from a Gson-encoded
 * CodeVo in the navigation arguments. UploadScreen holds every field in rememberSaveable state and
 * passes each one as MutableState to a small selector or input composable, which writes back into
 * it. A snapshotFlow over the price type shows or hides the price field. The share event from
 * UploadViewModel both disables the button and drives PostCodeShareHandler. On tap the button
 * checks the fields in turn, then builds a CodeParam and passes it with ShareCodeCoroutine to
 * ub5_2.Ü.
 */
package io.zalvivel.calsalor.ui.screens.upload

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import io.zalvivel.calsalor.LocalNavigationBackStack
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.CodeType
import io.zalvivel.calsalor.data.enums.GameType
import io.zalvivel.calsalor.data.enums.PostCodeScreenParams
import io.zalvivel.calsalor.ui.LocalNavController
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.ui.theme.DarkThemeLocal as LocalDarkThemeStore
import androidx.compose.runtime.livedata.observeAsState
import widgets.SelectorCard
import app.common.model.EventMessage
import app.common.model.FailedState
import app.common.model.LoadStartedEvent
import com.bumptech.glide.ub5_2
import com.google.gson.Gson
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.PostCodeAction
import io.zalvivel.calsalor.data.pojo.CodeVo
import io.zalvivel.calsalor.data.request.CodeParam

val defaultLazy = lazy { Unit }

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UploadScreen(navBackStackEntry: NavBackStackEntry) {
    val navController = LocalNavController.current
    val backStack = LocalNavigationBackStack.current.backStack
    var b = navBackStackEntry.arguments
    // Any exception while reading or decoding the argument leaves an empty string, so Gson yields
    // no bean below and the form starts blank.
    var decodeSafe = try {
        Uri.decode(b?.getString(PostCodeScreenParams.BEAN.toString()))
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }

    var darkTheme = LocalDarkThemeStore.current

    var context = LocalContext.current

    // Stays "" for a new code, and the submit step turns "" into a null id in CodeParam.
    val codeId = rememberSaveable { mutableStateOf("") }
    val title = rememberSaveable { mutableStateOf("") }

    var uploadViewModel = viewModel<UploadViewModel>()
    var u2vm = viewModel<UserViewModel2>()

    val codeType = rememberSaveable { mutableStateOf(CodeType.UC) }
    val gameType = rememberSaveable { mutableStateOf(GameType.PUBG) }
    val codeContent = rememberSaveable { mutableStateOf("") }
    val priceType = rememberSaveable { mutableStateOf(PriceType.FREE) }
    val price = rememberSaveable { mutableIntStateOf(0) }
    val description = rememberSaveable { mutableStateOf("") }
    // Saved through a saver that depends on the current theme store
    val isDarkTheme = rememberSaveable {
        mutableStateOf(darkTheme?.darkTheme?.value as Boolean? ?: false)
    }
    val isPaidVisible = rememberSaveable { mutableStateOf(false) }
    val isUploading = rememberSaveable { mutableStateOf(false) }
    val uiState = uploadViewModel.liveData.observeAsState()

    val postCodeAction = rememberSaveable { mutableStateOf(PostCodeAction.POST) }
    // Plain remember, not rememberSaveable, so a recreated screen starts with this set to true
    // again. The posting check at the button keeps the button disabled in that case.
    val submitEnabled = remember { mutableStateOf(true) }

    LaunchedEffect(Unit) {
        // Fills the form from the bean passed in the navigation arguments
        // "-1" (a new code) is no CodeVo, so the form stays empty and the id blank (the server adds a new code).
        val bean = try { Gson().fromJson(decodeSafe, CodeVo::class.java) } catch (e: Exception) { null }
        // Once filled (UPDATE), a recreated screen keeps the saved form values instead of filling it again.
        if (bean != null && postCodeAction.value == PostCodeAction.POST) {
            // An id of 42 becomes "42" and is sent back in CodeParam. A null id becomes "" and is
            // sent as null.
            codeId.value = bean.id?.toString() ?: ""
            postCodeAction.value = PostCodeAction.UPDATE
            title.value = bean.title ?: ""
            codeContent.value = bean.content ?: ""
            // A missing gameType or codeType falls back to 0 before the lookup.
            gameType.value = GameType.getGameType(bean.gameType ?: 0)
            codeType.value = CodeType.getCodeType(bean.codeType ?: 0)
            // As PostCodeInitializer: no integration is DEFAULT, a positive one PAID, else FREE.
            priceType.value = bean.integration?.let { if (it > 0) PriceType.PAID else PriceType.FREE } ?: PriceType.DEFAULT
            // Traced: integration 5 gives PAID and price 5, integration 0 gives FREE and price 0,
            // and null gives DEFAULT and price 0. PriceTypeTabs offers only FREE and PAID, and
            // DEFAULT is submitted as price 0.
            price.intValue = bean.integration ?: 0
        }
        // The signed-in user, whose name goes into the request (as PostCodeInitializer fetches it).
        u2vm.fetchSelf()
    }
    // The price field shows only for a paid code (as PostCodeInitializer wires it).
    LaunchedEffect(Unit) { snapshotFlow { priceType.value }.onEach(ShowPriceUpdater(isPaidVisible)).launchIn(this) }
    // Success of the share request: toast, mark the update for the previous screen, go back.
    val shareEvent = uploadViewModel.eventLiveData.observeAsState()
    // Keyed on the event value, so the handler runs again for each new value, including the first
    // null one.
    LaunchedEffect(shareEvent.value) {
        // A new handler is built on each run and called at once with the current event, cast to a
        // nullable EventMessage.
        PostCodeShareHandler(context, uploadViewModel, postCodeAction, backStack as MutableMap<PostCodeScreenParams, Any>, navController, submitEnabled)(shareEvent.value as EventMessage?)
    }

    Scaffold(
        topBar = {
            TopAppBar(title = { Text(text = title.value) })
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(horizontal = 12.dp)
        ) {
            // The fields scroll in the space left above the post button, as the first commit's file upload form
            // (LoginContent mode 1) places its fields: a weighted verticalScroll column, the button below it.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                // The fields are laid out in this order: game, title, code type, content, price
                // type, then the price field.
                GameTypeTabs(gameType)
                TextField(value = title.value, onValueChange = { title.value = it },
                    label = { Text(stringResource(R.string.set_title)) }, modifier = Modifier.fillMaxWidth())
                CodeTypeTabs(codeType)
                CodeContentSection(codeContent)
                PriceTypeTabs(priceType)
                // VisibilityContainer is a ColumnScope extension, so it can only be called inside
                // this column, where AnimatedVisibility uses its vertical expand and shrink.
                VisibilityContainer(isPaidVisible, price)
            }
            // A post still running stays the last "share" event in the view model, so a screen recreated meanwhile
            // keeps the button disabled too.
            val posting = (shareEvent.value as? LoadStartedEvent)?.key == "share"
            // The button is disabled while a tap is being handled locally or while the latest
            // share event is a LoadStartedEvent keyed "share".
            Button(enabled = submitEnabled.value && !posting, onClick = {
                when {
                    // The checks run in order and only the first failure shows a toast. A paid
                    // code with price 0 and a blank title reports the price first. Because the
                    // price field turns invalid text into 0, an empty or negative price is caught
                    // here.
                    priceType.value == PriceType.PAID && price.intValue < 1 -> ToastUtils.show(context, R.string.text_please_set_price)
                    title.value.isBlank() -> ToastUtils.show(context, R.string.text_please_set_title)
                    codeContent.value.isBlank() -> ToastUtils.show(context, R.string.text_set_content)
                    // The login check comes last, so a signed-out user sees field errors first.
                    // Only when those pass is the user sent to login.
                    u2vm.currentUser.value == null -> { ToastUtils.show(context, R.string.please_login); navController.navigateToLogin() }
                    else -> {
                        // The button is disabled before the request starts, so a second tap cannot
                        // send the code twice.
                        submitEnabled.value = false
                        // A free code is always sent with price 0.
                        val param = CodeParam(codeId.value.ifEmpty { null }, u2vm.currentUser.value?.username, codeType.value.type, codeContent.value,
                            title.value, gameType.value.type, if (priceType.value == PriceType.PAID) price.intValue else 0, 0)
                        // The third argument re-enables the button and hands FailedState("share")
                        // to eventLiveData. After that the latest event is no LoadStartedEvent, so
                        // the posting check turns false.
                        ub5_2.Ü(uploadViewModel, ShareCodeCoroutine(uploadViewModel, param), {
                            submitEnabled.value = true
                            uploadViewModel.eventLiveData.Á(FailedState("share"))
                        })
                    }
                }
            }) {
                // "Update code" while editing an existing code (the first commit's button label, StarContentLambda case 3).
                Text(stringResource(if (postCodeAction.value == PostCodeAction.UPDATE) R.string.text_update_code else R.string.text_post_code))
            }
        }
    }
}

/**
 * Shows a card with a drop-down icon whose tap toggles a saved expanded flag. While the flag is
 * set, the card draws one DropdownMenuItem per code type inline. Picking an item writes the type
 * into options and collapses the list. The card shows only the icon, not the current choice.
 */
@Composable
fun CodeTypeTabs(
    options: MutableState<CodeType>
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    // A list of one-entry maps, rebuilt on each composition. The nested forEach turns each entry
    // into one item.
    val types = listOf(
        mapOf(stringResource(R.string.text_uc) to CodeType.UC),
        mapOf(stringResource(R.string.text_ec) to CodeType.EC),
        mapOf(stringResource(R.string.text_bud) to CodeType.BUD)
    )
    SelectorCard(
        title = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
        onClick = { expanded.value = !expanded.value }
    ) {
        // The items are drawn inside the card's own content rather than in a popup menu, so
        // expanding the list pushes the fields below it down.
        if (expanded.value) {
            types.forEach { option ->
                option.forEach { (name, type) ->
                    DropdownMenuItem(
                        text = { Text(text = name) },
                        onClick = {
                            options.value = type
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Emits a heading, an 8 dp gap and a card holding CodeInput, all straight into the caller's
 * column, so they stack with the other fields.
 */
@Composable
fun CodeContentSection(
    code: MutableState<String>
) {
    Text(
        text = stringResource(R.string.text_code_content),
        modifier = Modifier
    )
    Spacer(modifier = Modifier.height(8.dp))
    Card(modifier = Modifier.fillMaxWidth()) {
        CodeInput(code)
    }
}

/**
 * Uses the same toggle-and-pick pattern as CodeTypeTabs, with PUBG as the only option, so picking
 * it changes nothing unless the saved value was another game.
 */
@Composable
fun GameTypeTabs(
    selectedType: MutableState<GameType>
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    val types = listOf(
        mapOf(stringResource(R.string.game_pubg_cn) to GameType.PUBG)
    )
    SelectorCard(
        title = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
        onClick = { expanded.value = !expanded.value }
    ) {
        if (expanded.value) {
            types.forEach { option ->
                option.forEach { (name, type) ->
                    DropdownMenuItem(
                        text = { Text(text = name) },
                        onClick = {
                            selectedType.value = type
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}

/**
 * Shows an outlined numeric field bound to price only while isVisible is true. isVisible is set
 * from the price type through the snapshotFlow in UploadScreen.
 */
@Composable
fun ColumnScope.VisibilityContainer(
    isVisible: MutableState<Boolean>,
    price: MutableIntState,
) {
    AnimatedVisibility(visible = isVisible.value) {
        OutlinedTextField(
            value = price.intValue.toString(),
            onValueChange = { price.intValue = it.toIntOrNull() ?: 0 },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A full-width text field bound to value, with a fixed label and at most five visible lines.
 */
@Composable
fun CodeInput(value: MutableState<String>) {
    TextField(
        value = value.value,
        onValueChange = { value.value = it },
        label = { Text("输入你想存录的循环次数、金额上限等") },
        maxLines = 5,
        modifier = Modifier
            .fillMaxWidth()
    )
}

/**
 * Uses the same toggle-and-pick pattern as CodeTypeTabs with FREE and PAID. Choosing PAID is what
 * shows the price field and turns on the price check at submit.
 */
@Composable
fun PriceTypeTabs(
    selectedType: MutableState<PriceType>
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    val types = listOf(
        mapOf(stringResource(R.string.text_free) to PriceType.FREE),
        mapOf(stringResource(R.string.text_paid) to PriceType.PAID)
    )
    SelectorCard(
        title = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
        onClick = { expanded.value = !expanded.value }
    ) {
        if (expanded.value) {
            types.forEach { option ->
                option.forEach { (name, type) ->
                    DropdownMenuItem(
                        text = { Text(text = name) },
                        onClick = {
                            selectedType.value = type
                            expanded.value = false
                        }
                    )
                }
            }
        }
    }
}
