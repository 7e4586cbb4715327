// Stand-in for DBFlow's DatabaseHolder (com.raizlabs.android.dbflow.config.DatabaseHolder): the type
// converters, the databases, and which database holds each table. A generated holder fills it;
// FlowManager.b merges every loaded holder.
package d.e.a.a.b;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.e.a.a.c.h_2;

public class d_2 {

    protected final Map<Class<?>, h_2> typeConverters = new HashMap<>();

    private final Map<Class<?>, DatabaseDefinition> databaseForTable = new HashMap<>();

    private final List<DatabaseDefinition> databaseDefinitions = new ArrayList<>();

    public h_2 getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        return databaseDefinitions;
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseForTable.get(table);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition definition) {
        databaseForTable.put(table, definition);
        if (!databaseDefinitions.contains(definition)) {
            databaseDefinitions.add(definition);
        }
    }

    public void add(d_2 holder) {
        typeConverters.putAll(holder.typeConverters);
        for (Map.Entry<Class<?>, DatabaseDefinition> entry : holder.databaseForTable.entrySet()) {
            putDatabaseForTable(entry.getKey(), entry.getValue());
        }
    }
}
