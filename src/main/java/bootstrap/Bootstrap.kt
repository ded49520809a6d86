package bootstrap

import app.main.WeatherApplication
import com.welrovan.SubApplication

/**
 * Creating it starts the messenger side of the app: SubApplication's start-up runs with the
 * application context.
 */
class Bootstrap {
    init {
        SubApplication.getInstance().onCreate(WeatherApplication.app)
    }
}
