// Stand-in for androidx.fragment.app's special effects info (AndroidX Fragment): an animation of an operation.
package androidx.fragment.app;

public class SpecialEffectsInfo {
    public boolean completed;

    public void completeSpecialEffect() {
        completed = true;
    }
}
