// Stands in for the wallet, record, chart and team endpoints of the app's API server: each user's
// record lists, paged (pageNum/pageSize), newest first; the record types, the destroy pool and the
// two rate lines from data-wallet.json; the team: the accounts that registered with the user's
// invitation code, and the sum of their contribution (powerAmount). No screen makes contribution
// records or deposits: data-wallet.json's belong to the account it names (recordsAccount), made
// on start with the contribution that its newest record leaves; other accounts start with none.
//
// The money endpoints write a user's records with server.records(user, "<list>").add(0, record),
// one JsonObject a record in the shape of its bean (numbers as the bean types them, amounts as
// plain decimal strings, createTime "yyyy-MM-dd HH:mm:ss"):
//   "gnsRecord"     GnsRecordListBean (/userAssets/getGnsRecord): id (Int), uid, title, amount signed
//                   ("-10", "+5"), balance after, coinName "GNS", linkType as currencyTypes.gns
//                   ("1" transfer, "2" withdrawal, "3" swap, "4" liquidity), linkId, mark,
//                   status (Int), type (Int: 1 in, 2 out), createTime
//   "gjRecord"      GjRecordListBean (/userAssets/gj/getRecord): id, userid (the other account),
//                   type as currencyTypes.gj ("1" swapped in, "2" exchanged out), amount, fee, createTime
//   "exchageRecord" TransferListBean (/userAssets/getExchageRecord): id (Int), uid, targetAccount,
//                   coinName, amount, fee, num, recNum "", premium, hash, status (Int: 1 processing,
//                   2 done, 3 failed), type (Int: 1 received, 2 sent), createTime
//   "chargeList"    TransferListBean (/wallet/getChargeList): id, coinName, recNum, hash, status,
//                   createTime
//   "withdraw"      WithdrawListBean (/userAssets/withdraw/list): id, uid, userName, nickName,
//                   type ("1" to a platform account, "2" to a coin address), amount, fee,
//                   receiveAmount, realNum, rate, recAccountId, address, hash, coinName, outTradeNo,
//                   beforeBalance, afterBalance, num, status (Int: 2 under review, 4 done, else
//                   refused), createTime; /userAssets/withdraw/sum adds the amounts not refused
package stub

import com.google.gson.JsonObject
import java.math.BigDecimal

object WalletRoutes : Routes {

    override fun register(server: ApiServer) {
        fun list(name: String): List<JsonObject> = server.data.getAsJsonArray(name).map { it.asJsonObject }

        fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

        /** [items] whose [field] is the call's query [param], or all of them when it is empty or absent. */
        fun byType(call: Call, items: List<JsonObject>, param: String, field: String = param) =
            call.query(param).let { type -> items.filter { type.isEmpty() || it.text(field) == type } }

        /** One page of [items] with its count, as the record beans (count + list) read it. */
        fun records(call: Call, items: List<JsonObject>): JsonObject =
            call.page(items).apply { addProperty("count", items.size.toString()) }

        val holder = server.data.getAsJsonObject("recordsAccount")
        val account = server.newUser(holder.text("email"), holder.text("password"), null)
        server.records(account, "powerRecords").addAll(list("powerRecords").map { it.deepCopy().apply { addProperty("uid", account.id) } })
        server.records(account, "chargeList").addAll(list("charges"))
        server.setAmount(account, "powerAmount", BigDecimal(server.records(account, "powerRecords").first().text("balance")))

        /** The accounts that registered with [user]'s invitation code, newest first. */
        fun team(user: User): List<User> = server.usersById.values.filter { it.inviterId == user.id }.reversed()

        server.get("/userAssets/currency/type/{coinName}") { call ->
            server.data.getAsJsonObject("currencyTypes").get(call.path("coinName"))
                ?: throw ApiError(ApiServer.FAIL, "No such coin")
        }

        server.get("/userAssets/getGnsRecord") { call ->
            records(call, byType(call, server.records(call.user(), "gnsRecord"), "linkType"))
        }

        server.get("/userAssets/{coinCode}/getRecord") { call ->
            records(call, byType(call, server.records(call.user(), call.path("coinCode") + "Record"), "type"))
        }

        server.get("/power/type/list") { list("powerTypes") }

        server.get("/power/list") { call -> records(call, byType(call, server.records(call.user(), "powerRecords"), "type")) }

        server.get("/userAssets/getExchageRecord") { call -> records(call, server.records(call.user(), "exchageRecord")) }

        server.get("/wallet/getChargeList") { call -> records(call, server.records(call.user(), "chargeList")) }

        server.get("/userAssets/withdraw/list") { call -> records(call, server.records(call.user(), "withdraw")) }

        server.get("/userAssets/withdraw/sum") { call ->
            server.records(call.user(), "withdraw").filter { it.get("status").asInt == 2 || it.get("status").asInt == 4 }
                .fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.text("amount")) }.toPlainString()
        }

        server.get("/gns/destroyPool/list") {
            val burns = list("destroyPool")
            JsonObject().apply {
                addProperty("count", burns.size)
                add("list", server.gson.toJsonTree(burns))
                addProperty("sum", burns.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.text("gnsNum")) }.toPlainString())
            }
        }

        server.get("/power/kline0") { list("kline0") }

        server.get("/power/kline1") { list("kline1") }

        server.get("/user/getOperateTotal") { call ->
            val total = team(call.user()).fold(BigDecimal.ZERO) { sum, it -> sum + server.amount(it, "powerAmount") }
            JsonObject().apply { addProperty("totalPower", total.toPlainString()) }
        }

        server.get("/user/getPushUser") { call ->
            val members = team(call.user()).map {
                JsonObject().apply {
                    addProperty("emailAddress", it.email)
                    addProperty("level", it.level)
                    addProperty("createTime", it.createTime)
                }
            }
            records(call, byType(call, members, "level"))
        }
    }
}
