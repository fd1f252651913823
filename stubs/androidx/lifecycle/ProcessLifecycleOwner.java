// Stand-in for androidx.lifecycle's ProcessLifecycleOwner: started/resumed counts, sent flags and registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry();
}
