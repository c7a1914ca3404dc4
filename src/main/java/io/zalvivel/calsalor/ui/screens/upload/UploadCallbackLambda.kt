package io.zalvivel.calsalor.ui.screens.upload

import androidx.compose.ui.platform.uee_2

/** A failed load of the upload list: tag 1 reports "loadMore", any other tag "getList". */
class UploadCallbackLambda(
    private val viewModel: UploadViewModel2,
    private val tag: Int,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        uee_2.`Ð`(if (tag == 1) "loadMore" else "getList", viewModel._eventLiveData)
    }
}
