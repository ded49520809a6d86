/*
 * Holds a JSON reply that Gson fills in; outside code can read only the data payload.
 */
package news.item

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("data")
    var data: T? = null
        private set

    @field:SerializedName("statusCode")
    private var statusCode: Int = 0

    @field:SerializedName("success")
    private var success: Boolean = false
}
