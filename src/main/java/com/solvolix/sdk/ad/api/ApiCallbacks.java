package com.solvolix.sdk.ad.api;

public interface ApiCallbacks {
}
