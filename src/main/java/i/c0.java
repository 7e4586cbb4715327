package i;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class c0 extends d0 {
    public final MediaType a;
    public final File b;

    public c0(MediaType contentType, File file) {
        super();
        this.a = contentType;
        this.b = file;
    }

    @Override
    public long a() {
        // File.length() returns 0 for a missing file, so the reported size can be 0 even when
        // writing then fails.
        return this.b.length();
    }

    @Override
    @Nullable
    public MediaType b() {
        return this.a;
    }

    @Override
    public void d(BufferedSink sink) throws IOException {
        Source source = null;

        try {
            File file = this.b;
            Logger logger = Logger.getLogger(Okio.class.getName());
            // A null file is rejected before any stream is opened.
            if (file == null) {
                throw new IllegalArgumentException("file == null");
            }
            source = Okio.source(new FileInputStream(file));
            sink.writeAll(source);
        } finally {
            // Runs whether or not writing succeeds; if opening the file failed, source is still
            // null here.
            Util.closeQuietly(source);
        }

    }
}
