package com.caldefen.android;

import java.util.List;

/** One of the engine's device checks: check() runs it and gives the threats it found. */
public interface ThreatCheck {
    List check();
}
