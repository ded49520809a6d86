package events;

/** Posted when the temperature unit has been switched. */
public class TemperatureUnitConvertEvent {
}
