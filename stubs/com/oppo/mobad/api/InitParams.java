// Stand-in for the ad SDK's init parameters.
package com.oppo.mobad.api;

public final class InitParams {
    private InitParams() {
    }

    public static final class Builder {
        public Builder setDebug(boolean debug) {
            return this;
        }

        public InitParams build() {
            return new InitParams();
        }
    }
}
