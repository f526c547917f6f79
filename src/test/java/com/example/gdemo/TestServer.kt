package com.example.gdemo

import com.google.gson.JsonElement
import org.robolectric.shadows.ShadowLooper
import stub.ApiServer

/** The API server stand-in, started once per JVM on a free port; the app's base URL points at it. */
object TestServer {
    val server: ApiServer by lazy {
        ApiServer().start().also { System.setProperty("api.base.url", it.baseUrl) }
    }

    fun start(): ApiServer = server

    /** Runs [block] while the stand-in answers [path] with a server error. */
    fun <T> failing(path: String, block: () -> T): T {
        server.failing += path
        try {
            return block()
        } finally {
            server.failing -= path
        }
    }

    /** Runs [block] while the stand-in's data list [name] is [list]. */
    fun <T> withData(name: String, list: JsonElement, block: () -> T): T {
        val kept = synchronized(server) { server.data.get(name).also { server.data.add(name, list) } }
        try {
            return block()
        } finally {
            synchronized(server) { server.data.add(name, kept) }
        }
    }

    /** Runs the main looper until [condition] holds; fails after [timeoutMillis]. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }
}
