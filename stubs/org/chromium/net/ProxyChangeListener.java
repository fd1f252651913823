// Stand-in for chromium's ProxyChangeListener: the posted update reads the system proxy.
package org.chromium.net;

public class ProxyChangeListener {

    public String host;
    public int port;

    public static void updateProxyConfig(ProxyChangeListener listener) {
        listener.host = System.getProperty("http.proxyHost");
        listener.port = Integer.parseInt(System.getProperty("http.proxyPort", "-1"));
    }
}
