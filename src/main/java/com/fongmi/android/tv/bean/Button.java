package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

// A player control button; sortedAll lists the registered buttons by their order.
public class Button {
    public static final List<Button> all = new ArrayList<>();
    public final String name;
    public int order;

    public Button(String name, int order) {
        this.name = name;
        this.order = order;
    }

    public static List<Button> sortedAll() {
        List<Button> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparingInt(button -> button.order));
        return sorted;
    }
}
