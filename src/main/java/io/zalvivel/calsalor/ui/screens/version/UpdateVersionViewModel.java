package io.zalvivel.calsalor.ui.screens.version;

import androidx.lifecycle.uda_2;

import app.common.model.BaseViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.uc3_2;
import kotlinx.coroutines.flow.ue2_2;
import kotlinx.coroutines.flow.uf5_2;

public final class UpdateVersionViewModel extends BaseViewModel {
    public final uda_2 liveData = new uda_2();
    /**
     * Each view field points to the same object as its source, so values written through liveData
     * are seen via liveDataView.
     */
    public final uda_2 liveDataView = this.liveData;
    public final uda_2 eventLiveData = new uda_2();
    public final uda_2 eventLiveDataView = this.eventLiveData;
    /**
     * The version flow starts from an empty list.
     */
    public final uf5_2 versionStateFlow = uc3_2.£(CollectionsKt.emptyList());
    public final ue2_2 versionFlow = new ue2_2(this.versionStateFlow);

    // Other names the callers use for the holders above.
    /** The newer version the server offered (null: none or not checked yet). */
    public final uda_2 versionState = this.liveData;
    public final uda_2 updateState = this.liveData;
    public final uda_2 versionLiveData = this.liveData;
    /** The offered version's notes (appAnnotate), the update dialog's body. */
    public final androidx.lifecycle.LiveData<String> updateInfoLiveData = androidx.lifecycle.Transformations.map(this.liveData,
            (kotlin.jvm.functions.Function1<Object, String>) version -> version == null ? null : ((io.zalvivel.calsalor.data.pojo.AndroidVersion) version).getAppAnnotate());
    /** The update check's outcome (CheckVersion: LOADING, IS_NEW, HAS_UPDATE, ERROR). */
    public final uda_2 checkVersionState = this.eventLiveData;
    /** The list of versions (starts empty). */
    public final uf5_2 versionListFlow = this.versionStateFlow;
    /** The load/finish/failure events of the two requests (the base class's events). */
    public final uda_2 loadState = this.events;
}
