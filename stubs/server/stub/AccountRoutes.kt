// Stands in for the account endpoints of the app's API server: accounts, e-mailed codes, sign-in
// tokens, user info, passwords, app version and the ecological terms.
package stub

import com.google.gson.JsonObject

object AccountRoutes : Routes {

    override fun register(server: ApiServer) {
        // e-mail -> ids of the ecological terms that address agreed to
        val agreed = server.state("ecologicalAgreed") { HashMap<String, MutableSet<String>>() }

        fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""

        fun account(email: String): User =
            server.usersByEmail[email] ?: throw ApiError(ApiServer.FAIL, "Account does not exist")

        fun newPassword(password: String): String =
            password.ifEmpty { throw ApiError(ApiServer.FAIL, "Please enter a password") }

        server.post("/sso/auth/register/checkAccount") { call ->
            if (server.usersByEmail.containsKey(call.body.text("account"))) {
                throw ApiError(ApiServer.FAIL, "This e-mail is already registered")
            }
            null
        }

        server.post("/sso/auth/checkAccount") { call ->
            account(call.body.text("account"))
            null
        }

        server.post("/common/getAuthCode") { call ->
            val email = call.body.text("email")
            if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw ApiError(ApiServer.FAIL, "Please enter a valid e-mail")
            if (call.body.text("business") == "login") account(email)
            server.sendCode(email)
            null
        }

        server.post("/sso/auth/register") { call ->
            val body = call.signedBody()
            val email = body.text("email")
            if (server.usersByEmail.containsKey(email)) throw ApiError(ApiServer.FAIL, "This e-mail is already registered")
            val password = newPassword(body.text("password"))
            val inviteCode = body.text("inviteCode")
            val inviter = if (inviteCode.isEmpty()) null else server.usersById.values.firstOrNull { it.inviteCode == inviteCode }
                ?: throw ApiError(ApiServer.FAIL, "Invalid invitation code")
            server.useCode(email, body.text("code"))
            server.newToken(server.newUser(email, password, inviter?.id))
        }

        server.post("/sso/auth/login") { call ->
            val body = call.signedBody()
            val user = account(body.text("email"))
            if (user.password != body.text("password")) throw ApiError(ApiServer.FAIL, "Wrong password")
            server.useCode(user.email, body.text("code"))
            server.newToken(user)
        }

        server.post("/sso/auth/logout") { call ->
            call.user()
            server.tokens.remove(call.token)
            null
        }

        server.get("/user/info") { call ->
            val user = call.user()
            server.data.getAsJsonObject("userDefaults").deepCopy().apply {
                addProperty("emailAddress", user.email)
                addProperty("userName", user.email)
                addProperty("headImg", user.headImg)
                addProperty("id", user.id)
                addProperty("inviteCode", user.inviteCode)
                addProperty("level", user.level)
                addProperty("levelName", "V${user.level}")
                addProperty("nickName", user.nickName)
                addProperty("powerAmount", server.amount(user, "powerAmount").toPlainString())
                addProperty("isSetTradePassword", user.tradePassword != null)
            }
        }

        server.post("/user/resetPassword") { call ->
            val body = call.signedBody()
            val user = account(body.text("email"))
            val password = newPassword(body.text("password"))
            server.useCode(user.email, body.text("code"))
            user.password = password
            null
        }

        server.post("/user/resetTradePassword") { call ->
            val user = call.user()
            val body = call.signedBody()
            val password = newPassword(body.text("password"))
            server.useCode(user.email, body.text("code"))
            user.tradePassword = password
            null
        }

        server.post("/user/cancelRegister") { call ->
            val user = call.user()
            server.useCode(user.email, call.body.text("code"))
            server.usersByEmail.remove(user.email)
            server.usersById.remove(user.id)
            server.tokens.values.removeAll { it == user.id }
            null
        }

        // updateUrl in the data is a path on this server (ProfileRoutes serves the file)
        server.get("/common/getAppVersion") {
            server.data.getAsJsonObject("appVersion").deepCopy().apply { addProperty("updateUrl", server.baseUrl + get("updateUrl").asString) }
        }

        server.get("/front/getEcologicalContent") { call ->
            server.data.getAsJsonObject("ecological").deepCopy().apply {
                val email = call.userOrNull()?.email
                addProperty("agree", agreed[email]?.contains(get("ecologicalId").asString) == true)
            }
        }

        server.post("/sso/auth/makeSureEcological") { call ->
            val ecologicalId = call.body.text("ecologicalId")
            if (ecologicalId != server.data.getAsJsonObject("ecological").get("ecologicalId").asString) {
                throw ApiError(ApiServer.FAIL, "Unknown terms")
            }
            agreed.getOrPut(call.body.text("userName")) { HashSet() }.add(ecologicalId)
            null
        }
    }
}
