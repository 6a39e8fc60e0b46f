package com.caldefen.android;

import java.util.ArrayList;
import java.util.List;

/** The body of a threat-info post: the threats found, each in ThreatInfo's JSON form. */
public class ThreatInfoPayload {
    public List<ThreatInfo> threats = new ArrayList<>();
}
