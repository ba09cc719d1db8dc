/*
 * Declares an empty abstract class with no members or any behavior.
 */
package com.solvolix.sdk.ad.service;

public abstract class ServiceConfig {}
