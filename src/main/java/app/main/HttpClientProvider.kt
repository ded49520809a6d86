package app.main

import okhttp3.OkHttpClient

/**
 * One base client for the app; builders made from it share its connection pool and dispatcher.
 */
object HttpClientProvider {
    private val client by lazy { OkHttpClient() }

    fun newBuilder(): OkHttpClient.Builder = client.newBuilder()
}
