// Stand-in for com.dantsu.escposprinter.exceptions.EscPosBarcodeException (ESC/POS thermal printer
// library, not served by the registry): a barcode that can't be printed.
package com.dantsu.escposprinter.exceptions;

public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String errorMessage) {
        super(errorMessage);
    }
}
