package io.zalvivel.calsalor.service;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class GlobalSnapshotHolder {
    /**
     * SYNCHRONIZED mode runs the initializer at most once even under concurrent first calls; every
     * later call returns that instance.
     */
    public static final Lazy snapshotLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new androidx.lifecycle.compose.ua5_2(14));

    public static final androidx.compose.runtime.snapshots.SnapshotStateMap getSnapshot() {
        return (androidx.compose.runtime.snapshots.SnapshotStateMap) snapshotLazy.getValue();
    }

    /** The config-lock tasks held in the snapshot map, by task id. */
    public static final io.zalvivel.calsalor.ui.screens.optimize.pubg.china.LockCodesSnapshot getLockCodesSnapshot() {
        java.util.LinkedHashMap<String, io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgLockTask> tasks = new java.util.LinkedHashMap<>();
        for (Object e : getSnapshot().entrySet()) {
            java.util.Map.Entry<?, ?> entry = (java.util.Map.Entry<?, ?>) e;
            if (entry.getValue() instanceof io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgLockTask) {
                tasks.put(String.valueOf(entry.getKey()), (io.zalvivel.calsalor.ui.screens.optimize.pubg.china.PubgLockTask) entry.getValue());
            }
        }
        return new io.zalvivel.calsalor.ui.screens.optimize.pubg.china.LockCodesSnapshot(tasks);
    }
}
