/*
 * Stamps a JSON body with a nonce and a millisecond timestamp, then returns a new object holding
 * its rsaEncode output, its signature and both stamps in clear.
 */
package com.example.gdemo.bean

import com.google.gson.JsonObject
import unnamed.SignHelper

class SignJsonObject {
    fun toSign(json: JsonObject): JsonObject {
        val nonce = SignHelper().nonce_str
        val timestamp = System.currentTimeMillis().toString()
        // Added in place to the caller's object, so both stamps are inside the encoded and signed
        // body.
        json.addProperty("nonce", nonce)
        json.addProperty("timestamp", timestamp)
        val lastJson = JsonObject()
        lastJson.addProperty("encryptData",SignHelper().rsaEncode(json.toString()))
        lastJson.addProperty("sign",SignHelper().jsonToMapEntry(json))
        lastJson.addProperty("nonce",nonce)
        lastJson.addProperty("timestamp",timestamp)

        return lastJson
    }
}
