// Stands in for the shop and home endpoints of the app's API server: banners, product types and
// products (hot list, by type, by keyword, sorted, paged), malls (by type, recommended, nearby)
// with their products and QR images (files/), mall types and details, pushed notices, the GNS
// price, the explanation words and the signed-in user's balances (the core's amounts). The lists
// come from data.json, the price, the words and a new user's balances from data-home.json.
package stub

import com.google.gson.JsonObject
import java.io.File
import kotlin.math.cos
import kotlin.math.sqrt

object ShopRoutes : Routes {

    override fun register(server: ApiServer) {
        fun list(name: String): List<JsonObject> = server.data.getAsJsonArray(name).map { it.asJsonObject }

        fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

        fun matches(item: JsonObject, field: String, keyWord: String) = item.text(field).contains(keyWord, ignoreCase = true)

        /** The products of [items] that match the call's keyWord, in its orderBy / orderDir ("desc" or ascending), one page. */
        fun products(call: Call, items: List<JsonObject>): JsonObject {
            var found = items.filter { matches(it, "productName", call.query("keyWord")) }
            val orderBy = call.query("orderBy")
            if (orderBy.isNotEmpty()) {
                found = found.sortedBy { it.text(orderBy).toDoubleOrNull() ?: 0.0 }
                if (call.query("orderDir") == "desc") found = found.reversed()
            }
            return call.page(found)
        }

        /** A mall's products as DisplayBean. */
        fun display(mall: JsonObject): List<JsonObject> = list("products").filter { it.text("mallName") == mall.text("mallName") }.map {
            it.deepCopy().apply {
                addProperty("shopID", mall.text("shopId"))
                addProperty("productID", it.text("productId"))
            }
        }

        /** The mall with its first page of products and, where the call gives a position, its distance in km. */
        fun withDetails(mall: JsonObject, call: Call): JsonObject = mall.deepCopy().apply {
            add("products", server.gson.toJsonTree(display(mall).take(10)))
            // a QR image in the data is a file of this server (files/)
            if (mall.text("qrImg").isNotEmpty()) addProperty("qrImg", server.baseUrl + mall.text("qrImg"))
            val lat = call.query("lat").toDoubleOrNull()
            val lng = call.query("lng").toDoubleOrNull()
            if (lat != null && lng != null) {
                val dy = (mall.text("lat").toDouble() - lat) * 111.0
                val dx = (mall.text("lng").toDouble() - lng) * 111.0 * cos(Math.toRadians(lat))
                addProperty("distance", "%.1f".format(sqrt(dx * dx + dy * dy)))
            } else {
                addProperty("distance", "")
            }
        }

        /** One page of [malls] as AssetsHomeBean. */
        fun mallPage(call: Call, malls: List<JsonObject>): JsonObject {
            val page = call.page(malls.map { withDetails(it, call) })
            return JsonObject().apply {
                addProperty("count", malls.size.toString())
                addProperty("currentPage", page.get("currentPage").asInt)
                add("list", page.get("list"))
            }
        }

        fun assets(user: User): Map<String, String> =
            server.data.getAsJsonObject("assets").keySet().associateWith { server.amount(user, it).toPlainString() }

        server.get("/front/banner/list") { call -> list("banners").filter { it.text("type") == call.query("type") } }

        server.get("/mall/product/type/list") { call -> call.page(list("productTypes")) }

        server.get("/mall/product/hotList") { call ->
            products(call, list("products").filter { it.get("hotRecommended").asBoolean })
        }

        server.get("/mall/product/list") { call ->
            val type = call.query("myProductTypeId")
            products(call, list("products").filter { type.isEmpty() || it.text("productType") == type })
        }

        server.get("/mall/product/displayList") { call ->
            val mall = list("malls").firstOrNull { it.text("shopId") == call.query("shopId") }
                ?: throw ApiError(ApiServer.FAIL, "No such mall")
            call.page(display(mall))
        }

        server.get("/front/mallList") { call ->
            val typeId = call.query("typeId")
            mallPage(call, list("malls").filter {
                matches(it, "mallName", call.query("keyWord")) && (typeId.isEmpty() || it.text("typeId") == typeId) &&
                    (call.query("hotRecommended") != "true" || it.get("hotRecommended").asBoolean)
            })
        }

        server.get("/front/nearMallList") { call ->
            val malls = list("malls").filter { matches(it, "mallName", call.query("keyWord")) }
            mallPage(call, malls.sortedBy { withDetails(it, call).text("distance").toDoubleOrNull() ?: 0.0 })
        }

        server.get("/front/mall/info") { call ->
            withDetails(list("malls").firstOrNull { it.text("mallUid") == call.query("mallUid") }
                ?: throw ApiError(ApiServer.FAIL, "No such mall"), call)
        }

        server.get("/front/mall/type") { list("mallTypes") }

        server.get("/files/{name}") { call ->
            File(server.dir, "files/" + call.path("name")).takeIf { it.isFile }?.readBytes() ?: throw ApiError(404, "No such file")
        }

        server.get("/front/notice/push/list") {
            val notices = list("notices").filter { it.get("isShow").asBoolean }
            JsonObject().apply {
                addProperty("count", notices.size.toString())
                addProperty("num", notices.size.toString())
                add("list", server.gson.toJsonTree(notices))
            }
        }

        server.post("/common/getGnsPrice") { server.data.get("gnsPrice") }

        server.get("/front/getExplanationWord") { server.data.get("explanations") }

        server.get("/userAssets/getAssets") { call -> assets(call.user()) }

        server.get("/userAssets/getGNSAssets") { call ->
            val user = call.user()
            if (call.query("coinId").isNotEmpty()) return@get PayRoutes.coinAssets(server, user, call.query("coinId"))
            JsonObject().apply {
                addProperty("id", 1)
                addProperty("coinName", "GNS")
                addProperty("coinImg", "")
                addProperty("isShow", true)
                addProperty("amount", assets(user).getValue("gnsAmount"))
                addProperty("frozenAmount", assets(user).getValue("gnsFrozenAmount"))
                addProperty("notReleasedAmount", assets(user).getValue("gnsNotReleasedAmount"))
            }
        }
    }
}
