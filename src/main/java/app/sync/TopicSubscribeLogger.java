package app.sync;

import d.d.a.c.k.e_2;

public final class TopicSubscribeLogger implements e_2 {
    public static final TopicSubscribeLogger INSTANCE = new TopicSubscribeLogger();

    @Override
    public final void d(Object obj) {
        // The success result carries no value, so only a message is logged.
        Void voidR = (Void) obj;
        Object[] objArr = new Object[0];
        m.a.a.d_5.f("Subscribed successfully to general topic", objArr);
    }
}
