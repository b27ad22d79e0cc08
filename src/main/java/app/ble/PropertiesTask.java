package app.ble;

import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;

import java.util.HashMap;
import java.util.Map;

/** Reports the application properties of the endpoint to the credential server. */
public class PropertiesTask extends Request implements Task {
    private final Transport transport;
    private final EndpointContext context;
    private final ApplicationProperty[] properties;

    public PropertiesTask(Transport transport, MobileKeysCallback callback, EndpointContext context, ApplicationProperty[] properties) {
        super(callback);
        this.transport = transport;
        this.context = context;
        this.properties = properties;
    }

    @Override
    public ConnectionResult execute() {
        run();
        return ConnectionResult.DONE;
    }

    @Override
    public void run() {
        if (properties == null || properties.length == 0) {
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (ApplicationProperty property : properties) {
            form.put(property.getName(), property.getValue());
        }
        form.put("seosId", context.getEndpoint().getSeosId());
        transport.post(context.getEndpoint().getDirectDownloadURL() + "/properties", form);
    }
}
