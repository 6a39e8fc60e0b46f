// Stand-in for CameraX's TargetConfig (androidx.camera.core.internal): the options naming what a
// config is for (its class and name).
package androidx.camera.core.internal;

import androidx.camera.core.impl.Config;

public interface TargetConfig extends Config {
    Option<Class<?>> OPTION_TARGET_CLASS = Option.create("camerax.core.target.class", Class.class);
    Option<String> OPTION_TARGET_NAME = Option.create("camerax.core.target.name", String.class);
}
