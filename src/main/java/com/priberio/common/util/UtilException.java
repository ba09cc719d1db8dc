/*
 * Checked exception that carries only a message; its package-private constructor limits
 * construction to this package.
 */
package com.priberio.common.util;

public
class UtilException extends Exception
{
	private static final long serialVersionUID = 1L;

	UtilException(String message)
	{
		super(message);
	}
}
