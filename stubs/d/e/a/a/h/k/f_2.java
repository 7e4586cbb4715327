// Stand-in for DBFlow's DatabaseHelperListener (com.raizlabs.android.dbflow.structure.database): told
// when the open helper creates the database.
package d.e.a.a.h.k;

/**
 * Only onCreate here; DBFlow's listener also has onOpen and onUpgrade.
 */
public interface f_2 {

    /**
     * Called once the tables of a new database exist, in the transaction that creates them.
     */
    void onCreate(h_2 database);
}
