// Stand-in for DBFlow's BooleanConverter: a Boolean is stored as 1 or 0, null as null.
package d.e.a.a.c;

public final class c_2 extends h_2<Integer, Boolean> {

    @Override
    public Integer a(Boolean model) {
        return model == null ? null : model ? 1 : 0;
    }

    @Override
    public Boolean c(Integer data) {
        // Nonzero is true here; DBFlow treats only 1 as true.
        return data == null ? null : data != 0;
    }
}
