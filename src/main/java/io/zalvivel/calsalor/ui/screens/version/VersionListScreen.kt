package io.zalvivel.calsalor.ui.screens.version

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.ub5_2
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.CheckVersion
import io.zalvivel.calsalor.data.pojo.AndroidVersion
import richtext.MarkdownText
import richtext.RichTextState
import utils.ContentType

/**
 * The version screen (route "Update"): checks the server for a newer version of the app and shows the
 * result (with the update notes and an update button that fetches the APK), then the list of published
 * versions with their notes. One column on a single pane, two side by side.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("UNCHECKED_CAST")
fun VersionListScreen(navigator: ContentType, displayFeatures: List<*>) {
    val viewModel: UpdateVersionViewModel = viewModel()
    val checkState = viewModel.checkVersionState.observeAsState(CheckVersion.LOADING) as State<CheckVersion>
    val versionState = viewModel.versionState.observeAsState() as State<AndroidVersion?>
    val versions = viewModel.versionListFlow.collectAsState() as State<List<AndroidVersion>?>
    val richTextState = remember { RichTextState() }
    LaunchedEffect(Unit) {
        CheckVersionCollector(checkState, viewModel, richTextState, versionState).invoke(this)
        ub5_2.`Ü`(viewModel, CheckUpdateCoroutine(viewModel), ErrorReporter(viewModel, 0))
        ub5_2.`Ü`(viewModel, FetchVersionListCoroutine(viewModel), ErrorReporter(viewModel, 1))
    }
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.text_check_update)) },
                navigationIcon = {
                    IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { innerPadding ->
        val list = versions.value ?: emptyList()
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(if (navigator == ContentType.DUAL_PANE) 2 else 1),
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            contentPadding = PaddingValues(16.dp),
            verticalItemSpacing = 8.dp,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item(span = StaggeredGridItemSpan.FullLine) {
                UpdateCheckCard(checkState.value, versionState.value, richTextState, viewModel)
            }
            items(list) { version -> VersionItem(version) }
        }
    }
}

/** This app's version and the check's outcome: in progress, up to date, failed (retry) or a newer version. */
@Composable
private fun UpdateCheckCard(
    state: CheckVersion,
    version: AndroidVersion?,
    richTextState: RichTextState,
    viewModel: UpdateVersionViewModel,
) {
    val context = LocalContext.current
    OutlinedCard(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                stringResource(R.string.text_app_version) + "：" + ToastUtils.getVersionName(context),
                style = MaterialTheme.typography.titleMedium,
            )
            when (state) {
                CheckVersion.LOADING -> Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                    Text(stringResource(R.string.text_update_version_loading))
                }

                CheckVersion.IS_NEW -> Text(stringResource(R.string.text_is_latest))

                CheckVersion.ERROR -> {
                    Text(stringResource(R.string.load_failed), color = MaterialTheme.colorScheme.error)
                    OutlinedButton(onClick = {
                        ub5_2.`Ü`(viewModel, CheckUpdateCoroutine(viewModel), ErrorReporter(viewModel, 0))
                    }) {
                        Text(stringResource(R.string.text_check_update))
                    }
                }

                CheckVersion.HAS_UPDATE -> {
                    Text(
                        stringResource(R.string.text_has_update),
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    MarkdownText(richTextState.markdown)
                    Button(
                        onClick = { ToastUtils.installApk(context, version?.downloadUrl) },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Column { with(UpdateNowButton) { invoke() } }
                    }
                }
            }
        }
    }
}

/** One published version: its name and code, then its update notes. */
@Composable
private fun VersionItem(version: AndroidVersion) {
    OutlinedCard(Modifier.fillMaxWidth()) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                "${version.appVersionName ?: ""} (${version.appVersionCode ?: ""})",
                style = MaterialTheme.typography.titleMedium,
            )
            MarkdownText(version.appAnnotate ?: "", color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
