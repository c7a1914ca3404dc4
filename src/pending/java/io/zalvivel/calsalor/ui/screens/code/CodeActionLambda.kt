/*
 * Packs several unrelated click handlers into one callable object. caseIndex selects the branch
 * inside invoke, and six untyped slots carry that branch's captured values, each cast back to its
 * real type where it is used. Cases 0, 4 and the password form, which is any index outside 0 to 6,
 * come through the primary constructor. The secondary constructors either fix caseIndex at 3, 5 or
 * 6, or take it as an argument for the image-quality and frame-rate cases 1 and 2, and they
 * reorder their arguments into the slots. Note that the primary constructor lists tertiary before
 * secondary. Each slot must hold the type its case casts to, or invoke throws.
 */
package io.zalvivel.calsalor.ui.screens.code

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lt.compose_views.refresh_layout.RefreshLayoutAction
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.common.ToastUtils
import io.zalvivel.calsalor.data.enums.DfmFps
import io.zalvivel.calsalor.data.enums.DfmImageQuality
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.data.pojo.CodeVo
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.ui.screens.code.event.ListActionEvent
import io.zalvivel.calsalor.ui.screens.code.navigation.CodePagerState
import io.zalvivel.calsalor.ui.screens.login.LoginScreenContent
import io.zalvivel.calsalor.ui.screens.optimize.dfm.DfmOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.CodeType2
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.LoadCodeLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.ReloadCodeLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.WhiteClothesRunLambda
import io.zalvivel.calsalor.ui.screens.optimize.pubg.china.WhiteClothesViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgMobileOptimizeAction
import io.zalvivel.calsalor.ui.screens.optimize.pubg.mobile.PubgOptimizeViewModel as PubgMobileOptimizeViewModel
import io.zalvivel.calsalor.ui.screens.optimize.pubg.state.StateValueSetter
import io.zalvivel.calsalor.ui.screens.sight.SightViewModel
import io.zalvivel.calsalor.ui.screens.user.ErrorToastHandler
import io.zalvivel.calsalor.ui.screens.user.UpdatePassWordCoroutine
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import io.zalvivel.calsalor.utils.io.pubg.IoPermissionRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * CodeActionLambda: represents multiple inline lambdas as a single lambda-like object
 */
class CodeActionLambda(
    val caseIndex: Int,
    val primary: Any?,
    val tertiary: Any?,
    val secondary: Any?,
    val quaternary: Any?,
    val quinary: Any?,
    val senary: Any?,
) : () -> Unit {
    /**
     * Slot mapping: primary is selectedState, tertiary is updateState, secondary is option,
     * quaternary is context, quinary is userViewModel, senary is dfmOptimizeViewModel. With
     * caseIndex 1, option must be a DfmImageQuality. With caseIndex 2, option must be a DfmFps.
     */
    constructor(option: Enum<*>, context: Activity, userViewModel: UserViewModel2, selectedState: MutableState<*>, dfmOptimizeViewModel: DfmOptimizeViewModel, updateState: MutableState<*>, caseIndex: Int) : this(caseIndex, selectedState, updateState, option, context, userViewModel, dfmOptimizeViewModel)
    /**
     * Uses caseIndex 3. Slot mapping: primary is expandedMenu, tertiary is currentCodeType,
     * secondary is pubgOptimizeViewModel, quaternary is coroutineScope, quinary is context, senary
     * is type.
     */
    constructor(currentCodeType: CodeType2, pubgOptimizeViewModel: PubgOptimizeViewModel, coroutineScope: CoroutineScope, type: SelectedGameType?, context: ComponentActivity, expandedMenu: MutableState<Boolean>) : this(3, expandedMenu, currentCodeType, pubgOptimizeViewModel, coroutineScope, context, type)
    /**
     * Uses caseIndex 5. Slot mapping: primary is viewModel, tertiary is coroutineScope, secondary
     * is pubgOptimizeViewModel, quaternary is permissionRequester, quinary is context, senary is
     * codeType.
     */
    constructor(viewModel: UserViewModel2, coroutineScope: CoroutineScope, pubgOptimizeViewModel: PubgMobileOptimizeViewModel, permissionRequester: IoPermissionRequester, context: ComponentActivity, codeType: SelectedGameType?) : this(5, viewModel, coroutineScope, pubgOptimizeViewModel, permissionRequester, context, codeType)
    /**
     * Uses caseIndex 6. Slot mapping: primary is mobileCurrentRouterConfig, tertiary is viewModel,
     * secondary is coroutineScope, quaternary is context, quinary is currentCode, senary is code.
     */
    constructor(viewModel: UserViewModel2, mobileCurrentRouterConfig: MutableState<Boolean>, coroutineScope: CoroutineScope, context: Context, currentCode: SightViewModel?, code: CodePagerState?) : this(6, mobileCurrentRouterConfig, viewModel, coroutineScope, context, currentCode, code)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Case 0 reads the code fresh from its State each time the handler is invoked.
                val isParentMatch = primary as State<CodeVo?>
                // A dialog is shown only when integration is above 0 and the user's id differs
                // from the code's id. For example, integration 5, user id 7 and code id 9 opens
                // the dialog. With integration 0, or a null code, the request runs instead. A null
                // user with integration above 0 also opens the dialog.
                if (isParentMatch.value?.integration?:0 > 0 && (secondary as User?)?.id?.toLong() != isParentMatch.value?.id) {
                    (tertiary as MutableState<Boolean>).value = true
                } else {
                    // A missing id is sent as "-1", and a missing game type defaults to PUBG_CN.
                    val id = isParentMatch.value?.id ?: -1L
                    ((quaternary as CodeViewModel)).launchRequest(UseCodeLambda(quaternary, id.toString(), ((senary as SelectedGameType?) ?: SelectedGameType.PUBG_CN), quinary as ComponentActivity, null), CodeErrorHandler(quaternary as CodeViewModel, 1))
                }
            }
            1 -> {
                // In case 1 the newly chosen image quality is the captured option, while the frame
                // rate is read live from primary.
                val quality = (secondary as DfmImageQuality)
                val valueOf = (primary as State<DfmFps?>).value
                // Enum compareTo follows declaration order. So a quality declared before LEVEL_5
                // together with frame rate LEVEL_9 is rejected. For example, LEVEL_3 with LEVEL_9
                // shows the toast, while LEVEL_5 with LEVEL_9 proceeds.
                if(quality.compareTo(DfmImageQuality.LEVEL_5) < 0 && valueOf == DfmFps.LEVEL_9) {
                    // 0 is Toast.LENGTH_SHORT. On this path the selection is not applied.
                    Toast.makeText((quaternary as Activity), R.string.text_dfm_fps_opt, 0).show()
                } else {
                    (quinary as UserViewModel2).fetchUserInfo(null, RefreshLayoutAction(3, quality, (senary as DfmOptimizeViewModel), (quaternary as Activity), (tertiary as MutableState<DfmImageQuality>), ))
                }
            }
            2 -> {
                // Case 2 mirrors case 1 with the roles swapped: quality is read live from primary,
                // and the chosen frame rate is the captured option.
                val checked = (primary as State<DfmImageQuality>).value
                val valueOf = (secondary as DfmFps?)
                if((checked.compareTo(DfmImageQuality.LEVEL_5) < 0) && valueOf == DfmFps.LEVEL_9) {
                    // The same rejection rule applies as in case 1, so both pickers refuse the
                    // identical combination.
                    Toast.makeText((quaternary as Activity), R.string.text_dfm_fps_opt, 0).show()
                } else {
                    ((quinary as UserViewModel2)).fetchUserInfo(null, RefreshLayoutAction(4, (secondary as DfmFps?), (senary as DfmOptimizeViewModel), (quaternary as Activity), (tertiary as MutableState<DfmFps>), ))
                }
            }
            3 -> {
                val codeType = primary as MutableState<Boolean>
                // The branch tests the code type captured at construction, not codeTypeState. UC
                // switches the state to EC and launches a load. Any other type switches it to UC
                // and launches a reload.
                if((((tertiary as CodeType2) == CodeType2.UC)) == true) {
                    (secondary as PubgOptimizeViewModel).codeTypeState.value = CodeType2.EC
                    (quaternary as CoroutineScope).launch(block = LoadCodeLambda(quinary as ComponentActivity, (senary as SelectedGameType?), secondary as PubgOptimizeViewModel, null))
                } else {
                    (secondary as PubgOptimizeViewModel).codeTypeState.value = CodeType2.UC
                    (quaternary as CoroutineScope).launch(block = ReloadCodeLambda(quinary as ComponentActivity, (senary as SelectedGameType?), secondary as PubgOptimizeViewModel, null))
                }
                // The menu is closed in both branches, right after launch returns, without waiting
                // for the coroutine to finish.
                codeType.value = false
            }
            4 -> {
                // When the latest event's action is "remove" and the quinary flag is true, the run
                // is only paused. A null event or any other action clears the tertiary flag and
                // launches a new run.
                if(((primary as State<ListActionEvent?>).value?.action == "remove") && (quinary as State<Boolean>).value) {
                    (secondary as WhiteClothesViewModel).pausedState.value = true
                } else {
                    (tertiary as MutableState<Boolean>).value = false
                    (quaternary as CoroutineScope).launch(block = WhiteClothesRunLambda(secondary as WhiteClothesViewModel, senary as IoPermissionRequester, null))
                }
            }
            // Case 5 refreshes user info first and hands the optimize action, built with mode 0,
            // to that call.
            5 -> {
                (primary as UserViewModel2).fetchUserInfo(null, PubgMobileOptimizeAction(tertiary as CoroutineScope, (secondary as PubgMobileOptimizeViewModel), (quaternary as IoPermissionRequester), (quinary as ComponentActivity), senary as SelectedGameType?, 0))
            }
            6 -> {
                // Case 6 clears the flag before fetchSelf. The same MutableState is also passed to
                // both the state setter and the action, so all three work on one value.
                LoginScreenContent.setFlag((primary as MutableState<Boolean>), false)
                (tertiary as UserViewModel2).fetchSelf(StateValueSetter((primary as MutableState<Boolean>), 25), PubgMobileOptimizeAction(secondary as CoroutineScope, (quaternary as Context), (quinary as SightViewModel?), (primary as MutableState<Boolean>), (senary as CodePagerState?), 1))
            }
            else -> {
                // Password change form, reached for any caseIndex outside 0 to 6. The current
                // password must be 6 to 20 characters drawn from letters, digits, underscore, dot
                // and @. A null value fails. For example, "ab_12.c" passes, while "abc" and "pass
                // word" fail.
                if(((primary as State<String?>).value?.let {
                        Pattern.compile("^[a-zA-Z0-9_.@]{6,20}\$").matcher(it).matches()
                    }) != true) {
                    // Only the first failing check shows a toast, because the checks form one
                    // else-if chain.
                    ToastUtils.showToast((secondary as Context), R.string.text_password_checker)
                } else if(((tertiary as State<String?>).value?.let {
                        // The new password in tertiary must meet the same pattern.
                        Pattern.compile("^[a-zA-Z0-9_.@]{6,20}\$").matcher(it).matches()
                    }) != true) {
                    ToastUtils.showToast((secondary as Context), R.string.text_password_checker)
                } else if ((quaternary as State<String?>).value != (tertiary as State<String?>).value) {
                    // The confirmation in quaternary must equal the new password exactly. It is
                    // only compared here and is not sent with the request.
                    ToastUtils.showToast((secondary as Context), R.string.text_confirm_password_checker)
                } else if ((senary as State<String?>).value.isNullOrBlank()) {
                    // A captcha that is null, empty or only whitespace is rejected. Otherwise the
                    // current password, the new password and the captcha are sent.
                    ToastUtils.showToast((secondary as Context), R.string.text_captcha_checker)
                } else {
                    (quinary as UserViewModel2).launchRequest(UpdatePassWordCoroutine((quinary as UserViewModel2), (primary as State<String?>).value, (tertiary as State<String?>).value, (senary as State<String?>).value, null), ErrorToastHandler((quinary as UserViewModel2), 0))
                }
            }
        }
    }
}
