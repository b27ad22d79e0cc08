package app.ble;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.assaabloy.mobilekeys.api.ble.ScanMode;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceScanner<T extends BleDevice> {
   private final Logger logger;
   private final Map<String, T> devices;
   private final DeviceStore<T> store;
   private final DeviceCleaner<?> cleaner;
   private final ScannerConfig config;
   private final ScanListener listener;
   private final ScanController scanController;
   private final AdvertisementData advertisementData;
   // Devices created with an active scan mode; decides between active and passive scanning.
   private int activeCount;

   public DeviceScanner(
      ScannerConfig config, ScanScheduler scheduler, ScanListener listener, ScanController scanController
   ) {
      Intrinsics.checkParameterIsNotNull(config, StringCodec.decode("", '5', '%', '\0'));
      Intrinsics.checkParameterIsNotNull(scheduler, StringCodec.decode("", 'q', '\u00ad', '\u0003'));
      Intrinsics.checkParameterIsNotNull(listener, StringCodec.decode("", 'X', '\u0001', '\u0003'));
      Intrinsics.checkParameterIsNotNull(scanController, StringCodec.decodeShort("", '\u00c4', '\u0001'));
      this.config = config;
      this.listener = listener;
      this.scanController = scanController;
      Logger logger = LoggerFactory.getLogger(DeviceScanner.class);
      if (logger == null) {
         Intrinsics.throwNpe();
      }

      this.logger = logger;
      Map<String, T> devices = Collections.synchronizedMap(new LinkedHashMap<>());
      Intrinsics.checkExpressionValueIsNotNull(devices, StringCodec.decode("", '\u00cf', '\u008f', '\u0003'));
      this.devices = devices;
      StoreListener storeListener = new StoreListener(this);
      this.store = new DeviceStore<>(this.devices, storeListener);
      long scanCleanupInterval = this.config.scanCleanupInterval();
      this.cleaner = new DeviceCleaner<>(scheduler, this.store, scanCleanupInterval);
      this.advertisementData = new AdvertisementData(this.config.defaultAdvertisementVendorData());
   }

   public abstract T createDevice(String address, AdvertisementInfo info);

   private final boolean hasDevices() {
      return !this.devices.isEmpty();
   }

   public abstract T decorateDevice(T device);

   private final List<T> devicesList() {
      synchronized (this.devices) {
         return CollectionsKt.sortedWith(this.devices.values(), new DeviceComparator<>());
      }
   }

   // Static accessors to the scanner's private state.
   public static final ScanListener listenerOf(DeviceScanner<?> scanner) {
      return scanner.listener;
   }

   public static final void setActiveCount(DeviceScanner<?> scanner, int activeCount) {
      scanner.activeCount = activeCount;
   }

   public static final Logger loggerOf(DeviceScanner<?> scanner) {
      return scanner.logger;
   }

   public static final ScanController scanControllerOf(DeviceScanner<?> scanner) {
      return scanner.scanController;
   }

   public static final int activeCountOf(DeviceScanner<?> scanner) {
      return scanner.activeCount;
   }

   public final T findByAddress(String address) {
      Intrinsics.checkParameterIsNotNull(address, StringCodec.decodeShort("", '\u008f', '\u0001'));
      synchronized (this.devices) {
         Iterator<T> iterator = this.devices.values().iterator();

         Object device;
         while(true) {
            if (iterator.hasNext()) {
               device = iterator.next();
               if (!StringsKt.equals(((BleDevice)device).address(), address, true)) {
                  continue;
               }
            } else {
               device = null;
            }

            return (T) device;
         }
      }
   }

   public void startScanning() {
      this.cleaner.restartTimer();
      this.triggerCleanup();
   }

   public void clearDevices() {
      this.devices.clear();
      this.activeCount = 0;
   }

   public final List<T> getDevices() {
      return this.devicesList();
   }

   public void stopScanning() {
      this.cleaner.restartTimer();
   }

   public final T onScanResult(ScanResult result) {
      Intrinsics.checkParameterIsNotNull(result, StringCodec.decode("", '\u0001', '\u0095', '\u0001'));
      boolean wasEmpty = this.devices.isEmpty();
      String address = result.getAddress();
      AdvertisementInfo info = this.advertisementData.parse(result.getRawData());
      Map<String, T> devices = this.devices;
      Intrinsics.checkExpressionValueIsNotNull(devices, StringCodec.decodeShort("", '8', '\0'));
      Object device = devices.get(address);
      boolean isNew;
      if (device == null) {
         Intrinsics.checkExpressionValueIsNotNull(address, StringCodec.decodeShort("", '#', '\0'));
         Intrinsics.checkExpressionValueIsNotNull(info, StringCodec.decodeShort("", '\u00f9', '\u0003'));
         T created = this.createDevice(address, info);
         device = created;
         ScanMode scanMode = created.status().scanMode();
         Intrinsics.checkExpressionValueIsNotNull(scanMode, StringCodec.decode("", '\u0014', '\u0089', '\u0001'));
         if (scanMode.isActive()) {
            this.activeCount++;
         }
         devices.put(address, created);
         isNew = true;
      } else {
         isNew = false;
      }

      BleDevice bleDevice = (BleDevice)device;
      bleDevice.update(result, info, this.config.rssiSensitivity());
      if (wasEmpty) {
         this.scanController.onFirstDevice();
      }

      if (this.activeCount > 0) {
         this.scanController.startActiveScan();
      } else {
         this.scanController.startPassiveScan();
      }

      Intrinsics.checkExpressionValueIsNotNull(bleDevice, StringCodec.decode("", '\u001f', '\u008b', '\u0003'));
      T decorated = this.decorateDevice((T) bleDevice);
      if (isNew) {
         this.listener.onDeviceFound(decorated);
      } else {
         this.listener.onDeviceUpdated(decorated);
      }

      return decorated;
   }

   // The device as it leaves range, decorated like every device the listener is given.
   public final T expire(BleDevice device) {
      return this.decorateDevice((T) device);
   }

   public final void removeExpired(long now) {
      boolean wasEmpty = this.devices.isEmpty();
      long cutoff = now - this.config.scanTimeout();
      synchronized (this.devices) {
         CollectionsKt.removeAll(this.devices.entrySet(), new ExpiredEntryPredicate(this, cutoff));
      }
      if (this.devices.isEmpty() && !wasEmpty) {
         this.scanController.stopScan();
      }

   }

   private final void triggerCleanup() {
      this.cleaner.cleanNow();
   }
}
