// Stands in for the swap, liquidity, GJ exchange and review endpoints of the app's API server: a
// GNS/GJ pool priced by constant product with a fee (Uniswap's rule: quote, amount out, swap,
// token amounts of liquidity, remove liquidity), the swap, liquidity and GJ swap orders, GJ
// exchanges to an account on a platform (platforms, their config and accounts from
// data-swap.json, which PayRoutes' withdrawals use too) and merchant reviews. Balances are the
// users' amounts (gnsAmount, gjAmount, and coin3Amount for liquidity); the pool starts from
// data-swap.json's "swapPool". Records as WalletRoutes describes them: "gnsRecord" and "gjRecord"
// where GNS or GJ moves, "withdraw" for an exchange to a platform.
package stub

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate

/**
 * Keeps a GNS/GJ pool and a list of reviews in server.state and serves both from the routes
 * registered here. A swap checks the trade password unless quickPayFlag is "1". It then takes
 * amountIn from the user's balance of the path's first token, credits the amount out and moves
 * both reserves. Finally it writes a swap order and a GJ order under one order number. Removing
 * liquidity pays each reserve's share of the spent coin3Amount and lowers the pool's liquidity. A
 * GJ exchange checks the quick pay limits, or the password and the code for the user's email. It
 * then takes amount plus fee from gjAmount and records a withdrawal that receives amount ×
 * gjXfqRate.
 */
object SwapRoutes : Routes {

    /** The pool: each token's reserve (by name, "gns" first), all liquidity, fee and slippage in percent. */
    class Pool(val reserves: LinkedHashMap<String, BigDecimal>, var liquidity: BigDecimal, val feeRate: BigDecimal, val slipPoint: String)

    private fun fail(message: String): Nothing = throw ApiError(ApiServer.FAIL, message)

    override fun register(server: ApiServer) {
        val start = server.data.getAsJsonObject("swapPool")
        val pool = server.state("swapPool") {
            Pool(linkedMapOf("gns" to start.get("gns").asBigDecimal, "gj" to start.get("gj").asBigDecimal),
                start.get("liquidity").asBigDecimal, start.get("feeRate").asBigDecimal, start.get("slipPoint").asString)
        }
        val reviews = server.state("merchantReviews") { ArrayList<JsonObject>() }
        var orders = 0

        fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""

        fun orderNo(): String = "S" + System.currentTimeMillis() + (++orders)

        fun positive(text: String): BigDecimal =
            text.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: fail("Please enter a valid amount")

        fun plain(value: BigDecimal): String = value.stripTrailingZeros().toPlainString()

        /** Adds [change] to [user]'s balance of [token]; a GNS or GJ change is written to "gnsRecord" / "gjRecord". */
        fun move(user: User, token: String, change: BigDecimal, linkType: String, title: String, fee: BigDecimal = BigDecimal.ZERO) {
            val after = server.amount(user, token + "Amount") + change
            server.setAmount(user, token + "Amount", after)
            val signed = (if (change.signum() > 0) "+" else "") + plain(change)
            val record = JsonObject().apply {
                addProperty("id", orderNo())
                addProperty("amount", signed)
                addProperty("createTime", now())
            }
            if (token == "gns") server.records(user, "gnsRecord").add(0, record.apply {
                addProperty("uid", user.id)
                addProperty("title", title)
                addProperty("balance", plain(after))
                addProperty("coinName", "GNS")
                addProperty("linkType", linkType)
                addProperty("linkId", get("id").asString)
                addProperty("id", server.nextId())
                addProperty("mark", "")
                addProperty("status", 1)
                addProperty("type", if (change.signum() > 0) 1 else 2)
            })
            if (token == "gj") server.records(user, "gjRecord").add(0, record.apply {
                addProperty("userid", user.id)
                addProperty("type", if (change.signum() > 0) "1" else "2")
                addProperty("fee", plain(fee))
            })
        }

        fun checkTradePassword(user: User, tradePwd: String) {
            if (user.tradePassword == null) fail("Please set a trade password first")
            if (user.tradePassword != tradePwd) fail("Wrong trade password")
        }

        /** The tokens of a path such as "gns_gj": what is paid in and what comes out. */
        fun tokens(path: String): List<String> =
            path.split("_").takeIf { it.size == 2 && it[0] != it[1] && it.all { t -> t in pool.reserves } } ?: fail("Unknown token path")

        /** Out for [amountIn] after the fee, keeping reserveIn × reserveOut. */
        fun amountOut(amountIn: BigDecimal, path: List<String>): BigDecimal {
            // The fee rate is a percent from data-swap.json, moved two places left, so 0.3 takes
            // 0.3% off amountIn; Uniswap V2 fixes its fee at 0.3% instead of reading it.
            val inWithFee = amountIn * (BigDecimal.ONE - pool.feeRate.movePointLeft(2))
            val reserveIn = pool.reserves.getValue(path[0])
            // Rounds down to 4 decimal places, where Uniswap's integer division rounds down to
            // whole base units of the token.
            return (inWithFee * pool.reserves.getValue(path[1])).divide(reserveIn + inWithFee, 4, RoundingMode.DOWN)
        }

        /** The pool's price of token 0 in token 1, for [amount0]. */
        fun quote(amount0: BigDecimal): BigDecimal =
            (amount0 * pool.reserves.getValue("gj")).divide(pool.reserves.getValue("gns"), 6, RoundingMode.DOWN)

        /** Each token's share of [liquidity]. */
        fun tokenAmounts(liquidity: BigDecimal): List<BigDecimal> =
            pool.reserves.values.map { (it * liquidity).divide(pool.liquidity, 4, RoundingMode.DOWN) }

        fun platform(code: String): JsonObject =
            server.data.getAsJsonObject("withdrawConfig").getAsJsonObject(code) ?: fail("Please choose a platform")

        /** The account [recAccountId] on the platform [type], given as a user id (model "0") or a platform account ("1"). */
        fun account(recAccountId: String, type: String, model: String): JsonObject =
            server.data.getAsJsonArray("platformAccounts").map { it.asJsonObject }.firstOrNull {
                it.text("recAccountId") == recAccountId && it.text("platformCode") == type && it.text("model") == model
            } ?: fail("No such user")

        /** What the user may still send today without a password (fingerprint quick pay). */
        fun dailyRemain(user: User, config: JsonObject): BigDecimal =
            config.get("dailyLimit").asBigDecimal - server.amount(user, "gjQuickPaid" + LocalDate.now())

        server.get("/wallet/uniSwap/feeRate") {
            mapOf("feeRate" to plain(pool.feeRate), "amountOut" to "", "slipPoint" to pool.slipPoint)
        }

        server.get("/wallet/uniSwap/quote") { call -> plain(quote(positive(call.query("amount0")))) }

        server.get("/common/swap/rate") {
            val rate = quote(BigDecimal.ONE)
            mapOf("gbToGjRate" to plain(rate), "gjToGbRate" to plain(BigDecimal.ONE.divide(rate, 6, RoundingMode.DOWN)),
                "swapUserId" to start.text("swapUserId"), "swapUserName" to start.text("swapUserName"))
        }

        // slipPoint here is the price impact in percent: how far the amount out falls below the pool's price after the fee.
        server.get("/wallet/uniSwap/getAmountOut") { call ->
            val amountIn = positive(call.query("amountIn"))
            val path = tokens(call.query("tokenPath"))
            val out = amountOut(amountIn, path)
            val atPrice = (amountIn * (BigDecimal.ONE - pool.feeRate.movePointLeft(2)) * pool.reserves.getValue(path[1]))
                .divide(pool.reserves.getValue(path[0]), 8, RoundingMode.HALF_UP)
            val impact = (BigDecimal.ONE - out.divide(atPrice, 8, RoundingMode.HALF_UP)).movePointRight(2).setScale(2, RoundingMode.HALF_UP)
            mapOf("feeRate" to plain(pool.feeRate), "amountOut" to plain(out), "slipPoint" to plain(impact.max(BigDecimal.ZERO)))
        }

        server.post("/wallet/uniSwap/swap") { call ->
            val user = call.user()
            val body = call.signedBody()
            if (body.text("quickPayFlag") != "1") checkTradePassword(user, body.text("tradePwd"))
            val amountIn = positive(body.text("amountIn"))
            val path = tokens(body.text("tokenPath"))
            val balanceIn = server.amount(user, path[0] + "Amount")
            if (amountIn > balanceIn) fail("Insufficient balance")
            val out = amountOut(amountIn, path)
            if (out < (body.text("amountOutMin").toBigDecimalOrNull() ?: BigDecimal.ZERO)) fail("The price moved beyond your slippage")
            move(user, path[0], -amountIn, "3", "swap")
            move(user, path[1], out, "3", "swap")
            pool.reserves[path[0]] = pool.reserves.getValue(path[0]) + amountIn
            pool.reserves[path[1]] = pool.reserves.getValue(path[1]) - out
            val no = orderNo()
            server.records(user, "swapOrder").add(0, JsonObject().apply {
                addProperty("action", "swap")
                addProperty("amount0", plain(amountIn))
                addProperty("amount1", plain(out))
                addProperty("amountOutMin", body.text("amountOutMin"))
                addProperty("createTime", now())
                addProperty("liquidity", "")
                addProperty("token0Name", path[0].uppercase())
                addProperty("token1Name", path[1].uppercase())
                addProperty("token1", path[1])
                addProperty("orderNo", no)
                addProperty("status", 1)
            })
            server.records(user, "gjOrder").add(0, JsonObject().apply {
                addProperty("buyCoinName", path[1].uppercase())
                addProperty("createTime", now())
                addProperty("gbAmount", plain(amountIn))
                addProperty("gjAmount", plain(out))
                addProperty("id", no)
                addProperty("status", 1)
                addProperty("orderNo", no)
                addProperty("rate", plain(out.divide(amountIn, 6, RoundingMode.DOWN)))
                addProperty("sellCoinName", path[0].uppercase())
                addProperty("tokenPath", body.text("tokenPath"))
                addProperty("userId", user.id)
            })
            no
        }

        server.get("/wallet/uniSwap/getTokenNum") { call ->
            val liquidity = positive(call.query("liquidity"))
            val (amount0, amount1) = tokenAmounts(liquidity)
            mapOf("amount0" to plain(amount0), "amount1" to plain(amount1), "liquidity" to plain(liquidity))
        }

        server.post("/wallet/uniSwap/removeLiquidity") { call ->
            val user = call.user()
            val body = call.body
            checkTradePassword(user, body.text("tradePwd"))
            val liquidity = positive(body.text("liquidity"))
            val held = server.amount(user, "coin3Amount")
            if (liquidity > held) fail("Insufficient liquidity")
            val amounts = tokenAmounts(liquidity)
            val mins = listOf("amountAMin", "amountBMin").map { body.text(it).toBigDecimalOrNull() ?: BigDecimal.ZERO }
            if (amounts[0] < mins[0] || amounts[1] < mins[1]) fail("The price moved beyond your slippage")
            server.setAmount(user, "coin3Amount", held - liquidity)
            pool.liquidity -= liquidity
            pool.reserves.keys.zip(amounts).forEach { (token, amount) ->
                pool.reserves[token] = pool.reserves.getValue(token) - amount
                move(user, token, amount, "4", "remove liquidity")
            }
            server.records(user, "lpOrder").add(0, JsonObject().apply {
                addProperty("action", "remove")
                addProperty("amount0", plain(amounts[0]))
                addProperty("amount1", plain(amounts[1]))
                addProperty("createTime", now())
                addProperty("liquidity", plain(liquidity))
                addProperty("token0Name", "GNS")
                addProperty("token1Name", "GJ")
                addProperty("token1", "gj")
                addProperty("orderNo", orderNo())
                addProperty("status", 1)
            })
            null
        }

        server.get("/wallet/uniSwap/order/swap") { call -> call.page(server.records(call.user(), "swapOrder")) }

        server.get("/wallet/uniSwap/order/lp") { call -> call.page(server.records(call.user(), "lpOrder")) }

        server.get("/userAssets/swap/gj/order") { call -> call.page(server.records(call.user(), "gjOrder")) }

        server.get("/common/withdraw/type/list") { call -> call.page(server.data.getAsJsonArray("withdrawTypes").map { it }) }

        server.get("/userAssets/withdraw/config") { call ->
            val user = call.user()
            platform(call.query("platformCode")).deepCopy().apply { addProperty("dailyRemain", plain(dailyRemain(user, this))) }
        }

        server.get("/userAssets/checkRecAccountId") { call ->
            call.user()
            val account = account(call.query("recAccountId"), call.query("type"), call.query("model"))
            mapOf("email" to account.text("email"), "nickName" to account.text("nickName"), "realName" to account.text("realName"),
                "uid" to account.text("uid"))
        }

        // quickPayFlag "1" is the fingerprint path: no password or code, within the single and daily limits.
        server.post("/userAssets/gj/withdraw") { call ->
            val user = call.user()
            val body = call.signedBody()
            val config = platform(body.text("type"))
            val recipient = account(body.text("recAccountId"), body.text("type"), body.text("model"))
            val amount = positive(body.text("amount"))
            if (body.text("quickPayFlag") == "1") {
                if (amount > config.get("singleLimit").asBigDecimal || amount > dailyRemain(user, config)) fail("Over the quick pay limit")
                val paid = "gjQuickPaid" + LocalDate.now()
                server.setAmount(user, paid, server.amount(user, paid) + amount)
            } else {
                checkTradePassword(user, body.text("tradePwd"))
                server.useCode(user.email, body.text("code"))
            }
            var fee = (amount * config.get("feeRate").asBigDecimal.movePointLeft(2)).setScale(4, RoundingMode.DOWN)
            // as the app shows it: a fee rate above zero never makes a zero fee
            if (fee.signum() == 0 && config.get("feeRate").asBigDecimal.signum() != 0) fee = BigDecimal("0.0001")
            val before = server.amount(user, "gjAmount")
            if (amount + fee > before) fail("Insufficient balance")
            move(user, "gj", -amount - fee, "2", "exchange", fee)
            val receive = (amount * config.get("gjXfqRate").asBigDecimal).setScale(4, RoundingMode.DOWN)
            val no = orderNo()
            server.records(user, "withdraw").add(0, JsonObject().apply {
                addProperty("afterBalance", plain(before - amount - fee))
                addProperty("amount", plain(amount))
                addProperty("realNum", plain(receive))
                addProperty("address", "")
                addProperty("num", plain(amount))
                addProperty("hash", "")
                addProperty("beforeBalance", plain(before))
                addProperty("createTime", now())
                addProperty("coinName", "GJ")
                addProperty("fee", plain(fee))
                addProperty("id", no)
                addProperty("nickName", recipient.text("nickName"))
                addProperty("outTradeNo", no)
                addProperty("rate", config.text("gjXfqRate"))
                addProperty("recAccountId", body.text("recAccountId"))
                addProperty("receiveAmount", plain(receive))
                addProperty("status", 2)
                addProperty("type", "1")
                addProperty("uid", recipient.text("uid"))
                addProperty("userName", recipient.text("realName"))
            })
            null
        }

        server.post("/merchant/review/add") { call ->
            val user = call.user()
            val body = call.body
            platform(body.text("platformCode"))
            val ratings = listOf("deliverySpeed", "serviceAttitude", "productQuality").map { body.text(it).toFloatOrNull() ?: 0f }
            if (ratings.any { it <= 0f || it > 5f }) fail("Please give all three ratings")
            if (body.text("orderNo").isEmpty()) fail("Please enter the order number")
            if (body.text("content").length > 200) fail("At most 200 characters")
            reviews.add(body.deepCopy().apply { addProperty("userId", user.id) })
            // an object, as the app's BaseNullBean reads it (its success handler takes no null)
            JsonObject()
        }
    }
}
