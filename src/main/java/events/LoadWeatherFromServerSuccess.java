package events;

/** Posted when weather data has been loaded from the server. */
public class LoadWeatherFromServerSuccess {
    public final int type;

    public LoadWeatherFromServerSuccess(int type) {
        this.type = type;
    }
}
