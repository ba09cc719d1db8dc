/*
 * Runtime marker the base activity and fragment check before registering with EventBus.
 */
package com.priberio.commonbase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AutoRegister {}
