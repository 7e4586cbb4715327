package i;

import java.io.IOException;

import javax.annotation.Nullable;

public class a0 extends d0 {
    public final u a;
    public final j.i_2 b;

    /**
     * The content type may be null, as the nullable accessor allows.
     */
    public a0(u contentType, j.i_2 content) {
        super();
        this.a = contentType;
        this.b = content;
    }

    @Override
    public long a() throws IOException {
        // Length comes from the content itself, so it matches what is written.
        return this.b.l();
    }

    @Override
    @Nullable
    public u b() {
        return this.a;
    }

    @Override
    public void d(j.g_2 sink) throws IOException {
        sink.h(this.b);
    }
}
