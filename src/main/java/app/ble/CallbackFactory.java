/*
 * Builds a request whose execute runs the queued tasks in order and always reports DONE once the
 * queue is empty.
 */
package app.ble;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;

import java.util.List;
import java.util.Queue;

/** Makes the startup request that finishes the server work earlier transactions left pending. */
public class CallbackFactory {
    public Request createTask(MobileKeysCallback callback, Transport transport, EndpointContext context, DeviceInfo deviceInfo,
                              final Queue<Task> pendingTasks, List<ApplicationProperty> properties) {
        return new Request(callback) {
            @Override
            public ConnectionResult execute() {
                // Each task is peeked, run and only then removed. A task that throws stays at the
                // head of the queue, and the exception ends execute.
                for (Task task; (task = pendingTasks.peek()) != null; ) {
                    task.run();
                    pendingTasks.remove(task);
                }
                return ConnectionResult.DONE;
            }
        };
    }
}
