package com.fongmi.android.tv.bean;

// How a category's page lays out its items; handed on to the page as it is.
public class Style {
}
