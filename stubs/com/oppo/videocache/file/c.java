// Stand-in for the ad SDK's repackaged video-cache library (not served): cache file name generator.
package com.oppo.videocache.file;

public interface c {
    String generate(String url);
}
