package io.zalvivel.calsalor.service

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry as StateRegistry
import androidx.savedstate.SavedStateRegistryController as StateRegistryController
import androidx.savedstate.SavedStateRegistryOwner as StateRegistryOwner

/** 服务使用的轻量 Lifecycle/ViewModelStore/SavedState owner。 */
class ServiceLifecycleOwner : LifecycleOwner, ViewModelStoreOwner, StateRegistryOwner {
    /**
     * A Service has no ViewModelStore of its own, so view models kept here live as long as this
     * owner object.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * The registry starts INITIALIZED and changes state only when the holder sends lifecycle
     * events.
     */
    val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val savedStateController = StateRegistryController.create(this)
    override val savedStateRegistry: StateRegistry
        get() = savedStateController.savedStateRegistry
}
