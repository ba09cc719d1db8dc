/*
 * Holds QR code strings and the original string; both default to null.
 */
package com.vi.nhe.web.model

class GetQRCodeResult(
    val qrCodeArray: Array<String>? = null,
    val originQRCodeString: String? = null
)
