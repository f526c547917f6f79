// Stands in for the app's API server (the endpoints of unnamed/ApiService.kt), which cannot be had
// here: an HTTP server on 127.0.0.1 keeping its state in memory. Routes live in the *Routes.kt
// files beside this one; see README-ROUTES.md.
package stub

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.UUID
import javax.crypto.Cipher

/** An answer other than success: the envelope's code and message (codes as CustomException reads them). */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** One area's endpoints: an `object XxxRoutes : Routes` in this package is found and registered on start. */
interface Routes {
    fun register(server: ApiServer)
}

/** The time now as the record beans give it ("yyyy-MM-dd HH:mm:ss"). */
fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** A user account; other areas keep their per-user state in [state]. */
class User(val id: String, val email: String, var password: String, val inviteCode: String, val inviterId: String?) {
    var tradePassword: String? = null
    var nickName: String = email.substringBefore('@')
    var headImg: String = ""
    var level: Int = 0
    val createTime: String = now()
    val state = HashMap<String, Any>()
}

class Call(val server: ApiServer, val exchange: HttpExchange, val pathParams: Map<String, String>, val raw: ByteArray) {
    val query: Map<String, String> = parseQuery(exchange.requestURI.rawQuery)

    fun query(name: String): String = query[name] ?: ""

    fun path(name: String): String = pathParams[name] ?: ""

    /** The JSON body as sent (empty object when there is none). */
    val body: JsonObject by lazy {
        if (raw.isEmpty()) JsonObject() else JsonParser.parseString(String(raw)).asJsonObject
    }

    /** The body that SignJsonObject wrapped: decrypted with the private key, its sign checked. */
    fun signedBody(): JsonObject = server.openSigned(body)

    /** The user whose token came with the call; no or an unknown token answers 401 (the app signs out). */
    fun user(): User = userOrNull() ?: throw ApiError(ApiServer.TOKEN_INVALID, "Please sign in again")

    fun userOrNull(): User? = server.tokens[token]?.let { server.usersById[it] }

    val token: String get() = exchange.requestHeaders.getFirst("token") ?: ""

    /** One page of [all] as BaseListResultBean, by the query's pageNum and pageSize. */
    fun page(all: List<Any>): JsonObject = ApiServer.page(all, query("pageNum").toIntOrNull() ?: 1, query("pageSize").toIntOrNull() ?: 15)

    companion object {
        fun parseQuery(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

class ApiServer(port: Int = 0, val dir: File = File(System.getProperty("stub.dir", "stubs/server"))) {
    val gson = Gson()
    /** The lists of data.json and of each area's data-<area>.json (banners, products, malls, notices, ...). */
    val data: JsonObject = JsonObject().also { all ->
        dir.listFiles { f -> f.name.matches(Regex("data(-\\w+)?\\.json")) }.orEmpty().sorted().forEach { f ->
            JsonParser.parseString(f.readText()).asJsonObject.entrySet().forEach { (k, v) -> all.add(k, v) }
        }
    }
    val usersByEmail = LinkedHashMap<String, User>()
    val usersById = LinkedHashMap<String, User>()
    /** token -> user id */
    val tokens = HashMap<String, String>()
    /** The last e-mailed code for each address; no mail is sent, tests read it here. */
    val authCodes = HashMap<String, String>()
    /** Paths that answer a server error while listed here (tests' failing calls). */
    val failing: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    private var nextUserId = 10001
    private var lastRecordId = 0

    /** A new record id, an Int as the record beans type it, unique over all lists. */
    fun nextId(): Int = ++lastRecordId

    /** A user's balance by its GAssetsBean name (gnsAmount, gjAmount, ...), starting at data's "assets". */
    fun amount(user: User, name: String): BigDecimal =
        BigDecimal(user.state.getOrPut(name) { data.getAsJsonObject("assets")?.get(name)?.asString ?: "0" } as String)

    fun setAmount(user: User, name: String, value: BigDecimal) {
        user.state[name] = value.stripTrailingZeros().toPlainString()
    }

    /** A user's records of one list, named after its endpoint (e.g. "exchageRecord"), newest first. */
    @Suppress("UNCHECKED_CAST")
    fun records(user: User, list: String): MutableList<JsonObject> =
        user.state.getOrPut("records:$list") { ArrayList<JsonObject>() } as MutableList<JsonObject>
    private val areaState = HashMap<String, Any>()
    private val privateKey: PrivateKey = KeyFactory.getInstance("RSA").generatePrivate(
        PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(
            File(dir, "keys/private_key.pem").readText().replace(Regex("-----[A-Z ]+-----"), "")))
    )
    private val routes = ArrayList<Route>()
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: (Call) -> Any?)

    fun get(path: String, handler: (Call) -> Any?) = add("GET", path, handler)

    fun post(path: String, handler: (Call) -> Any?) = add("POST", path, handler)

    /** path may hold {name} parts, read back with Call.path(name). What the handler returns is the envelope's data (a ByteArray: the response itself). */
    fun add(method: String, path: String, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex(Regex("\\{\\w+}").split(path).joinToString("([^/]+)") { Regex.escape(it) })
        routes.add(Route(method, pattern, names, handler))
    }

    fun start(): ApiServer {
        registerAreas()
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** State that an area keeps for the server's life, made by [init] on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> state(key: String, init: () -> T): T = areaState.getOrPut(key, init) as T

    fun newUser(email: String, password: String, inviterId: String?): User {
        val user = User((nextUserId++).toString(), email, password, UUID.randomUUID().toString().take(6).uppercase(), inviterId)
        usersByEmail[email] = user
        usersById[user.id] = user
        return user
    }

    fun newToken(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user.id }

    /** Sends a new 6-digit code to [email] (keeps it in authCodes). */
    fun sendCode(email: String): String = (100000 + (Math.random() * 900000).toInt()).toString().also { authCodes[email] = it }

    /** Checks and uses up the code sent to [email]. */
    fun useCode(email: String, code: String) {
        if (code.isEmpty() || authCodes[email] != code) throw ApiError(FAIL, "Wrong verification code")
        authCodes.remove(email)
    }

    /** Decrypts encryptData (RSA blocks of 256 bytes) and checks sign, nonce and timestamp against it. */
    fun openSigned(outer: JsonObject): JsonObject {
        val encrypted = outer.get("encryptData")?.asString ?: throw ApiError(FAIL, "Request not signed")
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val bytes = Base64.getDecoder().decode(encrypted)
        val plain = ByteArrayOutputStream()
        for (start in bytes.indices step 256) plain.write(cipher.doFinal(bytes, start, minOf(256, bytes.size - start)))
        val inner = JsonParser.parseString(String(plain.toByteArray())).asJsonObject
        val params = inner.entrySet().associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
        if (sign(params) != outer.get("sign")?.asString || inner.get("nonce") != outer.get("nonce") ||
            inner.get("timestamp") != outer.get("timestamp")) throw ApiError(FAIL, "Bad signature")
        return inner
    }

    private fun registerAreas() {
        val folder = File(ApiServer::class.java.getResource("ApiServer.class")!!.toURI()).parentFile
        folder.list().orEmpty().filter { it.matches(Regex("\\w+Routes\\.class")) }.sorted().forEach {
            val routesClass = Class.forName("stub." + it.removeSuffix(".class"))
            (routesClass.getField("INSTANCE").get(null) as Routes).register(this)
        }
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val envelope = JsonObject()
        try {
            val raw = exchange.requestBody.readBytes()
            val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
                ?: throw ApiError(404, "No such endpoint: ${exchange.requestMethod} $path")
            if (path in failing) throw ApiError(FAIL, "Server error")
            val values = route.pattern.matchEntire(path)!!.groupValues.drop(1)
            val data = synchronized(this) { route.handler(Call(this, exchange, route.names.zip(values).toMap(), raw)) }
            // a file (ByteArray) is sent as it is, without the envelope
            if (data is ByteArray) return exchange.sendResponseHeaders(200, data.size.toLong()).also { exchange.responseBody.write(data) }
            fill(envelope, OK, "success", data)
        } catch (e: ApiError) {
            fill(envelope, e.code, e.message ?: "", null)
        } catch (e: Exception) {
            fill(envelope, FAIL, e.toString(), null)
        }
        val out = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // a file or endpoint that isn't there is an HTTP 404, so a download fails
        exchange.sendResponseHeaders(if (envelope.get("code").asInt == 404) 404 else 200, out.size.toLong())
        exchange.responseBody.write(out)
    }

    private fun fill(envelope: JsonObject, code: Int, message: String, data: Any?) {
        envelope.addProperty("code", code)
        envelope.addProperty("msg", message)
        envelope.addProperty("message", message)
        envelope.addProperty("enc", false)
        envelope.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
    }

    companion object {
        const val OK = 200
        const val FAIL = 500
        /** One of the codes on which the app signs the user out (203, 208, 401, 402, 405). */
        const val TOKEN_INVALID = 401

        /** upper-case MD5 of "key=value&..." sorted by key, as the app's SignHelper makes it. */
        fun sign(params: Map<String, String>): String =
            MessageDigest.getInstance("MD5").digest(params.toSortedMap().entries.joinToString("&") { it.key + "=" + it.value }.toByteArray())
                .joinToString("") { "%02X".format(it) }

        fun page(all: List<Any>, pageNum: Int, pageSize: Int): JsonObject = JsonObject().apply {
            val from = ((pageNum - 1) * pageSize).coerceIn(0, all.size)
            val items = all.subList(from, minOf(all.size, from + pageSize))
            addProperty("currentPage", pageNum)
            addProperty("currentResult", items.size)
            add("list", Gson().toJsonTree(items))
            addProperty("pageSize", pageSize)
            addProperty("totalPage", (all.size + pageSize - 1) / pageSize)
            addProperty("totalResult", all.size)
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val server = ApiServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("API stand-in on ${server.baseUrl}")
        }
    }
}
