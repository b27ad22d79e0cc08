package app.ble;

/** Sends the vault's key states to the credential server once, as soon as the device is online. */
public class ReadbackScheduler implements ConnectivityListener {
    private final TaskScheduler taskScheduler;
    private final ConnectivityMonitor connectivityMonitor;
    private final SessionManager sessionManager;
    private boolean pending;
    private boolean waiting;

    public ReadbackScheduler(TaskScheduler taskScheduler, ConnectivityMonitor connectivityMonitor, SessionManager sessionManager) {
        this.taskScheduler = taskScheduler;
        this.connectivityMonitor = connectivityMonitor;
        this.sessionManager = sessionManager;
    }

    public synchronized void schedule() {
        pending = true;
        flush();
    }

    public synchronized void flush() {
        if (!pending) {
            return;
        }
        if (!connectivityMonitor.isOnline()) {
            if (!waiting) {
                connectivityMonitor.start(this);
                waiting = true;
            }
            return;
        }
        if (waiting) {
            connectivityMonitor.stop();
            waiting = false;
        }
        pending = false;
        taskScheduler.submit(new Request(null) {
            @Override
            public ConnectionResult execute() {
                sessionManager.readback();
                return ConnectionResult.DONE;
            }
        });
    }

    @Override
    public void onConnectivityChanged() {
        flush();
    }
}
