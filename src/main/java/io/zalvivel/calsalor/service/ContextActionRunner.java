package io.zalvivel.calsalor.service;

import android.content.Context;

import io.zalvivel.calsalor.ui.screens.user.UserViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextActionRunner implements Function0 {
    public final int index;
    public final UserViewModel2 owner;
    public final String fileName;
    public final Context context;

    public ContextActionRunner(UserViewModel2 owner, String fileName, Context context, int index) {
        this.index = index;
        this.owner = owner;
        this.fileName = fileName;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Both branches fetch user info with a VipGateAction built from the same context and file
        // name; only its first value differs, 0 or 1 for any other index.
        switch (this.index) {
            case 0: {
                String fileName = this.fileName;
                Context context = this.context;
                VipGateAction vipGateAction = new VipGateAction(0, context, fileName);
                // Kotlin $default form: the null fills a defaulted parameter and the mask 1 tells
                // the call to use its default.
                UserViewModel2.fetchUserInfo$default(this.owner, null, vipGateAction, 1);
                return Unit.INSTANCE;
            }
            default: {
                String fileName = this.fileName;
                Context context = this.context;
                VipGateAction vipGateAction = new VipGateAction(1, context, fileName);
                UserViewModel2.fetchUserInfo$default(this.owner, null, vipGateAction, 1);
                return Unit.INSTANCE;
            }
        }
    }
}
