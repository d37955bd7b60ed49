// Stand-in for com.dantsu.escposprinter.connection.DeviceConnection (ESC/POS thermal printer
// library, not served by the registry): a printer link that collects bytes and sends them at once.
package com.dantsu.escposprinter.connection;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;

public abstract class DeviceConnection {

    protected OutputStream outputStream;
    protected byte[] data = new byte[0];

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        return this.outputStream != null;
    }

    public void write(byte[] bytes) {
        byte[] joined = new byte[this.data.length + bytes.length];
        System.arraycopy(this.data, 0, joined, 0, this.data.length);
        System.arraycopy(bytes, 0, joined, this.data.length, bytes.length);
        this.data = joined;
    }

    public void send() throws EscPosConnectionException {
        if (!this.isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device.");
        }
        try {
            this.outputStream.write(this.data);
            this.outputStream.flush();
            // Unlike the library, which pauses after flushing for a time that grows with the data
            // length, this stub returns at once.
            this.data = new byte[0];
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        }
    }
}
