// Stand-in for leanback's Grid.Provider (AndroidX Leanback): what makes, adds and removes a grid's items.
package androidx.leanback.widget;

public interface GridProvider {
}
