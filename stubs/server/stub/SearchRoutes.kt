// Stands in for the search and notice endpoints of the app's API server: the hot search keywords,
// the notice list (by type, paged) and a notice's detail, and an article by its category. The
// keywords come from data-search.json, the notices and articles from data.json. Products and malls
// searched by keyword are ShopRoutes' /mall/product/list and /front/mallList.
package stub

import com.google.gson.JsonObject

object SearchRoutes : Routes {

    override fun register(server: ApiServer) {
        fun list(name: String): List<JsonObject> = server.data.getAsJsonArray(name).map { it.asJsonObject }

        server.get("/mall/product/keyword") { list("keywords") }

        server.get("/front/notice/list") { call ->
            val type = call.query("type")
            val notices = list("notices").filter { it.get("isShow").asBoolean && (type.isEmpty() || it.get("type").asString == type) }
            val page = call.page(notices)
            JsonObject().apply {
                addProperty("count", notices.size.toString())
                addProperty("num", page.get("currentResult").asInt.toString())
                add("list", page.get("list"))
            }
        }

        server.get("/front/notice/detail") { call ->
            list("notices").firstOrNull { it.get("id").asString == call.query("id") }
                ?: throw ApiError(ApiServer.FAIL, "No such notice")
        }

        server.get("/front/article/info") { call ->
            list("articles").firstOrNull { it.get("category").asString == call.query("category") }
                ?: throw ApiError(ApiServer.FAIL, "No such article")
        }
    }
}
