package i;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;

public class b0 extends d0 {
    public final MediaType a;
    public final int b;
    public final byte[] c;
    public final int d;

    /**
     * The size reported in the length method must equal the number of bytes written, counted from
     * offset.
     */
    public b0(MediaType contentType, int byteCount, byte[] content, int offset) {
        super();
        this.a = contentType;
        this.b = byteCount;
        this.c = content;
        this.d = offset;
    }

    @Override
    public long a() {
        return (long)this.b;
    }

    @Override
    @Nullable
    public MediaType b() {
        return this.a;
    }

    @Override
    public void d(BufferedSink sink) throws IOException {
        // Writes exactly byteCount bytes starting at offset, never the whole array.
        sink.write(this.c, this.d, this.b);
    }
}
