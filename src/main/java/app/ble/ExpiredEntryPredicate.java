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
    public final DeviceScanner<?> scanner;
    public final long threshold;

    public final boolean evictIfExpired(Map.Entry entry)
    {
        Intrinsics.checkParameterIsNotNull(entry, StringDecoder.decode("", '\u00bf', '\u0003'));
        BleDevice record = (BleDevice) entry.getValue();
        Intrinsics.checkExpressionValueIsNotNull(record, StringDecoder.decodeKeyed("", '\u008d', '\u00ce', '\0'));
        if (this.threshold > record.status().lastSeen())
        {
            DeviceScanner.loggerOf(this.scanner);
            ScanMode mode = record.status().scanMode();
            Intrinsics.checkExpressionValueIsNotNull(mode, StringDecoder.decode("", '\u0097', '\0'));
            if (mode.isActive())
            {
                DeviceScanner.setActiveCount(this.scanner, DeviceScanner.activeCountOf(this.scanner) - 1);
                if (DeviceScanner.activeCountOf(this.scanner) <= 0)
                {
                    DeviceScanner.loggerOf(this.scanner);
                    DeviceScanner.scanControllerOf(this.scanner).stopScan();
                }
            }
            BleDevice updated = this.scanner.expire(record);
            DeviceScanner.listenerOf(this.scanner).onDeviceLost(updated);
            return true;
        }
        return false;
    }

    @Override
    public final Object invoke(Object object)
    {
        return evictIfExpired((Map.Entry) object);
    }

    public ExpiredEntryPredicate(DeviceScanner<?> scanner, long threshold)
    {
        super(1);
        this.scanner = scanner;
        this.threshold = threshold;
    }
}
