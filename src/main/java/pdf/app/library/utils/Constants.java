/*
 * Holds a splash delay and PDF paths under external storage.
 */
package pdf.app.library.utils;

import android.os.Environment;

public class Constants {

    /**
     * In milliseconds, so two seconds.
     */
    public static final long SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * Ends with a slash so file names append directly.
     */
    public static final String PDF_FILE_PATH = Environment.getExternalStorageDirectory().toString() + "/PDF/";
    public static final String FILEPATH = PDF_FILE_PATH + "sample.pdf";
    public static final String EXTENSIONADDER = ".pdf";
}
