package com.solvolix.sdk.ad.api;

public class AdMetrics {
}
