// Stand-in for the Tencent X5 web SDK: only the choice of the system WebView.
package com.tencent.smtt.sdk;

public final class QbSdk {
    public static boolean sysWebViewForced;

    public static void forceSysWebView() {
        sysWebViewForced = true;
    }

    public static void unForceSysWebView() {
        sysWebViewForced = false;
    }
}
