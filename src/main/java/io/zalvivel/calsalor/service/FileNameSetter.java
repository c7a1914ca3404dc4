package io.zalvivel.calsalor.service;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileNameSetter implements Function0 {
    public final int index;
    public final File file;

    public FileNameSetter(File file, int index) {
        this.index = index;
        this.file = file;
    }

    @Override
    public final Object invoke() {
        // Both indexes store only the file's name, not its path, in the shared sights state; two
        // files with the same name are indistinguishable there.
        switch (this.index) {
            case 0:
                SightComposeKt.getLocalSightsState().setValue(this.file.getName());
                return Unit.INSTANCE;
            default:
                SightComposeKt.getLocalSightsState().setValue(this.file.getName());
                return Unit.INSTANCE;
        }
    }
}
