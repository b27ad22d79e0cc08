package app.ble;

import i.g.b_2;
import i.g.c_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.d0.m;
import kotlin.i0.d.l_2;

public abstract class DeviceScanner<T extends BleDevice> {
   private final b_2 deviceClass;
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
      l_2.f(config, StringCodec.decode("", '5', '%', '\0'));
      l_2.f(scheduler, StringCodec.decode("", 'q', '\u00ad', '\u0003'));
      l_2.f(listener, StringCodec.decode("", 'X', '\u0001', '\u0003'));
      l_2.f(scanController, StringCodec.decodeShort("", '\u00c4', '\u0001'));
      this.config = config;
      this.listener = listener;
      this.scanController = scanController;
      b_2 deviceClass = c_2.i(DeviceScanner.class);
      if (deviceClass == null) {
         l_2.n();
      }

      this.deviceClass = deviceClass;
      Map<String, T> devices = Collections.synchronizedMap(new LinkedHashMap<>());
      l_2.b(devices, StringCodec.decode("", '\u00cf', '\u008f', '\u0003'));
      this.devices = devices;
      StoreListener storeListener = new StoreListener(this);
      this.store = new DeviceStore<>(this.devices, storeListener);
      long scanCleanupInterval = this.config.scanCleanupInterval();
      this.cleaner = new DeviceCleaner<>(scheduler, this.store, scanCleanupInterval);
      this.advertisementData = new AdvertisementData(this.config.defaultAdvertisementVendorData());
   }

   public abstract T createDevice(String address, AdvertisementInfo info);

   private final boolean hasDevices() {
      return this.devices.isEmpty() ^ true;
   }

   public abstract T decorateDevice(T device);

   private final List<T> devicesList() {
      return m.t0(this.devices.values(), new DeviceComparator<>());
   }

   // Static accessors to the scanner's private state.
   public static final ScanListener listenerOf(DeviceScanner<?> scanner) {
      return scanner.listener;
   }

   public static final void setActiveCount(DeviceScanner<?> scanner, int activeCount) {
      scanner.activeCount = activeCount;
   }

   public static final b_2 deviceClassOf(DeviceScanner<?> scanner) {
      return scanner.deviceClass;
   }

   public static final ScanController scanControllerOf(DeviceScanner<?> scanner) {
      return scanner.scanController;
   }

   public static final int activeCountOf(DeviceScanner<?> scanner) {
      return scanner.activeCount;
   }

   public final T findByAddress(String address) {
      l_2.f(address, StringCodec.decodeShort("", '\u008f', '\u0001'));
      Iterator<T> iterator = this.devices.values().iterator();

      Object device;
      while(true) {
         if (iterator.hasNext()) {
            device = iterator.next();
            if (!kotlin.n0.l_2.n(((BleDevice)device).address(), address, true)) {
               continue;
            }
         } else {
            device = null;
         }

         return (T) device;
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
      l_2.f(result, StringCodec.decode("", '\u0001', '\u0095', '\u0001'));
      boolean wasEmpty = this.devices.isEmpty();
      String address = result.getAddress();
      AdvertisementInfo info = this.advertisementData.parse(result.getRawData());
      Map<String, T> devices = this.devices;
      l_2.b(devices, StringCodec.decodeShort("", '8', '\0'));
      Object device = devices.get(address);
      boolean isNew;
      if (device == null) {
         l_2.b(address, StringCodec.decodeShort("", '#', '\0'));
         l_2.b(info, StringCodec.decodeShort("", '\u00f9', '\u0003'));
         T created = this.createDevice(address, info);
         device = created;
         ScanMode scanMode = created.status().scanMode();
         l_2.b(scanMode, StringCodec.decode("", '\u0014', '\u0089', '\u0001'));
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

      l_2.b(bleDevice, StringCodec.decode("", '\u001f', '\u008b', '\u0003'));
      T decorated = this.decorateDevice((T) bleDevice);
      if (isNew) {
         this.listener.onDeviceFound(decorated);
      } else {
         this.listener.onDeviceUpdated(decorated);
      }

      return decorated;
   }

   public final void removeExpired(long now) {
      boolean wasEmpty = this.devices.isEmpty();
      long cutoff = now - this.config.scanTimeout();
      m.A(this.devices.entrySet(), new ExpiredDevicePredicate(this, cutoff));
      if (this.devices.isEmpty() && !wasEmpty) {
         this.scanController.stopScan();
      }

   }

   private final void triggerCleanup() {
      this.cleaner.cleanNow();
   }
}
