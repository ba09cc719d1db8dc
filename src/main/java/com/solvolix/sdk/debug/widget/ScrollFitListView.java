package com.solvolix.sdk.debug.widget;

public class ScrollFitListView {
}
