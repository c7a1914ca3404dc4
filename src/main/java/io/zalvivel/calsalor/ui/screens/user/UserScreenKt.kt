/*
 * Draws the user profile screen in Compose, together with the dialogs opened from it.
 * UserScreenContent creates the view models and the saveable Boolean flags. UserInfoSection and
 * UserDetailContent only read the user State and set those flags to true. Each dialog composable
 * takes its flag, keeps its own saveable input text and, on confirm, calls a UserViewModel2,
 * LoginViewModel or AppViewModel method. Event States from the three view models are handed once,
 * through a LaunchedEffect, to UserScreenEffects, and contentType picks either one scrolling
 * column or two side-by-side columns with matching paddings.
 */
package io.zalvivel.calsalor.ui.screens.user

import adaptive.AppNavigator
import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.window.layout.DisplayFeature
import app.common.model.EventMessage
import com.bumptech.glide.ua5_2
import com.bumptech.glide.ub5_2
import components.AvatarUploadDialog
import components.InputField
import components.YoScreen as ScreenScaffold
import dialog.UserDialogHost
import io.zalvivel.calsalor.LocalSuperUserShell as LocalAppViewModel
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.ui.AppViewModel
import io.zalvivel.calsalor.ui.LocalNavController as LocalNavigator
import io.zalvivel.calsalor.ui.screens.login.LoginViewModel
import io.zalvivel.calsalor.utils.UserUtils
import kotlinx.coroutines.launch
import navigation.CodeActionHandler as Navigator
import shape.CardShape
import widget.SettingItem
import java.text.SimpleDateFormat

val UserInfoDefaults by lazy {
    object {}
}

/* ===================== 用户信息卡 ===================== */
@Composable
internal fun UserInfoSection(
    user: State<User?>,
    contentType: AppNavigator
) {
    // Read once per recomposition, so a new value in the user State redraws the whole section;
    // while it is null every field below falls back to empty text or a placeholder string.
    val currentUser = user.value
    val expanded = rememberSaveable { mutableStateOf(false) }

    // The header row holds a fixed 75dp picture slot with 16dp padding on every side, then a
    // weighted column for the text, then an optional spacer.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 头像
        ua5_2.Á(
            Modifier
                .padding(16.dp)
                .size(75.dp),
            if (currentUser != null) UserUtils.avatarUrl(currentUser) else null
        )

        // Weighted children are measured after unweighted ones, so this column gets only the width
        // left after the picture slot and the trailing spacer; long nicknames or emails wrap
        // instead of pushing the spacer off the row.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            val nickname = currentUser?.nickname.orEmpty()
            Text(
                text = nickname,
                style = MaterialTheme.typography.titleLarge
            )

            Text(
                text = "ID: ${currentUser?.username}",
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(modifier = Modifier.size(8.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 性别：0 为女，1 为男
                val sex = currentUser?.sex
                // format_sex receives one label: sex 1 gives text_man, 0 gives text_woman, and
                // null or any other number, including the -1 that UserFormContent writes when a
                // user has no sex, gives text_unknown.
                Text(
                    text = String.format(
                        stringResource(R.string.format_sex),
                        when (sex) {
                            1 -> stringResource(R.string.text_man)
                            0 -> stringResource(R.string.text_woman)
                            else -> stringResource(R.string.text_unknown)
                        }
                    ),
                    color = when (sex) {
                        // The two known values use fixed ARGB colours that do not follow the
                        // theme; only the unknown case uses onSurfaceVariant.
                        0 -> Color(0xFFF06292)
                        1 -> Color(0xFF2196F3)
                        else -> MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.bodyMedium
                )

                Spacer(modifier = Modifier.size(16.dp))

                // Comparing with true turns the nullable result into false, so a missing user
                // shows as non-VIP without a separate null branch.
                val isVip = currentUser?.let { UserUtils.isVip(it) } == true
                Text(
                    text = if (isVip) stringResource(R.string.text_vip_user) else stringResource(R.string.text_no_vip),
                    color = if (isVip) {
                        // VIP text uses a fixed colour, while non-VIP text is onSurfaceVariant at
                        // 75% alpha, dimmer than the sex label beside it.
                        Color(0xFFEFB82E)
                    } else {
                        MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.75f)
                    },
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Spacer(modifier = Modifier.size(8.dp))

            // Receives a full-width modifier, CardShape and a content lambda with the email text,
            // which is empty when there is no user or no address.
            ub5_2.À(Modifier.fillMaxWidth(), CardShape) {
                Text(
                    text = currentUser?.emailAddress.orEmpty(),
                    modifier = Modifier.padding(8.dp)
                )
            }
        }

        // Only single pane adds 16dp after the text column; in dual pane nothing follows it in the
        // row.
        if (contentType == AppNavigator.SINGLE_PANE) {
            Spacer(modifier = Modifier.size(16.dp))
        }
    }

    Spacer(modifier = Modifier.size(12.dp))

    // In dual pane this card's end padding is 0 and UserDetailContent's start padding is also 0,
    // so the cards of the two columns meet at the column boundary; in single pane both sides get
    // 16dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = when (contentType) {
                    // The when has no else branch, so it compiles only while SINGLE_PANE and
                    // DUAL_PANE cover every AppNavigator value; adding a value forces every such
                    // when in this file to be extended.
                    AppNavigator.SINGLE_PANE -> 16.dp
                    AppNavigator.DUAL_PANE -> 0.dp
                },
                bottom = 16.dp
            ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        // The signature: tapping switches between one line and unlimited lines; the toggle is
        // saved, so it survives rotation.
        Text(
            text = currentUser?.signature ?: stringResource(R.string.no_signature),
            modifier = Modifier
                .clickable { expanded.value = !expanded.value }
                .padding(16.dp),
            maxLines = if (expanded.value) Int.MAX_VALUE else 1
        )
    }
}

/* ===================== 确认弹窗 ===================== */
@Composable
internal fun UserConfirmDialog(
    state: MutableState<Boolean>,
    viewModel: AppViewModel
) {
    // Clears its own flag before calling AppViewModel.fetchSelf, so the dialog closes at once
    // whatever fetchSelf does; the body lambda is empty, so the dialog shows only the alert_tip
    // title and its two buttons.
    UserDialogHost(
        state = state,
        title = stringResource(R.string.alert_tip),
        cancel = stringResource(R.string.text_cancel),
        onDismiss = { state.value = false },
        confirm = stringResource(R.string.text_confirm),
        onConfirm = {
            state.value = false
            viewModel.fetchSelf()
        }
    ) { }
}

/* ===================== 用户详情 ===================== */
@Composable
internal fun UserDetailContent(
    user: State<User?>,
    contentType: AppNavigator,
    rechargeState: MutableState<Boolean>,
    emailState: MutableState<Boolean>,
    confirmState: MutableState<Boolean>,
    passwordState: MutableState<Boolean>,
    navigator: Navigator,
    logoutState: MutableState<Boolean>
) {
    val currentUser = user.value
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    // Precondition: the composition's context must itself be a ComponentActivity, otherwise this
    // cast throws.
    val activity = LocalContext.current as ComponentActivity
    // Starts as an empty string and is written only by the effect below, so the VIP status line
    // stays blank until checkVip returns.
    val vipText = remember { mutableStateOf("") }
    val appViewModel = LocalAppViewModel.current

    // Keyed on currentUser: a different user object cancels the running block and asks checkVip
    // again, and a null user is passed on unchanged.
    LaunchedEffect(currentUser) {
        vipText.value = appViewModel.checkVip(activity, currentUser)
    }

    // 单栏时左侧留白，双栏时顶部留白
    val startPadding = when (contentType) {
        AppNavigator.SINGLE_PANE -> 16.dp
        AppNavigator.DUAL_PANE -> 0.dp
    }
    val topPadding = when (contentType) {
        AppNavigator.SINGLE_PANE -> 0.dp
        AppNavigator.DUAL_PANE -> 16.dp
    }

    // Worked values: single pane gives padding start 16, top 0, end 16, bottom 16, directly under
    // the signature card that already leaves 16dp below it; dual pane gives start 0, top 16, end
    // 16, bottom 16, at the top of the right column.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, top = topPadding, end = 16.dp, bottom = 16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainer)
    ) {
        Column {
            // Each row only sets a flag to true; the matching dialog, composed in
            // UserScreenContent, reads that flag. clickable comes before padding, so the 16dp
            // padding is part of the touch area.
            Text(
                text = stringResource(R.string.text_get_vip),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { rechargeState.value = true }
                    .padding(16.dp)
            )
            // Shows whatever checkVip last returned, with horizontal padding only, so it sits
            // right under the recharge row.
            Text(
                text = vipText.value,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            Text(
                text = stringResource(R.string.text_update_email),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { emailState.value = true }
                    .padding(16.dp)
            )
            // Reuses the alert_tip title as its label; its flag opens UserConfirmDialog, whose
            // confirm runs AppViewModel.fetchSelf.
            Text(
                text = stringResource(R.string.alert_tip),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { confirmState.value = true }
                    .padding(16.dp)
            )
            Text(
                text = stringResource(R.string.text_update_pw),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { passwordState.value = true }
                    .padding(16.dp)
            )
        }
    }

    Spacer(modifier = Modifier.size(28.dp))

    // Receives a lambda that pops the back stack and the same start and end padding as the logout
    // button, so the two line up; its content lambda is empty.
    com.bumptech.glide.uaa_2.Ã(
        { navigator.popBackStack() },
        Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = 16.dp)
    ) { }

    Spacer(modifier = Modifier.size(8.dp))

    // Only raises the flag; navigator.logout runs later, from the confirm dialog at the end of
    // UserScreenContent.
    Button(
        onClick = { logoutState.value = true },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = startPadding, end = 16.dp),
        colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
    ) {
        Text(stringResource(R.string.text_unlogin))
    }

    Spacer(modifier = Modifier.size(28.dp))
}

/* ===================== 用户表单 ===================== */
@Composable
internal fun UserFormContent(
    user: State<User?>,
    nicknameState: MutableState<String>,
    signatureState: MutableState<String>,
    sexState: MutableIntState,
    avatarPickerState: MutableState<Boolean>
) {
    val currentUser = user.value

    // 用户变化时回填表单 (the user last filled from is kept, so a recreated activity keeps the typed text)
    val filledFrom = rememberSaveable { mutableStateOf<String?>(null) }
    // Worked case: filledFrom starts null, so the first loaded user writes nickname, signature and
    // sex and stores user.toString(); a later emission with an equal string leaves typed text
    // alone, one with a different string overwrites all three fields, and a null user changes
    // nothing.
    LaunchedEffect(currentUser) {
        if (currentUser != null && filledFrom.value != currentUser.toString()) {
            filledFrom.value = currentUser.toString()
            nicknameState.value = currentUser.nickname.orEmpty()
            signatureState.value = currentUser.signature.orEmpty()
            // -1 marks no known sex; UserInfoSection shows it as unknown, and the dropdown below
            // can set only 1 or 0.
            sexState.intValue = currentUser.sex ?: -1
        }
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        // Uses the same picture call as the header at 40dp; a click only raises avatarPickerState,
        // which ProfileEditDialog also hands to AvatarUploadDialog.
        SettingItem(
            icon = {
                ua5_2.Á(
                    Modifier.size(40.dp),
                    if (currentUser != null) UserUtils.avatarUrl(currentUser) else null
                )
            },
            title = { },
            onClick = { avatarPickerState.value = true },
            trailing = { }
        )

        // Plain remember, not saveable, so an open sex menu closes after a configuration change
        // while the form values survive.
        val sexMenuExpanded = remember { mutableStateOf(false) }

        Spacer(modifier = Modifier.size(8.dp))

        // The dropdown sits in the trailing slot, so the menu opens anchored there; each item
        // writes the int and closes the menu in the same click.
        SettingItem(
            icon = { },
            title = { },
            onClick = { sexMenuExpanded.value = true },
            trailing = {
                DropdownMenu(
                    expanded = sexMenuExpanded.value,
                    onDismissRequest = { sexMenuExpanded.value = false }
                ) {
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.text_man)) },
                        onClick = {
                            sexState.intValue = 1
                            sexMenuExpanded.value = false
                        }
                    )
                    DropdownMenuItem(
                        text = { Text(stringResource(R.string.text_woman)) },
                        onClick = {
                            sexState.intValue = 0
                            sexMenuExpanded.value = false
                        }
                    )
                }
            }
        )

        // The nickname is one line; the signature field below always shows at least 5 lines and at
        // most 10.
        InputField(
            value = nicknameState.value,
            onValueChange = { nicknameState.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
        InputField(
            value = signatureState.value,
            onValueChange = { signatureState.value = it },
            modifier = Modifier.fillMaxWidth(),
            maxLines = 10,
            minLines = 5
        )
    }
}

/* ===================== 邮箱更新 ===================== */
@Composable
internal fun EmailUpdateDialog(
    openState: MutableState<Boolean>,
    userViewModel: UserViewModel2,
    loginViewModel: LoginViewModel,
    emailResult: State<Boolean?>,
    codeCountdown: State<Int?>,
    emailCodeSending: MutableState<Boolean>,
    codeSending: MutableState<Boolean>
) {
    // user.value is read inside the button's click lambda, so the code request gets the user as it
    // is at the moment of the click.
    val user = userViewModel.user.collectAsState()
    val ctx = LocalContext.current
    // The three fields are saveable and never cleared here, so reopening the dialog shows the text
    // typed last time.
    val email = rememberSaveable { mutableStateOf("") }
    val code = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }

    // Confirm passes the raw strings to updateEmail and does not clear openState, so the dialog
    // stays open unless the flag is set to false outside this function.
    UserDialogHost(
        state = openState,
        title = stringResource(R.string.text_update_email),
        cancel = stringResource(R.string.text_cancel),
        onDismiss = { openState.value = false },
        confirm = stringResource(R.string.text_confirm),
        onConfirm = {
            userViewModel.updateEmail(email.value, code.value, password.value)
        }
    ) {
        Column {
            InputField(
                value = email.value,
                onValueChange = { email.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                InputField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    modifier = Modifier.weight(1f),
                    singleLine = true
                )
                // Enabled only when the countdown is null or at most 0 and emailResult is not
                // true: a countdown of 30 disables it, 0 or null enables it, and emailResult true
                // keeps it disabled at any countdown.
                Button(
                    onClick = {
                        loginViewModel.sendEmailCode(ctx, email.value, user.value, emailCodeSending, codeSending)
                    },
                    enabled = (codeCountdown.value ?: 0) <= 0 && emailResult.value != true
                ) {
                    // The label is the remaining seconds; with no countdown running (below zero) it
                    // asks for a code, as the login form's button does.
                    Text(codeCountdown.value?.takeIf { it >= 0 }?.toString() ?: stringResource(R.string.text_get_captcha))
                }
            }
            InputField(
                value = password.value,
                onValueChange = { password.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
    }
}

/* ===================== 密码更新 ===================== */
@Composable
internal fun PasswordUpdateDialog(
    openState: MutableState<Boolean>,
    userViewModel: UserViewModel2,
    loginViewModel: LoginViewModel,
    codeCountdown: State<Int?>,
    codeSending: MutableState<Boolean>
) {
    val ctx = LocalContext.current
    val code = rememberSaveable { mutableStateOf("") }
    val oldPassword = rememberSaveable { mutableStateOf("") }
    val newPassword = rememberSaveable { mutableStateOf("") }
    val confirmPassword = rememberSaveable { mutableStateOf("") }

    // Confirm forwards the context with code, old, new and repeated password as typed; there is no
    // email field, and the code is requested through sendPasswordCode with the view model rather
    // than an address.
    UserDialogHost(
        state = openState,
        title = stringResource(R.string.text_update_pw),
        cancel = stringResource(R.string.text_cancel),
        onDismiss = { openState.value = false },
        confirm = stringResource(R.string.text_confirm),
        onConfirm = {
            userViewModel.updatePassword(ctx, code.value, oldPassword.value, newPassword.value, confirmPassword.value)
        }
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                InputField(
                    value = code.value,
                    onValueChange = { code.value = it },
                    modifier = Modifier.weight(1f),
                    singleLine = true
                )
                // Here codeSending, not emailResult, also gates the button: a countdown of 0 with
                // codeSending true still disables it. Both code dialogs get the same codeCountdown
                // and codeSending from the screen, so a countdown started in one also shows in the
                // other.
                Button(
                    onClick = { loginViewModel.sendPasswordCode(userViewModel, codeSending) },
                    enabled = (codeCountdown.value ?: 0) <= 0 && !codeSending.value
                ) {
                    // Same label rule as in the email dialog: a countdown of 0 or more is printed
                    // as the number, and null or negative shows text_get_captcha.
                    Text(codeCountdown.value?.takeIf { it >= 0 }?.toString() ?: stringResource(R.string.text_get_captcha))
                }
            }
            InputField(
                value = oldPassword.value,
                onValueChange = { oldPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            InputField(
                value = newPassword.value,
                onValueChange = { newPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
            InputField(
                value = confirmPassword.value,
                onValueChange = { confirmPassword.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )
        }
    }
}

/* ===================== 资料编辑 ===================== */
@Composable
internal fun ProfileEditDialog(
    openState: MutableState<Boolean>,
    userViewModel: UserViewModel2,
    activity: ComponentActivity
) {
    // This dialog owns its own form state, starting empty with sex 0; UserFormContent's effect
    // then overwrites nickname, signature and sex from the loaded user.
    val user = userViewModel.user.collectAsState()
    val avatarPicker = rememberSaveable { mutableStateOf(false) }
    val nickname = rememberSaveable { mutableStateOf("") }
    val avatarUri = rememberSaveable { mutableStateOf("") }
    val signature = rememberSaveable { mutableStateOf("") }
    val sex = rememberSaveable { mutableIntStateOf(0) }

    UserDialogHost(
        state = openState,
        title = stringResource(R.string.update_user),
        cancel = stringResource(R.string.text_cancel),
        onDismiss = { openState.value = false },
        confirm = stringResource(R.string.text_save),
        onConfirm = {
            // An empty field (no avatar chosen here: the avatar dialog sets it itself) is sent as null, which leaves the saved value.
            userViewModel.updateUser(nickname.value.ifEmpty { null }, avatarUri.value.ifEmpty { null }, signature.value.ifEmpty { null }, sex.intValue)
        }
    ) {
        // sex.intValue is later sent unchanged, so a user loaded without sex sends -1 unless a
        // menu item was picked.
        UserFormContent(user, nickname, signature, sex, avatarPicker)
    }

    // Composed next to UserDialogHost rather than inside its body, and shares avatarPicker with
    // the picture row of the form.
    AvatarUploadDialog(avatarPicker, userViewModel, activity)
}

/* ===================== 兑换 VIP ===================== */
@Composable
fun RechargeDialog(
    openState: MutableState<Boolean>,
    userViewModel: UserViewModel2,
    onRecharge: () -> Unit = {}
) {
    val code = rememberSaveable { mutableStateOf("") }
    // Same precondition as in UserDetailContent: the context must be a ComponentActivity or this
    // cast throws.
    val activity = LocalContext.current as ComponentActivity

    // Worked case: with an empty code the second button is labelled get_km and calls
    // UserUtils.getKm(activity), which leaves openState untouched; once one character is typed
    // both the label and the action become null. Confirm hands activity, code and onRecharge to
    // useKm, and onRecharge defaults to a no-op.
    UserDialogHost(
        state = openState,
        title = stringResource(R.string.text_get_vip),
        cancel = if (code.value.isNotEmpty()) {
            null
        } else {
            stringResource(R.string.get_km)
        },
        onDismiss = if (code.value.isNotEmpty()) {
            null
        } else {
            { UserUtils.getKm(activity) }
        },
        confirm = stringResource(R.string.use_km),
        onConfirm = {
            userViewModel.useKm(activity, code.value, onRecharge)
        }
    ) {
        InputField(
            value = code.value,
            onValueChange = { code.value = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true
        )
    }
}

/* ===================== 用户页主内容 ===================== */
@Composable
fun UserScreenContent(
    contentType: AppNavigator,
    displayFeatures: List<DisplayFeature>
) {
    val activity = LocalContext.current as ComponentActivity
    val navigator = LocalNavigator.current
    // viewModel() returns instances scoped to the nearest ViewModelStoreOwner, so every section
    // and dialog here works on these same objects, and they outlive recomposition and
    // configuration changes.
    val userViewModel: UserViewModel2 = viewModel()
    val loginViewModel: LoginViewModel = viewModel()
    val appViewModel = LocalAppViewModel.current

    // These come from flows through collectAsState, while emailResult and codeCountdown below come
    // from LiveData through observeAsState and are null until the LiveData holds a value.
    val user = userViewModel.user.collectAsState()
    val userResult = userViewModel.result.collectAsState()

    // All dialog and menu flags are saveable, so a dialog that was open is shown again after a
    // configuration change.
    val menuExpanded = rememberSaveable { mutableStateOf(false) }
    val profileEditState = rememberSaveable { mutableStateOf(false) }
    val rechargeState = rememberSaveable { mutableStateOf(false) }
    val emailState = rememberSaveable { mutableStateOf(false) }
    val confirmState = rememberSaveable { mutableStateOf(false) }
    val passwordState = rememberSaveable { mutableStateOf(false) }
    val unloginState = rememberSaveable { mutableStateOf(false) }

    val emailResult = loginViewModel.emailResult.observeAsState()
    val codeCountdown = loginViewModel.codeCountdown.observeAsState()

    // Both sending flags are shared by the two code dialogs, and only the email dialog also gets
    // emailCodeSending.
    val emailCodeSending = rememberSaveable { mutableStateOf(false) }
    val codeSending = rememberSaveable { mutableStateOf(false) }

    val userLoadState = userViewModel.events.observeAsState()
    // Reset before it is observed (the effect's own reset comes after the first read), so a recreated screen does not
    // run the last request's result again.
    remember { loginViewModel.events.value = null }
    val loginLoadState = loginViewModel.events.observeAsState()
    val qqLoadState = appViewModel.events.observeAsState()
    // Set again once a code request answers (the send buttons themselves wait for the countdown).
    val newCaptchaEnabled = remember { mutableStateOf(true) }
    // Both start true and, being plain remember, return to true after a configuration change; only
    // UserScreenEffects receives them.
    val oldCaptchaEnabled = remember { mutableStateOf(true) }
    // Keyed on Unit, so it starts once when the screen enters composition and runs until it
    // leaves. The States are passed as objects, not values, so later values stay readable; the
    // casts are unchecked and change only the compile-time type.
    LaunchedEffect(Unit) {
        @Suppress("UNCHECKED_CAST")
        UserScreenEffects(
            userViewModel, loginViewModel, appViewModel, userLoadState as State<EventMessage?>, navigator,
            profileEditState, activity, rechargeState, emailState, passwordState,
            loginLoadState as State<EventMessage?>, newCaptchaEnabled, oldCaptchaEnabled, qqLoadState as State<EventMessage?>
        )
    }

    // The overflow menu has one item; choosing it closes the menu, then opens the profile dialog.
    ScreenScaffold(
        title = { },
        actions = {
            IconButton(onClick = { menuExpanded.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false }
            ) {
                DropdownMenuItem(
                    text = { Text(stringResource(R.string.update_user)) },
                    onClick = {
                        menuExpanded.value = false
                        profileEditState.value = true
                    }
                )
            }
        }
    ) {
        // Single pane stacks header and details in one scrolling column. Dual pane splits the
        // width into two equal columns, and only the right one has verticalScroll.
        if (contentType == AppNavigator.SINGLE_PANE) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                UserInfoSection(user, contentType)
                UserDetailContent(
                    user, contentType, rechargeState, emailState, confirmState, passwordState,
                    navigator, unloginState
                )
            }
        } else {
            Row {
                Column(modifier = Modifier.weight(1f)) {
                    UserInfoSection(user, contentType)
                }
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    UserDetailContent(
                        user, contentType, rechargeState, emailState, confirmState, passwordState,
                        navigator, unloginState
                    )
                }
            }
        }
    }

    // Each dialog gets its own flag, raised by the detail rows or the overflow menu;
    // RechargeDialog is called without onRecharge, so its default no-op is used.
    ProfileEditDialog(profileEditState, userViewModel, activity)
    RechargeDialog(rechargeState, userViewModel)
    EmailUpdateDialog(
        emailState, userViewModel, loginViewModel, emailResult, codeCountdown, emailCodeSending, codeSending
    )
    UserConfirmDialog(confirmState, appViewModel)
    PasswordUpdateDialog(passwordState, userViewModel, loginViewModel, codeCountdown, codeSending)

    // rememberCoroutineScope is cancelled when this composable leaves composition, so a logout
    // launched from it lasts only as long as the screen.
    val scope = rememberCoroutineScope()

    // 退出登录确认弹窗
    UserDialogHost(
        state = unloginState,
        title = stringResource(R.string.text_unlogin),
        cancel = stringResource(R.string.text_cancel),
        onDismiss = { unloginState.value = false },
        confirm = stringResource(R.string.text_confirm),
        onConfirm = {
            unloginState.value = false
            scope.launch { navigator.logout(activity) }
        }
    ) { }
}
