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
    this.__insertionAdapterOfFavoriteChannel = new EntityInsertionAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `FavoriteList` (`id`,`ChannelName`,`SatellitePosition`,`SatelliteName`,`Frequency`,`Polarization`,`SymbolFEC`,`Country`,`Category`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteChannel value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.orbitalPosition == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.orbitalPosition);
        }
        if (value.satellite == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.satellite);
        }
        if (value.frequency == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.frequency);
        }
        if (value.polarization == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.polarization);
        }
        if (value.symbolRate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.symbolRate);
        }
        if (value.country == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.country);
        }
        if (value.category == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.category);
        }
      }
    };
    this.__deletionAdapterOfFavoriteChannel = new EntityDeletionOrUpdateAdapter<FavoriteChannel>(__db) {
      @Override
      public String createQuery() {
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteChannel.insert(favoriteChannel);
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
      __deletionAdapterOfFavoriteChannel.handle(favoriteChannel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FavoriteChannel> getFavoriteData() {
    final String _sql = "SELECT * FROM FavoriteList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChannelName");
      final int _cursorIndexOfOrbitalPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "SatellitePosition");
      final int _cursorIndexOfSatellite = CursorUtil.getColumnIndexOrThrow(_cursor, "SatelliteName");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "Frequency");
      final int _cursorIndexOfPolarization = CursorUtil.getColumnIndexOrThrow(_cursor, "Polarization");
      final int _cursorIndexOfSymbolRate = CursorUtil.getColumnIndexOrThrow(_cursor, "SymbolFEC");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "Country");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "Category");
      final List<FavoriteChannel> _result = new ArrayList<FavoriteChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavoriteChannel _item;
        _item = new FavoriteChannel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfOrbitalPosition)) {
          _item.orbitalPosition = null;
        } else {
          _item.orbitalPosition = _cursor.getString(_cursorIndexOfOrbitalPosition);
        }
        if (_cursor.isNull(_cursorIndexOfSatellite)) {
          _item.satellite = null;
        } else {
          _item.satellite = _cursor.getString(_cursorIndexOfSatellite);
        }
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _item.frequency = null;
        } else {
          _item.frequency = _cursor.getString(_cursorIndexOfFrequency);
        }
        if (_cursor.isNull(_cursorIndexOfPolarization)) {
          _item.polarization = null;
        } else {
          _item.polarization = _cursor.getString(_cursorIndexOfPolarization);
        }
        if (_cursor.isNull(_cursorIndexOfSymbolRate)) {
          _item.symbolRate = null;
        } else {
          _item.symbolRate = _cursor.getString(_cursorIndexOfSymbolRate);
        }
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _item.country = null;
        } else {
          _item.country = _cursor.getString(_cursorIndexOfCountry);
        }
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _item.category = null;
        } else {
          _item.category = _cursor.getString(_cursorIndexOfCategory);
        }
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
}
