// Stand-in for DBFlow's TypeConverter (com.raizlabs.android.dbflow.converter): a = model value to
// database value, c = database value to model value.
package d.e.a.a.c;

public abstract class h_2<DataClass, ModelClass> {

    public abstract DataClass a(ModelClass model);

    public abstract ModelClass c(DataClass data);
}
