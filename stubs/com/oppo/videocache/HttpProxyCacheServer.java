// Stand-in for the ad SDK's repackaged video-cache library (not served). No proxy runs:
// a(url) gives the cached file's file:// uri when it is in the cache folder, else the url itself.
package com.oppo.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class HttpProxyCacheServer {
    private final File cacheDirectory;
    private final com.oppo.videocache.file.c fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheDirectory = builder.cacheDirectory;
        this.fileNameGenerator = builder.fileNameGenerator;
    }

    public String a(String url) {
        File cached = new File(cacheDirectory, fileNameGenerator.generate(url));
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }

    public static final class Builder {
        private File cacheDirectory;
        private com.oppo.videocache.file.c fileNameGenerator;

        public Builder(Context context) {
        }

        public Builder cacheDirectory(File cacheDirectory) {
            this.cacheDirectory = cacheDirectory;
            return this;
        }

        public Builder fileNameGenerator(com.oppo.videocache.file.c fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        /** no proxy runs, so nothing is evicted */
        public Builder maxCacheSize(long maxCacheSize) {
            return this;
        }

        public Builder maxCacheFilesCount(int maxCacheFilesCount) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
