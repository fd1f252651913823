// Stand-in for the TVBus engine: the posted stop ends its running state.
package com.tvbus.engine;

public class TVCore {

    public boolean running;

    public static void stop(TVCore core) {
        core.running = false;
    }
}
