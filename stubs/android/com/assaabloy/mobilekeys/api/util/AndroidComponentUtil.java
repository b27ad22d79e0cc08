/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public final class AndroidComponentUtil {
    private AndroidComponentUtil() {
    }

    public static void toggleComponent(Context context, Class<?> component, boolean enable) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enable ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    /** Whether the service is enabled; left at its default, as the manifest declares it. */
    public static boolean isComponentEnabled(Context context, Class<?> component) {
        ComponentName name = new ComponentName(context, component);
        int state = context.getPackageManager().getComponentEnabledSetting(name);
        if (state != PackageManager.COMPONENT_ENABLED_STATE_DEFAULT) {
            return state == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
        }
        try {
            return context.getPackageManager().getServiceInfo(name, PackageManager.MATCH_DISABLED_COMPONENTS).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, Class<?> service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> running = manager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : running) {
            if (service.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
