// Stand-in for com.dantsu.escposprinter.EscPosPrinter (ESC/POS thermal printer library, not served
// by the registry): sends the text of a formatted receipt, its [L]/[C]/[R] and <tag> marks left
// out, to the printer connection as plain lines followed by a paper cut.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.dantsu.escposprinter.exceptions.EscPosEncodingException;
import com.dantsu.escposprinter.exceptions.EscPosParserException;

import java.nio.charset.StandardCharsets;

public class EscPosPrinter extends EscPosPrinterSize {

    private static final byte[] CUT_PAPER = {0x1D, 0x56, 0x01};

    private DeviceConnection printerConnection;

    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM,
                         int printerNbrCharactersPerLine) throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (printerConnection != null) {
            printerConnection.connect();
        }
        this.printerConnection = printerConnection;
    }

    public EscPosPrinter printFormattedTextAndCut(String text) throws EscPosConnectionException,
            EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        if (this.printerConnection == null || !this.printerConnection.isConnected()) {
            throw new EscPosConnectionException("Unable to connect to the printer.");
        }
        // Unlike the library, which turns these marks into alignment, styles, images and barcodes
        // and wraps columns to the characters per line, this stub only drops the marks and keeps
        // any text inside tags.
        String plain = text.replaceAll("\\[[LCR]\\]", "").replaceAll("<[^>]*>", "");
        this.printerConnection.write(plain.getBytes(StandardCharsets.UTF_8));
        this.printerConnection.write(new byte[]{'\n', '\n', '\n'});
        this.printerConnection.write(CUT_PAPER);
        this.printerConnection.send();
        return this;
    }

    public void disconnectPrinter() {
        if (this.printerConnection != null) {
            this.printerConnection.disconnect();
            this.printerConnection = null;
        }
    }
}
