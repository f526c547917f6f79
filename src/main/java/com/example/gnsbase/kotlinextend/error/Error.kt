package com.example.gnsbase.kotlinextend.error

/**
 * Errors raised on the device side of a request, before any code from the server.
 */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "未知错误"),
    PARSE_ERROR(1001, "解析错误"),
    WEAK_TRY_NETWORK(1002, "网络连接失败，请稍后重试"),
    SSL_ERROR(1003, "证书验证失败"),
    TIMEOUT_ERROR(1004, "连接超时"),
    NO_NETWORK(1005, "网络不可用"),
    WEAK_NETWORK(1006, "网络不佳，请稍后重试")
}
