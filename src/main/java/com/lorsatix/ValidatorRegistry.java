/*
 * Caches one ErrorProvider per ComponentRegistration in a static map shared by all instances. On
 * first request it creates the provider by reflection from the registration's value() class.
 */
package com.lorsatix;

import java.util.concurrent.ConcurrentHashMap;

public class ValidatorRegistry {
    private static final ConcurrentHashMap<ComponentRegistration, ErrorProvider> validatorCache = new ConcurrentHashMap();

    public ErrorProvider getValidator(ComponentRegistration componentRegistration) {
        ErrorProvider errorProvider = validatorCache.get(componentRegistration);
        if (errorProvider != null) {
            return errorProvider;
        }
        Class validatorClass = componentRegistration.value();
        try {
            // With putIfAbsent and the re-read, racing callers all get the first stored instance,
            // and any extra instance is discarded. The class needs an accessible no-argument
            // constructor.
            validatorCache.putIfAbsent(componentRegistration, (ErrorProvider) validatorClass.newInstance());
            return validatorCache.get(componentRegistration);
        } catch (Exception e) {
            throw new RuntimeException("Exception received when creating AnnotationValidator class " + validatorClass.getName(), e);
        }
    }
}
