package app.ble;

import java.util.Map;

import com.assaabloy.mobilekeys.api.ble.ScanMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiredEntryPredicate
extends Lambda
implements Function1
{
    public final DeviceScanner<?> $registry;
    public final long $threshold;

    public final boolean evictIfExpired(Map.Entry entry)
    {
        Intrinsics.checkParameterIsNotNull(entry, StringDecoder.decode("", '\u00bf', '\u0003'));
        BleDevice record = (BleDevice) entry.getValue();
        Intrinsics.checkExpressionValueIsNotNull(record, StringDecoder.decodeKeyed("", '\u008d', '\u00ce', '\0'));
        if (this.$threshold > record.status().lastSeen())
        {
            DeviceScanner.deviceClassOf(this.$registry);
            ScanMode mode = record.status().scanMode();
            Intrinsics.checkExpressionValueIsNotNull(mode, StringDecoder.decode("", '\u0097', '\0'));
            if (mode.isActive())
            {
                DeviceScanner.setActiveCount(this.$registry, DeviceScanner.activeCountOf(this.$registry) - 1);
                if (DeviceScanner.activeCountOf(this.$registry) <= 0)
                {
                    DeviceScanner.deviceClassOf(this.$registry);
                    DeviceScanner.scanControllerOf(this.$registry).stopScan();
                }
            }
            BleDevice updated = this.$registry.expire(record);
            DeviceScanner.listenerOf(this.$registry).onDeviceLost(updated);
            return true;
        }
        return false;
    }

    @Override
    public final Object invoke(Object object)
    {
        return evictIfExpired((Map.Entry) object);
    }

    public ExpiredEntryPredicate(DeviceScanner<?> registry, long threshold)
    {
        super(1);
        this.$registry = registry;
        this.$threshold = threshold;
    }
}
