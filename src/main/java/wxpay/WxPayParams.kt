/*
 * Groups eight mutable string fields; as a data class it gets value-based equality, hashCode and
 * copy.
 */
package wxpay

data class WxPayParams(
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    var packageName: String,
    var noncestr: String,
    var timeStamp: String,
    var sign: String,
    var return_url: String
)
