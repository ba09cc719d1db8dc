package com.priberio.database.sqlite;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * One table: its name and its column definitions. Every table gets an "_id" primary key first.
 */
public class EntrySchema {
    private final String tableName;
    private final String[] columnDefinitions;

    /**
     * @param columnDefinitions each "name TYPE", e.g. "ap_mac TEXT"
     */
    public EntrySchema(String tableName, String... columnDefinitions) {
        this.tableName = tableName;
        this.columnDefinitions = columnDefinitions;
    }

    public String getTableName() {
        return tableName;
    }

    public void createTables(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (String column : columnDefinitions) {
            sql.append(", ").append(column);
        }
        db.execSQL(sql.append(")").toString());
    }

    public void dropTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
    }
}
