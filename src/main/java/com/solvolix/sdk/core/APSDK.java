package com.solvolix.sdk.core;

public class APSDK {
}
