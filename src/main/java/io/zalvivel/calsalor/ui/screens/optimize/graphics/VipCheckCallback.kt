/*
 * Gates a settings save on VIP status. Invoke receives a User and calls the view model's
 * saveSettings only when UserUtils.isVip returns true. Otherwise it shows a short toast and saves
 * nothing.
 */
package io.zalvivel.calsalor.ui.screens.optimize.graphics

import android.app.Activity
import android.widget.Toast
import io.zalvivel.calsalor.R
import io.zalvivel.calsalor.data.pojo.User
import io.zalvivel.calsalor.utils.UserUtils

/**
 * Saves the settings for VIP users (passing true for id 0, false otherwise); others get a VIP-only toast.
 */
class VipCheckCallback(
    @JvmField val vm: OptimizeViewModel,
    @JvmField val context: Activity,
    @JvmField val id: Int
) : Function1<User, Unit> {

    override fun invoke(user: User) {
        when (id) {
            0 -> if (UserUtils.isVip(user)) {
                vm.saveSettings(true)
            } else {
                Toast.makeText(context, R.string.text_dfm_vip_functions, Toast.LENGTH_SHORT).show()
            }
            else -> if (UserUtils.isVip(user)) {
                vm.saveSettings(false)
            } else {
                Toast.makeText(context, R.string.text_dfm_vip_functions, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
