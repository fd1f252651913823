package com.fongmi.android.tv.bean;

// One site's group of search results, shown as a page of the collect screen.
public class Collect {
}
