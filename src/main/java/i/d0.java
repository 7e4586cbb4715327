/*
 * Base type for the request bodies a0, b0 and c0: subclasses supply the media type and write their
 * bytes, and create wraps a whole byte array.
 */
package i;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.internal.Util;
import okio.BufferedSink;

public abstract class d0 {
    public static d0 create(@Nullable MediaType contentType, byte[] content) {
        int length = content.length;
        Util.checkOffsetAndCount(content.length, 0, length);
        return new b0(contentType, length, content, 0);
    }

    public long contentLength() throws IOException {
        // -1 stands for an unknown length wherever a subclass does not override this.
        return -1L;
    }

    @Nullable
    public abstract MediaType contentType();

    public abstract void writeTo(BufferedSink sink) throws IOException;
}
