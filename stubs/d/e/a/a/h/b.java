// Stand-in for DBFlow's BaseModel (com.raizlabs.android.dbflow.structure): the superclass of some
// models; the app calls none of its methods, the tables' adapters do the work.
package d.e.a.a.h;

/**
 * Empty here; DBFlow's BaseModel has save, insert, update, delete and exists.
 */
public class b {
}
