/*
 * Holds what one print job needs: the printer size settings from EscPosPrinterSize, a connection
 * that may be null, and the ordered texts to print. The text setters return this, so calls can be
 * chained onto a new instance.
 */
package com.solrolix.myhelper.printer.asyc;

import com.dantsu.escposprinter.EscPosPrinterSize;
import com.dantsu.escposprinter.connection.DeviceConnection;

public class AsyncEscPosPrinter extends EscPosPrinterSize {

    private DeviceConnection printerConnection;
    /**
     * Starts empty rather than null, so addTextToPrint can copy from it right away.
     */
    private String[] textsToPrint = new String[0];

    public AsyncEscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.printerConnection = printerConnection;
    }

    public DeviceConnection getPrinterConnection() {
        return this.printerConnection;
    }

    public AsyncEscPosPrinter setTextsToPrint(String[] textsToPrint) {
        // Keeps the caller's array itself, so later changes to that array show up here.
        this.textsToPrint = textsToPrint;
        return this;
    }

    public AsyncEscPosPrinter addTextToPrint(String textToPrint) {
        // Grows by one slot on each call: with two texts, a three-slot array gets copies at
        // indexes 0 and 1 and the new text at index 2.
        String[] tmpTextsToPrint = new String[this.textsToPrint.length + 1];
        System.arraycopy(this.textsToPrint, 0, tmpTextsToPrint, 0, this.textsToPrint.length);
        tmpTextsToPrint[this.textsToPrint.length] = textToPrint;
        this.textsToPrint = tmpTextsToPrint;
        return this;
    }

    public String[] getTextsToPrint() {
        // Returns the internal array itself, not a copy.
        return this.textsToPrint;
    }
}
