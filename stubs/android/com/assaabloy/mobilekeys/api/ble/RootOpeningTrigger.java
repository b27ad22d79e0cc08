/* Stand-in for the mobile-keys SDK, which no registry serves: only the members the project calls. */
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ble.BaseGattConnector;
import app.ble.BleDevice;
import app.ble.DeviceFilter;
import app.ble.DeviceScanner;
import app.ble.ScanListener;

/** Holds the opening triggers, tells them what the scanner sees and opens the readers they pick. */
public final class RootOpeningTrigger implements ScanListener {
    private final List<OpeningTrigger> triggers = new CopyOnWriteArrayList<>();
    private final DeviceFilter filter;
    private volatile DeviceScanner<Reader> scanner;
    private volatile BaseGattConnector connector;

    RootOpeningTrigger(DeviceFilter filter) {
        this.filter = filter;
    }

    public void add(OpeningTrigger trigger) {
        triggers.add(trigger);
        trigger.attach(this);
    }

    public void remove(OpeningTrigger trigger) {
        triggers.remove(trigger);
        trigger.attach(null);
    }

    public void setScanner(DeviceScanner<Reader> scanner) {
        this.scanner = scanner;
    }

    public void setConnector(BaseGattConnector connector) {
        this.connector = connector;
    }

    public List<Reader> listReaders() {
        DeviceScanner<Reader> current = scanner;
        if (current == null) {
            return Collections.emptyList();
        }
        List<Reader> readers = new ArrayList<>();
        for (Reader reader : current.getDevices()) {
            if (filter.accept(reader)) {
                readers.add(reader);
            }
        }
        return readers;
    }

    public void openReader(Reader reader, OpeningType openingType) {
        connector.open(reader, openingType);
    }

    @Override
    public void onDeviceFound(BleDevice device) {
        onDeviceUpdated(device);
    }

    @Override
    public void onDeviceUpdated(BleDevice device) {
        Reader reader = (Reader) device;
        if (filter.accept(reader)) {
            for (OpeningTrigger trigger : triggers) {
                trigger.onReaderUpdate(reader);
            }
        }
    }

    @Override
    public void onDeviceLost(BleDevice device) {
        for (OpeningTrigger trigger : triggers) {
            trigger.onReaderLost((Reader) device);
        }
    }
}
