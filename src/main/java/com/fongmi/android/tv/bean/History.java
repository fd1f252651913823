package com.fongmi.android.tv.bean;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// One watched item of the history.
public class History {

    public final String key;

    public History(String key) {
        this.key = key;
    }

    // Drops the later entries of a key already listed, keeping the first (latest) one.
    public static void prune(List<History> items) {
        Set<String> keys = new HashSet<>();
        for (Iterator<History> it = items.iterator(); it.hasNext(); ) if (!keys.add(it.next().key)) it.remove();
    }
}
