// compose-ui PathBuilder under the name the decompiled icon builders call (R8 kept its synthetic default constructor
// `PathBuilder(int, DefaultConstructorMarker)`, seen as PathDataBuilder(2)): a new, empty path builder.
package paths

import androidx.compose.ui.graphics.vector.PathBuilder

@Suppress("UNUSED_PARAMETER", "FunctionName")
fun PathDataBuilder(defaultsMask: Int): PathBuilder = PathBuilder()
