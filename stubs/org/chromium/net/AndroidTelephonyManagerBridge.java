// Stand-in for chromium's telephony bridge: the posted update reads the network country and operator.
package org.chromium.net;

import android.telephony.TelephonyManager;

public class AndroidTelephonyManagerBridge {

    public final TelephonyManager manager;
    public String countryIso;
    public String operator;

    public AndroidTelephonyManagerBridge(TelephonyManager manager) {
        this.manager = manager;
    }

    public static void update(AndroidTelephonyManagerBridge bridge) {
        bridge.countryIso = bridge.manager.getNetworkCountryIso();
        bridge.operator = bridge.manager.getNetworkOperator();
    }
}
