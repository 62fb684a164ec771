/*
 * Hand-written Room DAO that turns FavoriteChannel objects into FavoriteList rows and back. Writes
 * go through two statement adapters built once in the constructor, each run inside its own
 * transaction, so a failing statement leaves the table unchanged. Reads take a pooled query, walk
 * a cursor, and always close the cursor and release the query in finally. The SQL uses
 * FavoriteChannel's @ColumnInfo names, and the bind and read code must match them one for one.
 */
package app.favorites.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FavoriteChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of FavoriteDao over the FavoriteList table; every value is bound as a
 * parameter.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteChannel> __insertionAdapterOfFavoriteChannel;

  private final EntityDeletionOrUpdateAdapter<FavoriteChannel> __deletionAdapterOfFavoriteChannel;

  public FavoriteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter compiles its statement on first use and reuses it for later calls.
    this.__insertionAdapterOfFavoriteChannel = new EntityInsertionAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose id already exists throw, and the surrounding transaction is
        // then rolled back.
        return "INSERT OR ABORT INTO `FavoriteList` (`id`,`ChannelName`,`SatellitePosition`,`SatelliteName`,`Frequency`,`Polarization`,`SymbolFEC`,`Country`,`Category`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
        // Indexes 1 to 9 follow the column list one for one. Every field after id is text, so
        // swapping two of these lines would silently store a value in the wrong column.
        stmt.bindLong(1, value.id);
        bindString(stmt, 2, value.name);
        bindString(stmt, 3, value.orbitalPosition);
        bindString(stmt, 4, value.satellite);
        bindString(stmt, 5, value.frequency);
        bindString(stmt, 6, value.polarization);
        bindString(stmt, 7, value.symbolRate);
        bindString(stmt, 8, value.country);
        bindString(stmt, 9, value.category);
      }
    };
    this.__deletionAdapterOfFavoriteChannel = new EntityDeletionOrUpdateAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other fields of the passed object play no part; an id with
        // no row deletes nothing and raises nothing.
        return "DELETE FROM `FavoriteList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
        stmt.bindLong(1, value.id);
      }
    };
  }

  @Override
  public void addFavorite(final FavoriteChannel favoriteChannel) {
    // Room's guard against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteChannel.insert(favoriteChannel);
      // Reached only when the insert returns. If it throws, endTransaction rolls back and the
      // exception leaves the method.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(final FavoriteChannel favoriteChannel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method does not use.
      __deletionAdapterOfFavoriteChannel.handle(favoriteChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteChannel> getFavoriteData() {
    final String _sql = "SELECT * FROM FavoriteList";
    // Taken from Room's statement pool with no arguments; it must be released, which finally does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the order of SELECT * does not matter, but a
      // renamed column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChannelName");
      final int _cursorIndexOfOrbitalPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "SatellitePosition");
      final int _cursorIndexOfSatellite = CursorUtil.getColumnIndexOrThrow(_cursor, "SatelliteName");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
      final int _cursorIndexOfPolarization = CursorUtil.getColumnIndexOrThrow(_cursor, "Polarization");
      final int _cursorIndexOfSymbolRate = CursorUtil.getColumnIndexOrThrow(_cursor, "SymbolFEC");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      // Sized to the row count. An empty table gives an empty list, never null, and with no ORDER
      // BY the rows come in SQLite's order.
      final List<FavoriteChannel> _result = new ArrayList<FavoriteChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteChannel _item;
        _item = new FavoriteChannel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.name = getString(_cursor, _cursorIndexOfName);
        _item.orbitalPosition = getString(_cursor, _cursorIndexOfOrbitalPosition);
        _item.satellite = getString(_cursor, _cursorIndexOfSatellite);
        _item.frequency = getString(_cursor, _cursorIndexOfFrequency);
        _item.polarization = getString(_cursor, _cursorIndexOfPolarization);
        _item.symbolRate = getString(_cursor, _cursorIndexOfSymbolRate);
        _item.country = getString(_cursor, _cursorIndexOfCountry);
        _item.category = getString(_cursor, _cursorIndexOfCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isFavorite(final int id) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM FavoriteList WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // EXISTS always yields one row holding 1 or 0; the else branch only covers a cursor with no
      // rows. Example: with a row of id 42, isFavorite(42) returns 1.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds value at index, or NULL when value is null.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // The column's text, or null when the column holds NULL.
  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }
}
