// Stand-in for the AppDynamics mobile agent's OkHttp 3 hooks
// (com.appdynamics.eumagent.runtime.networkrequests.OkHttp3): the agent's build plugin calls
// OkHttp3.Request.Builder.build.Enter(builder) just before Request.Builder.build().
package com.appdynamics.eumagent.runtime.networkrequests;

import com.appdynamics.eumagent.runtime.logging.ADLog;

public final class OkHttp3 {
    private OkHttp3() {
    }

    public static final class Request {
        private Request() {
        }

        public static final class Builder {
            private Builder() {
            }

            public static final class build {
                private build() {
                }

                /** Notes the request about to be built; the builder is left as it is. */
                public static void Enter(okhttp3.Request.Builder builder) {
                    if (builder != null) {
                        ADLog.logInfo("OkHttp request being built");
                    }
                }
            }
        }
    }
}
