/*
 * Request body that streams a file's contents, reporting File.length() as its size and opening a
 * new input stream on each write.
 */
package i;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class c0 extends d0 {
    public final MediaType contentType;
    public final File file;

    public c0(MediaType contentType, File file) {
        super();
        this.contentType = contentType;
        this.file = file;
    }

    @Override
    public long contentLength() {
        // File.length() returns 0 for a missing file; writeTo would then fail with
        // FileNotFoundException when it opens the stream.
        return this.file.length();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;

        try {
            if (file == null) {
                throw new IllegalArgumentException("file == null");
            }
            source = Okio.source(new FileInputStream(file));
            sink.writeAll(source);
        } finally {
            // The stream is closed whether writeAll finishes or throws.
            Util.closeQuietly(source);
        }

    }
}
