package io.zalvivel.calsalor.ui.navigation;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

/**
 * Holds one ud5_2 per instance; it starts empty and nothing here puts entries into it.
 */
public final class NavigationBackStack {
    public final SnapshotStateMap backStack;
    /** The same map under the name the result readers use. */
    public final SnapshotStateMap navigate;

    public NavigationBackStack() {
        super();
        this.backStack = new SnapshotStateMap();
        this.navigate = this.backStack;
    }
}
