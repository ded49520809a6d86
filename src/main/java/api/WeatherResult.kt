package api

import com.google.gson.annotations.SerializedName

/** The weather server's reply to a user call: its payload under `data`. */
class WeatherResult<T> {
    @SerializedName("data")
    private var data: T? = null

    fun data(): T? = data
}
