package com.solvolix.sdk.ad;

public class APAdUIHelper {
}
