/*
 * Builds a settings screen in Jetpack Compose in which clickable cards choose which section
 * composable is drawn below them. SettingsTwoPaneContent keeps the chosen index in saveable state
 * and runs the matching section lambda inside its own scrolling column. SettingsClickableCard
 * derives its background from selection, press and hover state, and it springs a coloured leading
 * bar in when selected. Each section uses the content type to pick its start padding and to decide
 * whether it draws its own title. The theme section flips dynamic colour on a store read from a
 * composition local, while the multi-user section reads the user manager and local toggle state.
 */
package io.zalvivel.calsalor.ui.screens.settings

import adaptive.ContentType
import android.content.Context
import android.os.Build
import android.os.UserManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.window.layout.DisplayFeature
import cards.SettingItem
import headers.ScreenTitle
import io.github.norlalix.io.data.IoModel
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.ui.theme.LocalThemeStore
import kotlinx.coroutines.launch
import scaffolds.AppScaffold

val firstStateHolder: MutableState<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mutableStateOf(false) }

val secondStateHolder: MutableState<Boolean> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { mutableStateOf(false) }

@Composable
fun ColumnScope.MultiUserSection(contentType: ContentType) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var loading by remember { mutableStateOf(false) }
    var showMultiUserIssuesSheet by remember { mutableStateOf(false) }
    var showIssuesSheet by remember { mutableStateOf(false) }
    var showPermissionDialog by remember { mutableStateOf(false) }
    var suMode by remember { mutableStateOf("su") }
    var io by remember { mutableStateOf(IoModel.NORMAL) }
    var issuesState by rememberSaveable { mutableStateOf(false) }
    var issuesState2 by rememberSaveable { mutableStateOf(false) }
    // The system service lookup is remembered, so it happens once each time this section enters
    // composition rather than on every recomposition.
    val um = remember { context.getSystemService(Context.USER_SERVICE) as UserManager }
    // The Unit key never changes, so this runs once per entry into composition and writes the same
    // values the initialisers already gave.
    LaunchedEffect(Unit) {
        loading = false
        showMultiUserIssuesSheet = false
        showIssuesSheet = false
        showPermissionDialog = false
        suMode = "su"
        io = IoModel.NORMAL
    }
    // In dual pane this section sits under the cards of SettingsTwoPaneContent, whose scaffold
    // already shows a title, so only single pane draws one here.
    if (contentType == ContentType.SINGLE_PANE) {
        ScreenTitle(stringResource(R.string.advanced_setting))
    }
    Spacer(modifier = Modifier.height(16.dp))
    SettingItem(
        Modifier.fillMaxWidth().padding(
            start = when (contentType) {
                // A when used as a value must cover every enum entry, so any new ContentType value
                // fails to compile here and in each copy of this padding until a branch is added.
                ContentType.SINGLE_PANE -> 16.dp
                ContentType.DUAL_PANE -> 0.dp
            },
            end = 16.dp
        ),
        { Icon(imageVector = Icons.Default.Person, contentDescription = null) },
        { Text(text = stringResource(R.string.text_settings_multi_save_location)) },
        { Text(text = stringResource(R.string.text_multi_user_issues_summary)) },
    ) {
        // The switch has no change handler and only displays state; it is on when the running user
        // is not the system user, for example inside a secondary user or profile.
        Switch(checked = !um.isSystemUser, onCheckedChange = null)
    }
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        text = stringResource(R.string.text_multi_user_issues),
        modifier = Modifier.padding(
            start = when (contentType) {
                ContentType.SINGLE_PANE -> 16.dp
                ContentType.DUAL_PANE -> 0.dp
            },
            end = 16.dp
        ),
        style = MaterialTheme.typography.labelSmall
    )
    Spacer(modifier = Modifier.height(8.dp))
    SettingItem(
        Modifier.padding(
            start = when (contentType) {
                ContentType.SINGLE_PANE -> 16.dp
                ContentType.DUAL_PANE -> 0.dp
            },
            end = 16.dp
        ),
        { Icon(imageVector = Icons.Default.Build, contentDescription = null) },
        { Text(text = stringResource(R.string.text_die_level)) },
        { },
    ) {
        // Only IoModel.SU shows the root label; every other model shows the normal label.
        Text(
            text = if (io == IoModel.SU) {
                stringResource(R.string.title_access_mode_root)
            } else {
                stringResource(R.string.title_access_mode_normal)
            }
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    // The suMode text slides in and out as io moves to or away from SU, instead of appearing
    // abruptly.
    AnimatedVisibility(visible = io == IoModel.SU) {
        Column(
            modifier = Modifier.padding(
                start = when (contentType) {
                    ContentType.SINGLE_PANE -> 16.dp
                    ContentType.DUAL_PANE -> 0.dp
                },
                end = 16.dp
            )
        ) {
            Text(text = suMode, style = MaterialTheme.typography.labelSmall)
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
    SettingItem(
        Modifier.padding(
            start = when (contentType) {
                ContentType.SINGLE_PANE -> 16.dp
                ContentType.DUAL_PANE -> 0.dp
            },
            end = 16.dp
        ),
        { Icon(imageVector = Icons.Default.Lock, contentDescription = null) },
        { Text(text = stringResource(R.string.text_multi_issues)) },
        onClick = {
            scope.launch {
                // Each click flips the flag, and the switch below reads it, so the switch toggles
                // on every tap. The state is plain remember, so it resets when this section leaves
                // composition, for example when the other page is chosen.
                showPermissionDialog = !showPermissionDialog
            }
        },
    ) {
        Switch(checked = showPermissionDialog, onCheckedChange = null)
    }
}

@Composable
fun AnimatedSpacer(modifier: Modifier, expanded: Boolean) {
    // The transition follows expanded and springs the width between 16dp and 0dp. A selected card
    // therefore grows a 16dp primary-coloured bar, and at 0dp the bar takes no space.
    val transition = updateTransition(expanded, label = "updateTransition")
    val spacerSize by transition.animateDp(
        transitionSpec = { spring() }
    ) {
        if (it) 16.dp else 0.dp
    }
    Spacer(
        modifier = modifier
            .width(spacerSize)
            .background(color = MaterialTheme.colorScheme.primary)
    )
}

@Composable
fun SettingsClickableCard(
    modifier: Modifier,
    selected: Boolean,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    border: BorderStroke = BorderStroke(0.5.dp, DividerDefaults.color),
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    content: @Composable () -> Unit,
) {
    // The same source is passed to the clickable Card, so pressed and hovered reflect that card's
    // own pointer events.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val hovered by interactionSource.collectIsHoveredAsState()
    // Branches are checked in order. A selected card shows 0.4 alpha and dims to 0.2 while
    // pressed. An unselected card shows 0.2 when hovered, and 0.4 when pressed but not hovered,
    // because the hovered branch comes first.
    val containerColor = when {
        selected && pressed -> MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.2f)
        selected -> MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f)
        hovered -> MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.2f)
        pressed -> MaterialTheme.colorScheme.secondaryContainer.copy(alpha = 0.4f)
        else -> MaterialTheme.colorScheme.surface
    }
    // Without onClick the plain Card is used; it receives neither enabled nor the interaction
    // source, so pressed and hovered stay false and only selected changes the colour.
    if (onClick != null) {
        Card(
            onClick = onClick,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = containerColor),
            border = border,
            interactionSource = interactionSource,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AnimatedSpacer(Modifier, selected)
                icon()
                // Weight 1 gives the title all leftover width, which pushes content to the row's
                // end.
                Column(modifier = Modifier.weight(1f)) {
                    title()
                }
                content()
            }
        }
    } else {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = containerColor),
            border = border,
        ) {
            Row(
                modifier = Modifier.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                AnimatedSpacer(Modifier, selected)
                icon()
                Column(modifier = Modifier.weight(1f)) {
                    title()
                }
                content()
            }
        }
    }
}

@Composable
fun SettingsTwoPaneContent(contentType: ContentType, displayFeatures: List<DisplayFeature>) {
    // The index survives configuration changes. Value 0 means the theme page and 1 means the
    // multi-user page, matching both the order of pages and the indices the two cards write.
    val selectedPage = rememberSaveable { mutableIntStateOf(0) }
    // The lazy delegate is not remembered, so the list is built again on each composition; its
    // order must stay aligned with the card indices, or the lookup below throws on an index past
    // the end.
    val pages by lazy {
        listOf<@Composable ColumnScope.() -> Unit>(
            { ThemeSettingsSection(contentType) },
            { MultiUserSection(contentType) },
        )
    }
    AppScaffold(
        title = { Text(text = stringResource(R.string.advanced_setting)) }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            SettingsClickableCard(
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                selectedPage.intValue == 0,
                { Icon(imageVector = Icons.Default.Star, contentDescription = null) },
                { Text(text = stringResource(R.string.theme_setting)) },
                { selectedPage.intValue = 0 },
            ) { }
            SettingsClickableCard(
                Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                selectedPage.intValue == 1,
                { Icon(imageVector = Icons.Default.Person, contentDescription = null) },
                { Text(text = stringResource(R.string.multi_user_title)) },
                { selectedPage.intValue = 1 },
            ) { }
            // The chosen lambda runs with this Column as its receiver, so the section's items
            // stack directly under the cards and scroll with them.
            pages[selectedPage.intValue](this)
        }
    }
}

@Composable
fun ThemeSettingsSection(contentType: ContentType) {
    // The store comes from the nearest provider of LocalThemeStore above this composable.
    val themeStore = LocalThemeStore.current
    if (contentType == ContentType.SINGLE_PANE) {
        ScreenTitle(stringResource(R.string.theme_setting))
    }
    Spacer(modifier = Modifier.height(16.dp))
    SettingItem(
        Modifier.fillMaxWidth().padding(
            start = when (contentType) {
                ContentType.SINGLE_PANE -> 16.dp
                ContentType.DUAL_PANE -> 0.dp
            },
            end = 16.dp
        ),
        { Icon(imageVector = Icons.Default.Star, contentDescription = null) },
        { Text(text = stringResource(R.string.theme_setting)) },
        { },
        {
            // The tap writes the store directly, and the switch below reads the same property, so
            // the toggle and the theme change together.
            themeStore.dynamicColor = !themeStore.dynamicColor
        },
        // dynamic color is only available from Android 12
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S,
    ) {
        Switch(checked = themeStore.dynamicColor, onCheckedChange = null)
    }
}
