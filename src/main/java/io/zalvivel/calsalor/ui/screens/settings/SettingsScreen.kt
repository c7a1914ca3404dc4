// The settings screen (route "Settings"; ListRouteContentLambda branch 4 calls SettingsScreen, FeatureScreenLambda kind 4
// calls Content). Its own file is not in the tree: written from the pieces that are, with the keys they read and write:
// theme (DYNAMIC_COLOR), IO mode NORMAL/SU/Shizuku (IO_MODE, LintFileConfiguration.ioMode), root mode (RootModeChecker:
// ROOT_MODE/ROOT_STATE), root IO (ROOT_IO), root lock (ROOT_LOCK), the custom su command (SUPER_USER_CMD, SuCommandSetter),
// deleting the EC file (DELETE_EC), the multi-user id for dual apps (MultiUserIdSaver: MULTI_USER_ID) and the chart's
// refresh delay (CollectDelayFlow: DELAY_MILLIE). Initial values come from RootSettingsInitializer.
package io.zalvivel.calsalor.ui.screens.settings

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.InsertDriveFile
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.ColorLens
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Mode
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Timer
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import io.github.norlalix.io.LintFileConfiguration
import io.github.norlalix.io.data.IoModel
import io.github.norlalix.io.util.ShizukuUtil
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.local.Const
import io.zalvivel.calsalor.service.PubgCodeLockService
import io.zalvivel.calsalor.ui.theme.DynamicThemeLocal
import io.zalvivel.calsalor.utils.NavControllerHolder
import io.zalvivel.calsalor.utils.UserUtils
import io.zalvivel.jni.YoJni
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import posture.AppNavigator
import rikka.shizuku.Shizuku
import utils.ContentType

/** Route "Settings" for a caller that holds the Composer itself (ListRouteContentLambda). */
fun SettingsScreen(navigator: AppNavigator, items: List<*>, composer: Composer, changed: Int) =
    invokeComposable(composer, changed) { Content(navigator, items) }

/** The chart refresh delay when none is stored or it cannot be read (SettingsScreenContent uses the same). */
private const val DEFAULT_DELAY_MILLIS = 1250L

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(contentType: ContentType, displayFeatures: List<*>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val rootMode = remember { mutableStateOf(false) }
    val rootIO = remember { mutableStateOf(true) }
    val rootLock = remember { mutableStateOf(true) }
    val deleteEc = remember { mutableStateOf(true) }
    val suCode = remember { mutableStateOf("su") }
    val ioModel = remember { mutableStateOf(IoModel.NORMAL) }
    // True while no root probe runs (RootModeChecker clears it during the probe).
    val rootCheckIdle = remember { mutableStateOf(true) }
    val multiUserId = remember { mutableStateOf(UserUtils.getValue(Const.MULTI_USER_ID).orEmpty()) }
    val delayProgress = remember {
        mutableLongStateOf(
            try {
                YoJni.load(com.bumptech.glide.ua5_2.`Ñ`(), Const.DELAY_MILLIE.toString()).toString().toLong()
            } catch (e: Exception) {
                DEFAULT_DELAY_MILLIS
            }
        )
    }
    // Loads the stored values once and follows Shizuku's availability while the screen is shown.
    LaunchedEffect(Unit) {
        RootSettingsInitializer(rootMode, rootIO, rootLock, deleteEc, suCode, ioModel)
    }
    // Saves every change of the delay.
    LaunchedEffect(delayProgress, block = CollectDelayFlow(delayProgress))

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.label_settings)) },
                navigationIcon = {
                    IconButton(onClick = { NavControllerHolder.navController?.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = if (contentType == ContentType.DUAL_PANE) 24.dp else 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Theme
            SectionTitle(stringResource(R.string.theme_setting))
            val themeStore = DynamicThemeLocal.current
            // Dynamic colour exists from Android 12.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val dynamic = themeStore?.dynamicTheme?.value == true
                SettingRow(
                    tag = "settings_dynamic_color",
                    icon = Icons.Filled.ColorLens,
                    title = stringResource(R.string.theme_setting),
                    checked = dynamic,
                    onClick = {
                        val value = !dynamic
                        themeStore?.dynamicTheme?.value = value
                        UserUtils.save(Const.DYNAMIC_COLOR, value.toString())
                    }
                )
            }

            // IO mode
            SectionTitle(stringResource(R.string.label_settings))
            SettingRow(
                tag = "settings_io_mode",
                icon = Icons.Filled.Mode,
                title = stringResource(R.string.text_io_mode),
                summary = stringResource(R.string.text_io_mode_tip)
            )
            IoModeChoice("settings_io_normal", stringResource(R.string.android_native), ioModel.value == IoModel.NORMAL) {
                selectIoMode(context, ioModel, IoModel.NORMAL)
            }
            IoModeChoice("settings_io_su", stringResource(R.string.su_io), ioModel.value == IoModel.SU) {
                selectIoMode(context, ioModel, IoModel.SU)
            }
            IoModeChoice("settings_io_shizuku", stringResource(R.string.shizuku_io), ioModel.value == IoModel.SHIZUKU) {
                // Shizuku must run and grant this app first (as androidx.navigation.compose.uc3_2 case 9).
                if (Shizuku.pingBinder()) {
                    if (ShizukuUtil.requestPermission(0)) {
                        selectIoMode(context, ioModel, IoModel.SHIZUKU)
                    } else {
                        ToastUtils.showToastRes(context, R.string.no_shizuku_permission)
                    }
                } else {
                    ToastUtils.showToastRes(context, R.string.text_shizuku_is_not_running)
                }
            }

            // Root
            SettingRow(
                tag = "settings_root_mode",
                icon = Icons.Filled.AdminPanelSettings,
                title = stringResource(R.string.text_root_mode),
                summary = stringResource(R.string.text_root_mode_tip),
                checked = rootMode.value,
                enabled = rootCheckIdle.value,
                onClick = {
                    // The probe starts a su shell: off the main thread.
                    scope.launch(Dispatchers.IO) { RootModeChecker(rootCheckIdle, rootMode) }
                }
            )
            SettingRow(
                tag = "settings_root_io",
                icon = Icons.AutoMirrored.Filled.InsertDriveFile,
                title = stringResource(R.string.text_root_io),
                summary = stringResource(R.string.text_root_io_tip),
                checked = rootIO.value,
                // Root IO and root lock only change while root mode is on (ToggleActionLambda kinds 1 and 2).
                enabled = rootMode.value,
                onClick = {
                    rootIO.value = !rootIO.value
                    UserUtils.save(Const.ROOT_IO, rootIO.value.toString())
                }
            )
            SettingRow(
                tag = "settings_root_lock",
                icon = Icons.Filled.Lock,
                title = stringResource(R.string.text_root_lock),
                summary = stringResource(R.string.text_root_lock_tip),
                checked = rootLock.value,
                enabled = rootMode.value,
                onClick = {
                    rootLock.value = !rootLock.value
                    UserUtils.save(Const.ROOT_LOCK, rootLock.value.toString())
                }
            )
            SettingRow(
                tag = "settings_custom_cmd",
                icon = Icons.Filled.AdminPanelSettings,
                title = stringResource(R.string.text_settings_custom_cmd),
                summary = stringResource(R.string.text_settings_custom_cmd_tip)
            )
            TextSetting(
                tag = "settings_su_command",
                state = suCode,
                onSave = { command ->
                    UserUtils.save(Const.SUPER_USER_CMD, command)
                    // Restarts the shells with the new command and probes root again (off the main thread).
                    scope.launch {
                        withContext(Dispatchers.IO) { SuCommandSetter(command) }
                        ToastUtils.showToastRes(context, R.string.success_save)
                    }
                }
            )
            SettingRow(
                tag = "settings_delete_ec",
                icon = Icons.Filled.Delete,
                title = stringResource(R.string.text_delete_ec),
                checked = deleteEc.value,
                onClick = {
                    deleteEc.value = !deleteEc.value
                    UserUtils.save(Const.DELETE_EC, deleteEc.value.toString())
                }
            )

            // Dual apps
            SettingRow(
                tag = "settings_multi_user",
                icon = Icons.Filled.Person,
                title = stringResource(R.string.multi_user_id_adapt),
                summary = stringResource(R.string.multi_user_id_adapt_tip)
            )
            TextSetting(
                tag = "settings_multi_user_id",
                state = multiUserId,
                onSave = { id ->
                    multiUserId.value = id
                    MultiUserIdSaver(multiUserId)
                    ToastUtils.showToastRes(context, R.string.success_save)
                }
            )

            // Other
            SectionTitle(stringResource(R.string.other_setting))
            SettingRow(
                tag = "settings_delay",
                icon = Icons.Filled.Timer,
                title = stringResource(R.string.text_load_chart_delay_millie),
                summary = delayProgress.longValue.toString()
            )
            Slider(
                value = delayProgress.longValue.toFloat(),
                onValueChange = { delayProgress.longValue = it.toLong() },
                valueRange = 250f..5000f,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("settings_delay_slider")
            )
        }
    }
}

/** Saves the IO mode and switches the file library to it; refused while the config lock runs (ud0_2's else-branch). */
private fun selectIoMode(context: Context, ioModel: MutableState<IoModel>, mode: IoModel) {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    if (PubgCodeLockService::class.java.name in manager.getRunningServices(30).map { it.service.className }) {
        ToastUtils.show(context, R.string.text_change_io_mode_must_turn_off_service)
        return
    }
    UserUtils.save(Const.IO_MODE, mode.name)
    ioModel.value = mode
    LintFileConfiguration.instance.ioMode = mode
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp)
    )
}

/** A setting line: icon, title, optional summary and, when [checked] is given, a switch that the row toggles. */
@Composable
private fun SettingRow(
    tag: String,
    icon: ImageVector,
    title: String,
    summary: String? = null,
    checked: Boolean? = null,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val modifier = if (onClick != null) {
        Modifier.selectable(selected = checked == true, enabled = enabled, role = Role.Switch, onClick = onClick)
    } else {
        Modifier
    }
    ListItem(
        modifier = modifier.fillMaxWidth().testTag(tag),
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it, style = MaterialTheme.typography.bodySmall) } },
        leadingContent = { Icon(icon, contentDescription = null) },
        trailingContent = checked?.let { { Switch(checked = it, onCheckedChange = null, enabled = enabled) } }
    )
}

@Composable
private fun IoModeChoice(tag: String, label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, role = Role.RadioButton, onClick = onSelect)
            .padding(start = 56.dp, end = 16.dp)
            .testTag(tag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label, modifier = Modifier.padding(start = 8.dp))
    }
}

/** A one-line text value with a save button. */
@Composable
private fun TextSetting(tag: String, state: MutableState<String>, onSave: (String) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 56.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            singleLine = true,
            modifier = Modifier.weight(1f).testTag(tag)
        )
        TextButton(onClick = { onSave(state.value.trim()) }, modifier = Modifier.testTag(tag + "_save")) {
            Text(stringResource(R.string.text_save))
        }
    }
}
