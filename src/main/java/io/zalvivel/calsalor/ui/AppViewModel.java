package io.zalvivel.calsalor.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.flow.uf5_2;

import app.common.model.BaseViewModel;

public final class AppViewModel extends BaseViewModel {
    public final Lazy lazyValue = LazyKt.lazy(new androidx.lifecycle.compose.ua5_2(25));
    public final androidx.lifecycle.uda_2 loading = new androidx.lifecycle.uda_2();
    public final String appId = "YOUR_APP_ID";
    // The QQ SDK's session for appId (stubs/qq: the SDK is a stand-in), made when first asked for.
    private final Lazy qqSession = LazyKt.lazy(() -> new qq.QqSession(appId, io.zalvivel.calsalor.CalsaLorApplication.contextValue()));
    public final java.util.function.Supplier<Object> qqSessionProvider = qqSession::getValue;
    public final androidx.lifecycle.uda_2 errorMessage;
    public final androidx.lifecycle.uda_2 toastMessage;
    public final androidx.lifecycle.uda_2 navigationEvent;
    public final uf5_2 uiStateFlow;
    public final QqAuthListener stateCollector;
    public final QqAuthListener eventCollector;
    public final uf5_2 sessionFlow;
    public final androidx.lifecycle.uda_2 loginResult;
    public final androidx.lifecycle.uda_2 logoutResult;
    public final androidx.lifecycle.uda_2 logoutResultView;

    public AppViewModel() {
        this.errorMessage = new androidx.lifecycle.uda_2();
        this.toastMessage = new androidx.lifecycle.uda_2();
        this.navigationEvent = new androidx.lifecycle.uda_2();
        this.uiStateFlow = kotlinx.coroutines.flow.uc3_2.£(null);
        // Both listeners share this view model and differ only by mode, 1 for stateCollector and 0
        // for eventCollector.
        this.stateCollector = new QqAuthListener(this, 1);
        this.eventCollector = new QqAuthListener(this, 0);
        this.sessionFlow = kotlinx.coroutines.flow.uc3_2.£(null);
        this.loginResult = new androidx.lifecycle.uda_2();
        this.logoutResult = new androidx.lifecycle.uda_2();
        // Same object as logoutResult, not a copy; both names refer to one holder.
        this.logoutResultView = this.logoutResult;
    }

    public final void requestLogin(String str, String str2, String str3) {
        // The three strings pass through unchanged, with LoginErrorCallback mode 1 and the
        // trailing 4 handed to the call.
        com.bumptech.glide.ub5_2.Ü(this, new BindQqRequest(this, str, str2, str3, null), new LoginErrorCallback(this, 1), 4);
    }
}
