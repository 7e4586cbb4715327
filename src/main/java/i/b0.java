/*
 * Request body over a slice of a byte array; d0.create builds one over a whole array.
 */
package i;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;

public class b0 extends d0 {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public b0(MediaType contentType, int byteCount, byte[] content, int offset) {
        super();
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        // The length is the slice size, not the array size.
        return this.byteCount;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes byteCount bytes starting at offset; e.g. a 10-byte array with offset 2 and count
        // 5 sends bytes 2 through 6.
        sink.write(this.content, this.offset, this.byteCount);
    }
}
