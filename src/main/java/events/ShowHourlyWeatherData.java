package events;

/** Posted when the hourly forecast is shown or hidden. */
public class ShowHourlyWeatherData {
    public final boolean show;

    public ShowHourlyWeatherData(boolean show) {
        this.show = show;
    }
}
