/*
 * Renders the game's optimisation card as one column: a fast-optimise header, one radio group per
 * graphics, sound and save-type setting, and then the save, restore and start actions. Each group
 * takes its current label by finding the caller's MutableState value among its enum's entries and
 * sends changes to a PubgGraphicsSettingsViewModel update method. The body reads these states but
 * never assigns to them, so a new selection appears only when the states change. The last three
 * calls run saveCode, restoreSettings and startGame, and the first two also depend on
 * clothesLambda.
 */
package io.zalvivel.calsalor.ui.screens.optimize.pubg.china

import android.content.Context
import action.LoadingAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.uaa_2.Á
import com.bumptech.glide.uaa_2.Ã
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.enums.PubgAliasing
import io.zalvivel.calsalor.data.enums.PubgAliasingCount
import io.zalvivel.calsalor.data.enums.PubgAliasingLevel
import io.zalvivel.calsalor.data.enums.PubgAliasingType
import io.zalvivel.calsalor.data.enums.PubgFpsLevel
import io.zalvivel.calsalor.data.enums.PubgImageFilter
import io.zalvivel.calsalor.data.enums.PubgImageQualityEnum
import io.zalvivel.calsalor.data.enums.PubgIniSaveType
import io.zalvivel.calsalor.data.enums.PubgResolutionRatioEnum
import io.zalvivel.calsalor.data.enums.PubgShadow
import io.zalvivel.calsalor.data.enums.PubgSoundLevel
import io.zalvivel.calsalor.data.enums.PubgSpecialEffectLevel
import io.zalvivel.calsalor.data.enums.PubgTCQualityGrade
import io.zalvivel.calsalor.data.enums.SelectedGameType
import io.zalvivel.calsalor.ui.screens.user.UserViewModel2
import selector.RadioSettingItemGroup
import title.SectionTitle

/**
 * Every selected* parameter is read during composition, so a change to any of them recomposes this
 * function and re-resolves its labels.
 */
@Composable
fun PubgOptimizeCardContent(
    pubgGraphicsSettingsViewModel: PubgGraphicsSettingsViewModel,
    userViewModel: UserViewModel2,
    context: Context,
    saveCallback: (Any?) -> Unit,
    activity: androidx.activity.uc8_2,
    gameType: SelectedGameType,
    showFastOptimizeDialog: MutableState<Boolean>,
    selectedIniSaveType: MutableState<PubgIniSaveType>,
    selectedResolutionRatio: MutableState<PubgResolutionRatioEnum>,
    selectedImageQuality: MutableState<PubgImageQualityEnum>,
    selectedFpsLevel: MutableState<PubgFpsLevel>,
    selectedImageFilter: MutableState<PubgImageFilter>,
    selectedAliasing: MutableState<PubgAliasing>,
    selectedPostProcessingAliasing: MutableState<PubgAliasingType>,
    selectedAntialiasing: MutableState<PubgAliasingLevel>,
    selectedSoundEffect: MutableState<PubgAliasingCount>,
    selectedSkillEffect: MutableState<PubgSpecialEffectLevel>,
    selectedShadow: MutableState<PubgShadow>,
    selectedFlickerThreshold: MutableState<PubgTCQualityGrade>,
    selectedSound: MutableState<PubgSoundLevel>,
    clothesLambda: MutableState<LoadingAction?>
) {

    Column(modifier = Modifier.Companion.fillMaxWidth()) {
        Spacer(modifier = Modifier.Companion.height(16.dp))
        // The trailing content gets the activity and the shared showFastOptimizeDialog state, so
        // the dialog flag is owned by the caller and not by this card.
        SectionTitle(stringResource(R.string.label_fast_optimize)) {
            FastOptimizeAction(activity, showFastOptimizeDialog)
        }
        Spacer(modifier = Modifier.Companion.height(12.dp))

        // The save type list shows the enum names themselves
        val iniSaveTypeNames = PubgIniSaveType.entries.map { it.name }
        // The selected label is found by the enum value's position in entries, so this list and
        // the enum share one order, for example a value at position 1 selects iniSaveTypeNames[1].
        RadioSettingItemGroup(
            stringResource(R.string.game_save_type),
            stringResource(R.string.game_save_type_tip),
            iniSaveTypeNames[PubgIniSaveType.entries.indexOf(selectedIniSaveType.value)],
            iniSaveTypeNames.toTypedArray(),
            { pubgGraphicsSettingsViewModel.updateIniSaveType(it) }
        )

        // This resource array must have at least one string per PubgResolutionRatioEnum constant,
        // in declaration order, because the selected label is picked by the constant's position in
        // entries. The same rule holds for each string-array group below.
        val resolutionRatios = stringArrayResource(R.array.game_resolution_ratio_list)
        RadioSettingItemGroup(
            stringResource(R.string.game_resolution_ratio),
            stringResource(R.string.game_resolution_ratio_tip),
            resolutionRatios[PubgResolutionRatioEnum.entries.indexOf(selectedResolutionRatio.value)],
            resolutionRatios,
            { pubgGraphicsSettingsViewModel.updateResolutionRatio(it) }
        )

        val imageQualities = stringArrayResource(R.array.game_image_quality_list)
        RadioSettingItemGroup(
            stringResource(R.string.game_image_quality),
            stringResource(R.string.game_image_quality_tip),
            imageQualities[PubgImageQualityEnum.entries.indexOf(selectedImageQuality.value)],
            imageQualities,
            { pubgGraphicsSettingsViewModel.updateImageQuality(it) }
        )

        val fpsLevels = stringArrayResource(R.array.game_fps_level_list)
        // Unlike the other groups, the FPS change handler also receives context and userViewModel,
        // so this update can depend on app context or user data that the others do not use.
        RadioSettingItemGroup(
            stringResource(R.string.game_fps_level),
            stringResource(R.string.game_fps_level_tip),
            fpsLevels[PubgFpsLevel.entries.indexOf(selectedFpsLevel.value)],
            fpsLevels,
            { pubgGraphicsSettingsViewModel.updateFpsLevel(context, userViewModel, it) }
        )

        val imageFilters = stringArrayResource(R.array.game_image_filter_list)
        RadioSettingItemGroup(
            stringResource(R.string.game_image_filter),
            stringResource(R.string.game_image_filter_tip),
            imageFilters[PubgImageFilter.entries.indexOf(selectedImageFilter.value)],
            imageFilters,
            { pubgGraphicsSettingsViewModel.updateImageFilter(it) }
        )

        val aliasingOptions = stringArrayResource(R.array.game_aliasing_list)
        // The selectedAliasing read here also drives the AnimatedVisibility below, so picking a
        // different aliasing option both updates the view model and decides whether the extra
        // options are shown.
        RadioSettingItemGroup(
            stringResource(R.string.game_aliasing),
            stringResource(R.string.game_aliasing_tip),
            aliasingOptions[PubgAliasing.entries.indexOf(selectedAliasing.value)],
            aliasingOptions,
            { pubgGraphicsSettingsViewModel.updateAliasing(it) }
        )

        // Further aliasing options only appear while aliasing is enabled
        AnimatedVisibility(visible = selectedAliasing.value == PubgAliasing.ENABLE) {
            // The three nested states are passed on even while hidden. Their values stay in the
            // caller's MutableState objects, so the earlier choices return when aliasing is
            // enabled again.
            AliasingOptions(
                selectedPostProcessingAliasing,
                pubgGraphicsSettingsViewModel,
                selectedAntialiasing,
                selectedSoundEffect
            )
        }

        val specialEffects = stringArrayResource(R.array.game_special_effect_list)
        RadioSettingItemGroup(
            stringResource(R.string.game_special_effect),
            stringResource(R.string.game_special_effect_tip),
            specialEffects[PubgSpecialEffectLevel.entries.indexOf(selectedSkillEffect.value)],
            specialEffects,
            { pubgGraphicsSettingsViewModel.updateSpecialEffectLevel(it) }
        )

        val shadows = stringArrayResource(R.array.game_shadow_list)
        RadioSettingItemGroup(
            stringResource(R.string.game_shaow),
            stringResource(R.string.game_shaow_tip),
            shadows[PubgShadow.entries.indexOf(selectedShadow.value)],
            shadows,
            { pubgGraphicsSettingsViewModel.updateShadow(it) }
        )

        // DEFAULT has its own label, every other grade is "mode" followed by its index
        val tcQualityGrades = PubgTCQualityGrade.entries.mapIndexed { index, grade ->
            when (grade) {
                // The index is the grade's position in entries, DEFAULT included, so the numbering
                // skips DEFAULT's slot. If DEFAULT is first and two grades follow, the labels are
                // the default text, then the mode text plus "1", then plus "2".
                PubgTCQualityGrade.DEFAULT -> stringResource(R.string.text_default)
                else -> String.format("%s%s", stringResource(R.string.text_mode), index)
            }
        }.toTypedArray()
        // Because tcQualityGrades is built from entries itself, its length always matches the
        // enum, unlike the resource-backed groups.
        RadioSettingItemGroup(
            stringResource(R.string.game_tc_qulity_grade),
            stringResource(R.string.game_tc_qulity_grade_tip),
            tcQualityGrades[PubgTCQualityGrade.entries.indexOf(selectedFlickerThreshold.value)],
            tcQualityGrades,
            { pubgGraphicsSettingsViewModel.updateTCQualityGrade(it) }
        )

        val soundLevels = stringArrayResource(R.array.game_sound_level_list)
        RadioSettingItemGroup(
            stringResource(R.string.game_sound_level),
            stringResource(R.string.game_sound_level_tip),
            soundLevels[PubgSoundLevel.entries.indexOf(selectedSound.value)],
            soundLevels,
            { pubgGraphicsSettingsViewModel.updateSoundLevel(it) }
        )

        // Disabled while a "saveCode" action is still loading
        Á(
            { saveCode(saveCallback, activity, gameType) },
            Modifier.Companion.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 12.dp),
            !(clothesLambda.value?.key == "saveCode" && clothesLambda.value is LoadingAction)
        ) {
            // The third argument above is false only when clothesLambda holds a LoadingAction
            // whose key equals "saveCode". The safe call makes a null clothesLambda give true.
            Text(stringResource(R.string.button_save_code))
        }
        // The row spreads the two actions evenly, because each has weight 1f and the arrangement
        // leaves a 12 dp gap between them.
        Row(
            modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = 16.dp).padding(bottom = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This call gets the same "saveCode" loading check as the save call, so both react to
            // the same clothesLambda state. restoreSettings receives only saveCallback, not the
            // activity or game type.
            Ã(
                { restoreSettings(saveCallback) },
                Modifier.Companion.fillMaxWidth().weight(1f),
                !(clothesLambda.value?.key == "saveCode" && clothesLambda.value is LoadingAction)
            ) {
                Text(stringResource(R.string.button_restore))
            }
            // No loading check is passed here, so this call is not tied to the clothesLambda
            // state. startGame receives the activity and gameType.
            Ã(
                { startGame(activity, gameType) },
                Modifier.Companion.fillMaxWidth().weight(1f)
            ) {
                Text(stringResource(R.string.button_start_game))
            }
        }
    }
}
