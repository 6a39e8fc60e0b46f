package com.lorsatix;

public final class BareMarker {
}
