// Replacement for the ad SDK's web-view module (not served): web-action listener.
package com.oppo.cmn.module.ui.webview.a;

public interface c {
}
