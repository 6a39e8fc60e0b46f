// Stand-in for CameraX's CameraConfig (androidx.camera.core.impl): the options of a camera.
package androidx.camera.core.impl;

public interface CameraConfig extends Config {
    Option<UseCaseConfigFactory> OPTION_USECASE_CONFIG_FACTORY =
            Option.create("camerax.core.camera.useCaseConfigFactory", UseCaseConfigFactory.class);
    Option<Integer> OPTION_USE_CASE_COMBINATION_REQUIRED_RULE =
            Option.create("camerax.core.camera.useCaseCombinationRequiredRule", Integer.class);
    Option<SessionProcessor> OPTION_SESSION_PROCESSOR =
            Option.create("camerax.core.camera.SessionProcessor", SessionProcessor.class);
}
