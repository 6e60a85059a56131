/*
 * Stores chat entries in a single SQLite table, Chatter, which is created on first open and
 * rebuilt when the version changes. Callers can count all rows, load the rows that share a uniq
 * value as Chatter objects, or insert one row built from a Chatter's fields.
 */
package everything.appium;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

public class ChatDatabase extends SQLiteOpenHelper {

    /**
     * This is the query projection. getChattersByUniq reads columns by index in this order, so
     * reordering the array changes which column fills which field.
     */
    private static final String[] columns = {"id", "name", "text", "img", "uniq"};

    public ChatDatabase(Context context) {
        super(context, "ChattersDBs", null, 1);

    }

    /**
     * Counts by stepping the cursor over every row, so the cost grows with the table size. An
     * empty table gives 0.
     */
    public int countChatters() {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.query("Chatter", columns, null, null, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        int count = 0;
        if (cursor.moveToFirst()) {
            do {
                count = count + 1;
            } while (cursor.moveToNext());
        }
        cursor.close();

        return count;
    }

    public List<Chatter> getChattersByUniq(String uniq) {

        List<Chatter> chatters = new LinkedList<Chatter>();

        SQLiteDatabase db = this.getReadableDatabase();

        // The value is bound through the ? placeholder rather than pasted into the SQL. The uniq
        // column is selected but not copied into the returned Chatter.
        String selection = " uniq = ?";
        String[] selectionArgs = {uniq};

        Cursor cursor = db.query("Chatter", columns, selection, selectionArgs, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        if (cursor.moveToFirst()) {
            do {
                Chatter chatter = new Chatter();
                chatter.setId(cursor.getString(0));
                chatter.setName(cursor.getString(1));
                chatter.setText(cursor.getString(2));
                chatter.setImg(cursor.getString(3));
                chatters.add(chatter);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return chatters;

    }

    public void insertChatter(Chatter chatter) {

        // The id column is not set here, and the database is closed after this single insert.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", chatter.getName());
        values.put("text", chatter.getText());
        values.put("img", chatter.getImg());
        values.put("uniq", chatter.getUniq());
        db.insert("Chatter", null, values);
        db.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String CREATE_CHATTER_TABLE = "CREATE TABLE Chatter ( "
                + "id TEXT PRIMARY KEY, "
                + "name TEXT, "
                + "text TEXT, "
                + "img TEXT,"
                + "uniq TEXT )";
        db.execSQL(CREATE_CHATTER_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Any version change discards all stored rows before the table is recreated.
        db.execSQL("DROP TABLE IF EXISTS Chatter");
        onCreate(db);
    }
}
