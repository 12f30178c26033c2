/*
 * Checks the storage helpers: cached SQL statements on an in-memory database, the key-value store
 * backed by MMKV, the platform filter read from preferences, and the shared config flag. The
 * statement test compiles each statement once and binds its columns in the order given. Each other
 * test writes a value and reads it back through a separate path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    @Test
    public void statementsAreCompiledOnceAndInsertTheirRows() {
        // A null path gives an in-memory database that is gone after close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE song (id INTEGER PRIMARY KEY, title TEXT)");
        // Columns id and title bind as 1 and 2 in that order; id is the key column.
        StatementCache cache = new StatementCache(db, "song", new String[]{"id", "title"}, new String[]{"id"});

        SQLiteStatement insert = cache.getInsertStatement();
        // The statement is compiled once and the same object comes back on every call.
        assertSame(insert, cache.getInsertStatement());
        insert.bindLong(1, 1);
        // A quote in a bound value needs no escaping, since binding keeps it out of the SQL text.
        insert.bindString(2, "a'b");
        insert.executeInsert();
        // The insert-or-replace statement is cached apart from the plain insert.
        SQLiteStatement replace = cache.getInsertOrReplaceStatement();
        assertSame(replace, cache.getInsertOrReplaceStatement());
        replace.bindLong(1, 1);
        replace.bindString(2, "c");
        replace.executeInsert();
        replace.bindLong(1, 2);
        replace.bindString(2, "d");
        // Id 1 is replaced with c and id 2 added, so the table ends with two rows, 1 c and 2 d.
        replace.executeInsert();

        try (Cursor rows = db.rawQuery("SELECT id, title FROM song ORDER BY id", null)) {
            assertTrue(rows.moveToNext());
            assertEquals("1 c", rows.getLong(0) + " " + rows.getString(1));
            assertTrue(rows.moveToNext());
            assertEquals("2 d", rows.getLong(0) + " " + rows.getString(1));
            assertFalse(rows.moveToNext());
        }
        db.close();
    }

    @Test
    public void valuesWrittenAreReadBackFromAFreshStore() {
        KeyValueStore.putLong(42);
        assertEquals(42, KeyValueStore.getLongValue());
        // The value is read directly from MMKV under the store's own name and key, so putLong
        // writes there.
        assertEquals(42, MmkvManager.getInstance(KeyValueStore.mmkvName).getLong(KeyValueStore.longKey, 0));
        KeyValueStore.putString("saved");
        assertEquals("saved", KeyValueStore.getStringValue());
    }

    @Test
    public void filterFollowsThePlatformSwitchInThePreferences() {
        AdPlatformFilter filter = new AdPlatformFilter();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem("csj", "123", 52);
        // Without a stored switch, an item of platform csj is not filtered out.
        assertFalse(filter.isFilteredOut(item));
        // commit writes at once, so the filter reads the switch on its next check; stored as false
        // under CSJ, the item is filtered out.
        PreferenceProvider.getPreferences(AdPlatformFilter.DEFAULT_KEY).edit().putBoolean("CSJ", false).commit();
        assertTrue(filter.isFilteredOut(item));
    }

    @Test
    public void configHolderKeepsItsFlagAndMakesLoggersForATag() {
        ConfigHolder.setEnabled(true);
        assertTrue(ConfigHolder.isEnabled());
        // The logger keeps the tag it was made with.
        assertEquals("ads", ConfigHolder.createLogger("ads").tag);
    }
}
