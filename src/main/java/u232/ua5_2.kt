// R8-merged static holder (NOT a library class): Ì = androidx.core ContextCompat.checkSelfPermission, and material
// icons Ø() (a PUBG CN option row: Icons.Filled.Settings) and Ô() (the sight overlay: Icons.Filled.Add); the original
// icons are not named at the call sites; È = material3 OutlinedTextField. The composable Ä of this class is not written here.
package u232

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat

object ua5_2 {
    /** ContextCompat.checkSelfPermission(context, permission): PackageManager.PERMISSION_GRANTED (0) or DENIED (-1). */
    @JvmStatic
    fun `Ì`(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    @JvmStatic
    fun `Ø`(): ImageVector = Icons.Filled.Settings

    @JvmStatic
    fun `Ô`(): ImageVector = Icons.Filled.Add

    /** material3 OutlinedTextField(value, onValueChange, modifier, label, keyboardOptions, singleLine) (a numeric option field). */
    @androidx.compose.runtime.Composable
    fun `È`(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        label: (@androidx.compose.runtime.Composable () -> Unit)? = null,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions = androidx.compose.foundation.text.KeyboardOptions.Default,
        singleLine: Boolean = false,
    ) = androidx.compose.material3.OutlinedTextField(
        value = value, onValueChange = onValueChange, modifier = modifier, label = label,
        keyboardOptions = keyboardOptions, singleLine = singleLine,
    )
}
