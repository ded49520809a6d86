package com.renvelix.weather.model

/**
 * token starts null until assigned and can be reassigned later.
 */
class TokenBean {
    var token: String? = null//token 用于请求天气
}
