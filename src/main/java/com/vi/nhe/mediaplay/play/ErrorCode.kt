/*
 * Pairs a numeric error code with its text, with data-class equality and copy.
 */
package com.vi.nhe.mediaplay.play

data class ErrorCode(val code: Int, val describe: String)
