// Stands in for the profile endpoints of the app's API server: image upload (multipart "imgs",
// signed query) and the files it serves back, the user's head image and nickname, the share link
// and posters, the custom rules, and the app files that the version check points at
// (data-profile.json).
package stub

import com.google.gson.JsonObject
import java.util.UUID

object ProfileRoutes : Routes {

    override fun register(server: ApiServer) {
        // name -> bytes of each uploaded image
        val uploads = server.state("uploads") { HashMap<String, ByteArray>() }

        fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString?.trim() ?: ""

        /** The bytes of each file part named [field] of a multipart/form-data body. */
        fun parts(call: Call, field: String): List<ByteArray> {
            val boundary = call.exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
            if (boundary.isEmpty()) throw ApiError(ApiServer.FAIL, "Not a multipart request")
            // ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged
            return String(call.raw, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
                val head = part.substringBefore("\r\n\r\n")
                if (!head.contains("name=\"$field\"")) null
                else part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }
        }

        server.post("/common/uploadImg") { call ->
            call.user()
            val signed = mapOf("nonce" to call.query("nonce"), "timestamp" to call.query("timestamp"))
            if (call.query("sign") != ApiServer.sign(signed)) throw ApiError(ApiServer.FAIL, "Bad signature")
            val files = parts(call, "imgs").filter { it.isNotEmpty() }
            if (files.isEmpty()) throw ApiError(ApiServer.FAIL, "Please choose an image")
            files.map { bytes ->
                val name = UUID.randomUUID().toString() + ".jpg"
                uploads[name] = bytes
                server.baseUrl + "/upload/" + name
            }
        }

        server.get("/upload/{name}") { call -> uploads[call.path("name")] ?: throw ApiError(404, "No such file") }

        server.post("/user/updateHeadImg") { call ->
            val user = call.user()
            user.headImg = call.body.text("headImg").ifEmpty { throw ApiError(ApiServer.FAIL, "Please choose an image") }
            null
        }

        server.post("/user/updateNickName") { call ->
            val user = call.user()
            user.nickName = call.body.text("nickName").ifEmpty { throw ApiError(ApiServer.FAIL, "Please enter a nickname") }
            null
        }

        server.get("/front/share") { call ->
            val user = call.user()
            server.data.getAsJsonObject("share").deepCopy().apply {
                addProperty("shareUrl", text("shareUrl") + user.inviteCode)
            }
        }

        server.get("/front/article/customRules/list") { server.data.get("customRules") }

        server.get("/download/{name}") { call ->
            server.data.getAsJsonObject("appFiles").get(call.path("name"))?.asString?.toByteArray()
                ?: throw ApiError(404, "No such file")
        }
    }
}
