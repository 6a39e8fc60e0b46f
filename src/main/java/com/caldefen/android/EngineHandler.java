package com.caldefen.android;

import java.util.List;

/** Takes the threats that a check outside the scan (e.g. the geo-fence's mock location) finds. */
public interface EngineHandler {
    void reportThreats(List threats, String source);
}
