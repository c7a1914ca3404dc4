package io.zalvivel.calsalor.ui.screens.upload;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.uda_2;

import app.common.model.BaseViewModel;

public final class UploadViewModel extends BaseViewModel {
    /**
     * Mutable and exposed publicly, so any holder of the view model can post to it.
     */
    public final MutableLiveData mutableLiveData = new MutableLiveData();
    // Exposes the same instance as mutableLiveData.
    public final MutableLiveData liveData = mutableLiveData;
    /** The addOrUpdateCode response (ShareCodeCoroutine posts it); responseState is the same holder. */
    public final uda_2 shareResultLiveData = new uda_2();
    public final uda_2 responseState = shareResultLiveData;
}
