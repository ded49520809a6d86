package app.data;

import android.content.Context;

import database.DatabaseWrapper;
import database.DatabaseHelper;
import database.DataModel;

/**
 * The app's data model, made by the app holder: the messaging database of this process.
 */
public class DataModelImpl extends DataModel {

    public final Context context;

    public DataModelImpl(Context context) {
        this.context = context;
    }

    @Override
    public void initialize() {
        getDatabase();
    }

    @Override
    public DatabaseWrapper getDatabase() {
        return DatabaseHelper.getInstance(context).getDatabase();
    }
}
