package i;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.logging.Logger;

import javax.annotation.Nullable;

public class c0 extends d0 {
    public final u a;
    public final File b;

    public c0(u contentType, File file) {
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
    public u b() {
        return this.a;
    }

    @Override
    public void d(j.g_2 sink) throws IOException {
        j.x source = null;

        try {
            File file = this.b;
            Logger logger = j.p.a_4;
            // A null file is rejected before any stream is opened.
            if (file == null) {
                throw new IllegalArgumentException("file == null");
            }
            source = j.p.c(new FileInputStream(file), new j.y());
            sink.l(source);
        } finally {
            // Runs whether or not writing succeeds; if opening the file failed, source is still
            // null here.
            i.j0.c_2.f(source);
        }

    }
}
