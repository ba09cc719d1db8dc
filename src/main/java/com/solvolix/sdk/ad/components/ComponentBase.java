/*
 * Empty abstract base; subclasses inherit no state or behavior from it.
 */
package com.solvolix.sdk.ad.components;

public abstract class ComponentBase {
}
