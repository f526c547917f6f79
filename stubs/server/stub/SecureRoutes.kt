// Stands in for the API server's trade-password check, against the password that
// /user/resetTradePassword (AccountRoutes) stores.
package stub

import com.google.gson.JsonObject

object SecureRoutes : Routes {

    override fun register(server: ApiServer) {
        server.post("/userAssets/checkTradePwd") { call ->
            val user = call.user()
            val tradePwd = call.signedBody().get("tradePwd")?.asString ?: ""
            if (user.tradePassword == null) throw ApiError(ApiServer.FAIL, "Please set a trade password first")
            if (tradePwd != user.tradePassword) throw ApiError(ApiServer.FAIL, "Wrong trade password")
            // an object, as the app's BaseNullBean reads it (its success handler takes no null)
            JsonObject()
        }
    }
}
