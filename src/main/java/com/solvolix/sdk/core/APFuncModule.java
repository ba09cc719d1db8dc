package com.solvolix.sdk.core;

public class APFuncModule {
}
