package com.fongmi.android.tv.ui.adapter;

import com.fongmi.android.tv.bean.Track;

import java.util.ArrayList;

// The tracks a track dialog lists.
public final class TrackAdapter {

    public final ArrayList<Track> list = new ArrayList<>();
}
