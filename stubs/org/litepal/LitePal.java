// Stand-in for the LitePal ORM (not served by the registry): one SQLite file, a table per model class with a column per public field.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {

    public static Context context;
    public static SQLiteDatabase database;

    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field);
            }
        }
        return fields;
    }

    /** The model's table, created on first use. */
    public static String table(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(modelClass)) {
            Class<?> type = field.getType();
            boolean number = type == int.class || type == long.class || type == boolean.class;
            sql.append(", ").append(field.getName()).append(number ? " INTEGER" : " TEXT");
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                sql.append(" UNIQUE");
            }
        }
        getDatabase().execSQL(sql.append(")").toString());
        return table;
    }

    public static String[] args(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(table(modelClass), conditions.length > 0 ? conditions[0] : null, args(conditions));
    }

    public static ContentValues values(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = field.get(model);
            values.put(field.getName(), value == null ? null
                    : value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
        }
        return values;
    }

    public static class FluentQuery {
        public final String[] conditions;

        public FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> modelClass) {
            List<T> rows = new ArrayList<>();
            try (Cursor cursor = getDatabase().query(table(modelClass), null,
                    conditions.length > 0 ? conditions[0] : null, args(conditions), null, null, null)) {
                while (cursor.moveToNext()) {
                    T row = modelClass.getDeclaredConstructor().newInstance();
                    for (Field field : columns(modelClass)) {
                        int index = cursor.getColumnIndex(field.getName());
                        Class<?> type = field.getType();
                        if (cursor.isNull(index)) {
                            continue;
                        } else if (type == int.class) {
                            field.setInt(row, cursor.getInt(index));
                        } else if (type == long.class) {
                            field.setLong(row, cursor.getLong(index));
                        } else if (type == boolean.class) {
                            field.setBoolean(row, cursor.getInt(index) != 0);
                        } else {
                            field.set(row, cursor.getString(index));
                        }
                    }
                    rows.add(row);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return rows;
        }
    }
}
