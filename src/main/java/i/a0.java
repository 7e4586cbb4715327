package i;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

public class a0 extends d0 {
    public final MediaType a;
    public final ByteString b;

    /**
     * The content type may be null, as the nullable accessor allows.
     */
    public a0(MediaType contentType, ByteString content) {
        super();
        this.a = contentType;
        this.b = content;
    }

    @Override
    public long a() throws IOException {
        // Length comes from the content itself, so it matches what is written.
        return this.b.size();
    }

    @Override
    @Nullable
    public MediaType b() {
        return this.a;
    }

    @Override
    public void d(BufferedSink sink) throws IOException {
        sink.write(this.b);
    }
}
