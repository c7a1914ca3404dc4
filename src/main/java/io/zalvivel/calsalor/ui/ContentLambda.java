package io.zalvivel.calsalor.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int index;
    /**
     * Two shared instances reused by ComposableLambdas, so no new lambda is allocated per use.
     */
    public static final ContentLambda defaultContent = new ContentLambda(0);
    public static final ContentLambda alternateContent = new ContentLambda(1);

    public ContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Index 0 draws HistoryScreen.Content, any other index the alternate content; both use the
        // same skip check.
        switch (this.index) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    history.HistoryScreen.Content(composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                // Same skip rule as case 0: only when the low two bits equal 2 and the composer
                // allows skipping.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    com.bumptech.glide.ua5_2.Â(composer2, 0);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
