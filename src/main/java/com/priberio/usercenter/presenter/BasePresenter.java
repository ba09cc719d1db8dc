/*
 * Empty abstract type; it declares no fields or methods.
 */
package com.priberio.usercenter.presenter;

public abstract class BasePresenter {
}
