package com.solvolix.sdk.ad.api;

public abstract class APIBaseAD {
}
