package app.dashboard.device;

public final class SpinnerState {

    private final app.dashboard.device.DeviceFragment state;

    public SpinnerState(DeviceFragment state) {
        this.state = state;
    }
}
