/*
 * Receives either the resulting File or the Exception from a file-producing operation.
 */
package pdf.app.library;

import java.io.File;

public interface Callback {
    void onSuccess( File file );
    void onError( Exception e );
}
