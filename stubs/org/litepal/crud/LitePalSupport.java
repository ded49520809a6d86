// Stand-in for LitePal's model base class (LitePal is not served by the registry): rows are written through the LitePal stand-in.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

public class LitePalSupport {

    /** Updates the rows the conditions match, or inserts this one when none does. */
    public boolean saveOrUpdate(String... conditions) {
        try {
            ContentValues values = LitePal.values(this);
            String table = LitePal.table(getClass());
            if (conditions.length > 0
                    && LitePal.getDatabase().update(table, values, conditions[0], LitePal.args(conditions)) > 0) {
                return true;
            }
            return LitePal.getDatabase().insert(table, null, values) != -1;
        } catch (IllegalAccessException e) {
            return false;
        }
    }
}
