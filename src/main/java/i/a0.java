/*
 * Request body backed by a ByteString: its length is the ByteString size, and writing sends the
 * whole content to the sink in one call.
 */
package i;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okio.BufferedSink;
import okio.ByteString;

public class a0 extends d0 {
    public final MediaType contentType;
    public final ByteString content;

    public a0(MediaType contentType, ByteString content) {
        super();
        this.contentType = contentType;
        this.content = content;
    }

    @Override
    public long contentLength() throws IOException {
        return this.content.size();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return this.contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The same bytes are sent each time this is called, since writing does not consume the
        // ByteString.
        sink.write(this.content);
    }
}
