package io.zalvivel.calsalor.ui.screens.upload;

import androidx.lifecycle.MutableLiveData;

import app.common.model.BaseViewModel;

public final class UploadViewModel extends BaseViewModel {
    /**
     * Mutable and exposed publicly, so any holder of the view model can post to it.
     */
    public final MutableLiveData mutableLiveData = new MutableLiveData();
    // Exposes the same instance as mutableLiveData.
    public final MutableLiveData liveData = mutableLiveData;
}
