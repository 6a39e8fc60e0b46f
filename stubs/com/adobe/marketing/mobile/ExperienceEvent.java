// Stand-in for the Adobe mobile SDK's ExperienceEvent (com.adobe.marketing.mobile, builder members
// partly by minified name): an event with its XDM data, sent through Edge.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExperienceEvent {
    private final Map<String, Object> xdm;

    private ExperienceEvent(Map<String, Object> xdm) {
        this.xdm = xdm;
    }

    Map<String, Object> getXdm() {
        return xdm;
    }

    public static final class Builder {
        private Map<String, Object> xdm;
        private boolean built;

        /** setXdmSchema */
        public Builder b(Map<String, Object> xdmData) {
            if (built) {
                throw new IllegalStateException("ExperienceEvent has already been built");
            }
            this.xdm = xdmData == null ? null : new HashMap<>(xdmData);
            return this;
        }

        public ExperienceEvent build() {
            if (built) {
                throw new IllegalStateException("ExperienceEvent has already been built");
            }
            if (xdm == null) {
                throw new IllegalStateException("ExperienceEvent needs XDM data");
            }
            built = true;
            return new ExperienceEvent(Collections.unmodifiableMap(xdm));
        }

        /** build (minified name) */
        public ExperienceEvent a() {
            return build();
        }
    }
}
