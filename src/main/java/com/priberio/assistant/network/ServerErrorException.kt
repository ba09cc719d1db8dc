/*
 * Runtime exception that keeps a numeric code alongside its message.
 */
package com.priberio.assistant.network

class ServerErrorException(val code: Int, override val message: String) :
    RuntimeException("[$code] $message")
