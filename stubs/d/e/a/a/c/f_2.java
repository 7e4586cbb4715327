// Stand-in for DBFlow's DateConverter: a Date is stored as its milliseconds, null as null.
package d.e.a.a.c;

import java.util.Date;

public final class f_2 extends h_2<Long, Date> {

    @Override
    public Long a(Date model) {
        return model == null ? null : model.getTime();
    }

    @Override
    public Date c(Long data) {
        return data == null ? null : new Date(data);
    }
}
