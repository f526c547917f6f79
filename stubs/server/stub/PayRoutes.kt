// Stands in for the recharge, transfer, withdrawal and rate endpoints of the app's API server:
// each user's deposit address and the deposit minimum, the coins (data-pay.json) and a coin's
// balance by coinId, transfers to another user by e-mail or deposit address (fee by the coin's
// rate in percent), withdrawals of GNS to a platform account (the platforms' config and accounts
// are data-swap.json's "withdrawConfig" and "platformAccounts", which SwapRoutes serves) or to a
// coin address (by /wallet/config/getWithdraw's limits and fee), and each user's XFQ rate
// setting. Money moves only with the trade password and the e-mailed code. Balances: gnsAmount
// for GNS (coin 1), coin<id>Amount for the other coins. Records as WalletRoutes describes them:
// "exchageRecord" for both parties of a transfer, "withdraw" for a withdrawal, "gnsRecord" where
// GNS moves.
package stub

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

object PayRoutes : Routes {

    fun amountName(coinId: String): String = if (coinId == "1") "gnsAmount" else "coin${coinId}Amount"

    /** A coin's balance as CoinAssetsBean; ShopRoutes answers /userAssets/getGNSAssets with it when a coinId is given. */
    fun coinAssets(server: ApiServer, user: User, coinId: String): JsonObject {
        val coin = server.data.getAsJsonArray("coins").map { it.asJsonObject }.firstOrNull { it.get("id").asString == coinId }
        val name = amountName(coinId)
        return JsonObject().apply {
            addProperty("id", coinId.toIntOrNull() ?: 0)
            addProperty("coinName", coin?.get("coinName")?.asString ?: "")
            addProperty("coinImg", coin?.get("coinImg")?.asString ?: "")
            addProperty("isShow", true)
            addProperty("amount", server.amount(user, name).toPlainString())
            addProperty("frozenAmount", server.amount(user, name.replace("Amount", "FrozenAmount")).toPlainString())
            addProperty("notReleasedAmount", server.amount(user, name.replace("Amount", "NotReleasedAmount")).toPlainString())
        }
    }

    private fun fail(message: String): Nothing = throw ApiError(ApiServer.FAIL, message)

    override fun register(server: ApiServer) {
        fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""

        fun plain(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()

        fun positive(text: String): BigDecimal =
            text.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("Please enter a valid amount")

        fun coin(coinId: String): JsonObject =
            server.data.getAsJsonArray("coins").map { it.asJsonObject }.firstOrNull { it.text("id") == coinId } ?: fail("No such coin")

        fun address(user: User): String =
            user.state.getOrPut("chainAddress") { "0x" + (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "").take(40) } as String

        /** Checks the trade password, that [name] holds [amount], then uses up the e-mailed [code]. */
        fun authorize(user: User, tradePassword: String, code: String, name: String, amount: BigDecimal) {
            if (user.tradePassword == null) fail("Please set a trade password first")
            if (user.tradePassword != tradePassword) fail("Wrong trade password")
            if (amount > server.amount(user, name)) fail("Insufficient balance")
            server.useCode(user.email, code)
        }

        /** Adds [change] to [user]'s balance [name]; a GNS change is also written to the user's "gnsRecord". */
        fun move(user: User, name: String, change: BigDecimal, linkType: String, title: String) {
            val after = server.amount(user, name) + change
            server.setAmount(user, name, after)
            if (name != "gnsAmount") return
            val id = server.nextId()
            server.records(user, "gnsRecord").add(0, JsonObject().apply {
                addProperty("id", id)
                addProperty("uid", user.id)
                addProperty("title", title)
                addProperty("amount", (if (change.signum() > 0) "+" else "") + plain(change))
                addProperty("balance", plain(after))
                addProperty("coinName", "GNS")
                addProperty("linkType", linkType)
                addProperty("linkId", id.toString())
                addProperty("mark", "")
                addProperty("status", 1)
                addProperty("type", if (change.signum() > 0) 1 else 2)
                addProperty("createTime", now())
            })
        }

        fun transferRecord(user: User, other: String, coinName: String, amount: BigDecimal, fee: BigDecimal, type: Int) =
            server.records(user, "exchageRecord").add(0, JsonObject().apply {
                addProperty("id", server.nextId())
                addProperty("uid", user.id)
                addProperty("targetAccount", other)
                addProperty("coinName", coinName)
                addProperty("amount", plain(amount))
                addProperty("fee", plain(fee))
                addProperty("num", plain(amount - fee))
                addProperty("recNum", "")
                addProperty("premium", "0")
                addProperty("hash", "")
                addProperty("status", 2)
                addProperty("type", type)
                addProperty("createTime", now())
            })

        fun withdrawRecord(user: User, type: String, amount: BigDecimal, fee: BigDecimal, receive: BigDecimal, before: BigDecimal) =
            JsonObject().apply {
                val no = "W" + System.currentTimeMillis() + server.nextId()
                addProperty("id", no)
                addProperty("outTradeNo", no)
                addProperty("type", type)
                addProperty("coinName", "GNS")
                addProperty("amount", plain(amount))
                addProperty("num", plain(amount))
                addProperty("fee", plain(fee))
                addProperty("receiveAmount", plain(receive))
                addProperty("realNum", plain(receive))
                addProperty("beforeBalance", plain(before))
                addProperty("afterBalance", plain(server.amount(user, "gnsAmount")))
                addProperty("hash", "")
                addProperty("status", 2)
                addProperty("createTime", now())
                server.records(user, "withdraw").add(0, this)
            }

        server.post("/wallet/getUserChainAddress") { call -> address(call.user()) }

        server.get("/wallet/config/getCharge") { server.data.get("charge") }

        server.get("/userAssets/getCoinList") { call ->
            call.user()
            JsonObject().apply {
                addProperty("count", server.data.getAsJsonArray("coins").size().toString())
                add("list", server.data.getAsJsonArray("coins"))
            }
        }

        // to another user by e-mail or deposit address; an address of no user here leaves the platform
        server.post("/userAssets/exchage") { call ->
            val user = call.user()
            val body = call.signedBody()
            val coin = coin(body.text("coinId"))
            if (!coin.get("exchangeStatus").asBoolean) fail("Transfers of this coin are closed")
            val target = body.text("email")
            val out = target.startsWith("0x")
            val receiver = if (out) server.usersById.values.firstOrNull { it.state["chainAddress"] == target }
                else server.usersByEmail[target] ?: fail("Account does not exist")
            if (receiver == user) fail("You cannot transfer to yourself")
            val amount = positive(body.text("exchangeAmount"))
            val rate = coin.get(if (out) "exExchangeRates" else "exchangeRates").asBigDecimal
            val fee = amount - (amount - amount * rate.movePointLeft(2)).setScale(4, RoundingMode.DOWN)
            val name = amountName(coin.text("id"))
            authorize(user, body.text("tradePwd"), body.text("code"), name, amount)
            move(user, name, -amount, "1", "转账")
            transferRecord(user, target, coin.text("coinName"), amount, fee, 2)
            if (receiver != null) {
                move(receiver, name, amount - fee, "1", "转账")
                transferRecord(receiver, user.email, coin.text("coinName"), amount - fee, BigDecimal.ZERO, 1)
            }
            null
        }

        // to an account on a platform: priceA GNS a unit, fee in percent of that, the account gets priceB a unit
        server.post("/userAssets/withdraw") { call ->
            val user = call.user()
            val body = call.signedBody()
            val platform = body.text("type")
            val config = server.data.getAsJsonObject("withdrawConfig")?.getAsJsonObject(platform) ?: fail("Please choose a platform")
            val account = server.data.getAsJsonArray("platformAccounts").map { it.asJsonObject }.firstOrNull {
                it.text("platformCode") == platform && it.text("recAccountId") == body.text("recAccountId") && it.text("model") == "0"
            } ?: fail("No such user")
            val amount = positive(body.text("amount"))
            val feeRate = config.get("feeRate").asBigDecimal
            var fee = (config.get("priceA").asBigDecimal * amount * feeRate.movePointLeft(2)).setScale(4, RoundingMode.DOWN)
            if (fee.signum() == 0 && feeRate.signum() != 0) fee = BigDecimal("0.0001")
            val before = server.amount(user, "gnsAmount")
            authorize(user, body.text("tradePwd"), body.text("code"), "gnsAmount", amount + fee)
            move(user, "gnsAmount", -(amount + fee), "2", "提现")
            withdrawRecord(user, "1", amount, fee, (config.get("priceB").asBigDecimal * amount).setScale(4, RoundingMode.DOWN), before).apply {
                addProperty("rate", config.text("priceB"))
                addProperty("recAccountId", account.text("recAccountId"))
                addProperty("address", "")
                addProperty("uid", account.text("uid"))
                addProperty("nickName", account.text("nickName"))
                addProperty("userName", account.text("realName"))
            }
            null
        }

        server.get("/wallet/config/getWithdraw") { server.data.get("coinWithdraw") }

        // to a coin address: min to max GNS, the fee in percent of it, the address gets gbPrice GM a GNS of it less the fee
        server.post("/wallet/coinOut") { call ->
            val user = call.user()
            val body = call.signedBody()
            val config = server.data.getAsJsonObject("coinWithdraw")
            if (!config.get("isWithdraw").asBoolean) fail("Withdrawals are closed")
            val address = body.text("walletAddress")
            if (!Regex("0x[0-9a-fA-F]{40}").matches(address)) fail("Invalid wallet address")
            val amount = positive(body.text("amount"))
            if (amount < config.get("min").asBigDecimal) fail("The minimum is ${config.text("min")}")
            if (amount > config.get("max").asBigDecimal) fail("The maximum is ${config.text("max")}")
            val fee = (amount * config.get("feeRate").asBigDecimal.movePointLeft(2)).setScale(4, RoundingMode.DOWN)
            val before = server.amount(user, "gnsAmount")
            authorize(user, body.text("password"), body.text("code"), "gnsAmount", amount)
            move(user, "gnsAmount", -amount, "2", "提现")
            withdrawRecord(user, "2", amount, fee, (config.get("gbPrice").asBigDecimal * (amount - fee)).setScale(4, RoundingMode.DOWN), before).apply {
                addProperty("rate", config.text("gbPrice"))
                addProperty("recAccountId", "")
                addProperty("address", address)
                addProperty("uid", user.id)
                addProperty("nickName", user.nickName)
                addProperty("userName", user.email)
            }
            null
        }

        /** The user's two rate settings (XfqRateBean): type "1" by discount rate, type "0" by price; isSelect marks the one in use. */
        @Suppress("UNCHECKED_CAST")
        fun rates(user: User): MutableList<JsonObject> =
            user.state.getOrPut("xfqRates") { server.data.getAsJsonArray("xfqRates").map { it.asJsonObject.deepCopy() }.toMutableList() } as MutableList<JsonObject>

        server.get("/user/getXfqRateConfig") { call -> rates(call.user()) }

        server.post("/user/changeXfqRate") { call ->
            val user = call.user()
            val body = call.signedBody()
            val rate = rates(user).firstOrNull { it.text("type") == body.text("type") } ?: fail("Unknown rate type")
            val field = if (body.text("type") == "1") "discountRate" else "price"
            val value = positive(body.text(field))
            authorize(user, body.text("tradePassword"), body.text("code"), "gnsAmount", BigDecimal.ZERO)
            rate.addProperty(field, plain(value))
            rates(user).forEach { it.addProperty("isSelect", it === rate) }
            null
        }
    }
}
