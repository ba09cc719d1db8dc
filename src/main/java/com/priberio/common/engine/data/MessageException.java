/*
 * Checked exception that adds no state or constructors beyond those of Exception.
 */
package com.priberio.common.engine.data;

public class MessageException extends Exception {
  private static final long serialVersionUID = 2l;
}
