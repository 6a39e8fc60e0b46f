// Stand-in for CameraX's IoConfig (androidx.camera.core.internal): the option of the executor that
// does a use case's file work.
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

import java.util.concurrent.Executor;

public interface IoConfig extends Config {
    Option<Executor> OPTION_IO_EXECUTOR = Option.create("camerax.core.io.ioExecutor", Executor.class);
}
