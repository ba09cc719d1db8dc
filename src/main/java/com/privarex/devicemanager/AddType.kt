/*
 * Lists the ways to add a camera, each with a numeric code; getByCode returns TYPE_QR for any
 * unmatched code, such as 3.
 */
package com.privarex.devicemanager

/**
 * 添加摄像机的方式
 */
enum class AddType(val code: Int) {
    TYPE_QR(0),
    TYPE_AP(7);

    companion object Companion {

        @JvmStatic
        fun getByCode(code: Int):AddType {
            for (type in values()) {
                if (type.code == code) {
                    return type
                }
            }
            return TYPE_QR
        }
    }
}
