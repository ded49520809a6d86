/*
 * Runs work off the main thread with AsyncTask and reports back through callbacks on the main
 * thread. runAsync runs a Runnable and then signals a Completion. queryAsync queries the app
 * database inside a transaction. queryUriAsync queries a content URI through the application
 * ContentResolver. Each task packs its arguments into a positional Object array, which
 * doInBackground unpacks in the same order.
 */
package app.support;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;

import com.welrovan.SubApplication;

import database.DatabaseWrapper;
import database.DataModel;

public class ContentQueries {
	public interface Completion {
		void onComplete();
	}

	public interface QueryCallback {
		void onResult(Cursor cursor);
	}

	public static void runAsync(Runnable runnable) {
		runAsync(runnable,null);
	}

	public static void runAsync(Runnable runnable,Completion completion) {
		// Passes the runnable plus a null second element; doInBackground skips null entries, so
		// only the given runnable runs, and completion, if not null, fires afterwards.
		new RunnableTask(completion).execute(runnable,null);
	}

	public static AsyncTask<Object,Void,Cursor> queryAsync(String table,String[] projection,String selection,String[] selectionArgs,String groupBy,String having,String sortOrder,QueryCallback callback) {
		// The argument order here must match the indexes doInBackground reads, from 0 for the
		// table to 6 for the sort order.
		return new QueryTask(callback).execute(table,projection,selection,selectionArgs,groupBy,having,sortOrder);
	}

	public static void queryUriAsync(Uri uri,String[] projection,String selection,String[] selectionArgs,String sortOrder,QueryCallback callback) {
		new UriQueryTask(callback).execute(uri,projection,selection,selectionArgs,sortOrder);
	}

	public static class RunnableTask extends AsyncTask<Runnable,Void,Void> {
		public final Completion callback;

		public RunnableTask(Completion callback) {
			this.callback = callback;
		}

		@Override
		public Void doInBackground(Runnable... params) {
			for (Runnable param: params) {
				if (param != null) {
					param.run();
				}
			}

			return null;
		}

		@Override
		public void onPostExecute(Void item) {
			super.onPostExecute(item);
			if (callback != null) {
				callback.onComplete();
			}
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
		}
	}

	public static class QueryTask extends AsyncTask<Object,Void,Cursor> {
		public final QueryCallback callback;

		public QueryTask(QueryCallback callback) {
			this.callback = callback;
		}

		@Override
		public Cursor doInBackground(Object... params) {
			// A wrong type or a shorter array throws ClassCastException or
			// ArrayIndexOutOfBoundsException here, before the try block can catch it.
			String table = (String) params[0];
			String[] col = (String[]) params[1];
			String select = (String) params[2];
			String[] selectArgs = (String[]) params[3];
			String group = (String) params[4];
			String having = (String) params[5];
			String order = (String) params[6];

			DatabaseWrapper db = DataModel.getInstance().getDatabase();
			Cursor c = null;
			try{
				// The finally block always ends the transaction; if query or
				// setTransactionSuccessful throws, the exception is only printed, and the callback
				// may get null.
				db.beginTransaction();
				c = db.query(table, col, select, selectArgs, group, having, order);
				db.setTransactionSuccessful();
			}catch (Exception e) {
				e.printStackTrace();
			}finally{
				db.endTransaction();
			}
			// The cursor is not closed here; it passes to the callback as it is, or as null.
			return c;
		}

		@Override
		public void onPostExecute(Cursor item) {
			super.onPostExecute(item);
			// This runs on the main thread, so callbacks may touch views, but they must allow for
			// a null cursor.
			if (callback != null) {
				callback.onResult(item);
			}
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
		}
	}

	public static class UriQueryTask extends AsyncTask<Object,Void,Cursor> {
		public final QueryCallback callback;

		public UriQueryTask(QueryCallback callback) {
			this.callback = callback;
		}

		@Override
		public Cursor doInBackground(Object... params) {
			Uri uri = (Uri) params[0];
			String[] col = (String[]) params[1];
			String select = (String) params[2];
			String[] selectArgs = (String[]) params[3];
			// Indexes follow queryUriAsync: uri, projection, selection, selection arguments, sort
			// order.
			String order = (String) params[4];

			ContentResolver resolver = SubApplication.getAppContext().getContentResolver();
			Cursor c = null;
			try {
				// Any exception from the resolver is printed and swallowed, which leaves c null
				// for the callback.
				c = resolver.query(uri,col,select,selectArgs,order);
			} catch (Exception e) {
				e.printStackTrace();
			}

			return c;
		}

		@Override
		public void onPostExecute(Cursor item) {
			super.onPostExecute(item);
			if (callback != null) {
				callback.onResult(item);
			}
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
		}
	}

}
