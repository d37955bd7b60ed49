// Stand-in for com.dantsu.escposprinter.exceptions.EscPosParserException (ESC/POS thermal printer
// library, not served by the registry): formatted text that can't be read.
package com.dantsu.escposprinter.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String errorMessage) {
        super(errorMessage);
    }
}
