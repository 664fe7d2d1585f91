// Stand-in for the ad SDK's splash-ad parameters.
package com.oppo.mobad.api.params;

public final class SplashAdParams {
    private SplashAdParams() {
    }

    public static final class Builder {
        /**
         * All three setters ignore their values and build returns an empty object, so fetch
         * timeout, title and description reach nothing in this stub, unlike the SDK's builder,
         * which passes them on.
         */
        public Builder setFetchTimeout(long fetchTimeout) {
            return this;
        }

        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDesc(String desc) {
            return this;
        }

        public SplashAdParams build() {
            return new SplashAdParams();
        }
    }
}
