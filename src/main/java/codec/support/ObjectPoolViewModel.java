/*
 * Holds an ObjectPool for the lifetime of a view model, and its static emptyFactory uses kind 0 so
 * that MediaFactory.create returns this type. onCleared reaches the reset of the pool size only
 * when the pool holds no items.
 */
package codec.support;

import androidx.lifecycle.ViewModel;

import util.ViewUtils;

import pool.ObjectPool;

public final class ObjectPoolViewModel extends ViewModel {
    public static final MediaFactory emptyFactory = new MediaFactory(0);
    public final ObjectPool pool = new ObjectPool();

    @Override
    public final void onCleared() {
        ObjectPool pool = this.pool;
        int count = pool.size;
        if (count > 0) {
            // A pool that still holds items is not expected here
            Object factory = pool.items[0];
            ViewUtils.requireNull(factory);
            throw null;
        }
        Object[] items = pool.items;
        for (int i = 0; i < count; i++) items[i] = null;
        pool.size = 0;
    }
}
