package com.solvolix.sdk.ad.utils;

public class CountTimer {
}
