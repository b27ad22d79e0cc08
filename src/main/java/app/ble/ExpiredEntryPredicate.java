package app.ble;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiredEntryPredicate
extends Lambda
implements Function1
{
    public final DeviceRegistry $registry;
    public final long $threshold;

    public final boolean evictIfExpired(Map.Entry entry)
    {
        Intrinsics.checkParameterIsNotNull(entry, StringDecoder.decode("", '\u00bf', '\u0003'));
        DeviceRecord record = (DeviceRecord) entry.getValue();
        Intrinsics.checkExpressionValueIsNotNull(record, StringDecoder.decodeKeyed("", '\u008d', '\u00ce', '\0'));
        if (this.$threshold > record.getState().getLastSeen())
        {
            DeviceRegistry.accessLogger(this.$registry);
            DeviceMode mode = record.getDescriptor().getMode();
            Intrinsics.checkExpressionValueIsNotNull(mode, StringDecoder.decode("", '\u0097', '\0'));
            if (mode.isCounted())
            {
                DeviceRegistry.setPendingCount(this.$registry, DeviceRegistry.getPendingCount(this.$registry) - 1);
                if (DeviceRegistry.getPendingCount(this.$registry) <= 0)
                {
                    DeviceRegistry.accessLogger(this.$registry);
                    DeviceRegistry.getScanner(this.$registry).stop();
                }
            }
            DeviceRecord updated = this.$registry.expire(record);
            DeviceRegistry.getListener(this.$registry).dispatch(updated);
            return true;
        }
        return false;
    }

    @Override
    public final Object invoke(Object object)
    {
        return evictIfExpired((Map.Entry) object);
    }

    public ExpiredEntryPredicate(DeviceRegistry registry, long threshold)
    {
        this.$registry = registry;
        this.$threshold = threshold;
        super(1);
    }
}
