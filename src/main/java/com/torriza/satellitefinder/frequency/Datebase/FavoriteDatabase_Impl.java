/*
 * Implements FavoriteDatabase on Room. It creates, opens and checks the single FavoriteList table,
 * wipes it on request and hands out one shared FavoriteDao. Room calls createOpenHelper and
 * createInvalidationTracker while building the database. The open helper's delegate creates the
 * schema on first use and validates it against the expected columns on later opens. On every open
 * it also stores the database and starts the invalidation tracker before running registered
 * callbacks. favoriteDao builds a FavoriteDaoImpl over this instance on first request and returns
 * that same one afterwards.
 */
package com.torriza.satellitefinder.frequency.Datebase;

import app.favorites.dao.FavoriteDao;
import app.favorites.dao.FavoriteDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  /**
   * Written once under the lock in favoriteDao; volatile, so a thread reading it outside the lock
   * sees either null or a fully built DAO.
   */
  public volatile FavoriteDao dao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The first hash string passed after the delegate equals the one inserted
    // into room_master_table below, and RoomOpenHelper checks the stored value when the file is
    // opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only NOT NULL column and the primary key; every other column is nullable TEXT,
        // which the validation map below must match exactly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteList` (`id` INTEGER NOT NULL, `ChannelName` TEXT, `SatellitePosition` TEXT, `SatelliteName` TEXT, `Frequency` TEXT, `Polarization` TEXT, `SymbolFEC` TEXT, `Country` TEXT, `Category` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06009dbcc8337358eec8640cbc0e8d5')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteList`");
        final List<RoomDatabase.Callback> _callbacks = FavoriteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        final List<RoomDatabase.Callback> _callbacks = FavoriteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before the registered callbacks run, so
        // each callback's onOpen already sees a ready database.
        FavoriteDatabase_Impl.this.mDatabase = _db;
        FavoriteDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<RoomDatabase.Callback> _callbacks = FavoriteDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before a migration; the schema here has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for FavoriteList: the third argument marks NOT NULL and the fourth
        // gives the position in the primary key, so id is (true, 1) and each TEXT column is
        // (false, 0).
        final HashMap<String, TableInfo.Column> _columnsFavoriteList = new HashMap<String, TableInfo.Column>(9);
        _columnsFavoriteList.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteList.put("ChannelName", new TableInfo.Column("ChannelName", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("SatellitePosition", new TableInfo.Column("SatellitePosition", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("SatelliteName", new TableInfo.Column("SatelliteName", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Frequency", new TableInfo.Column("Frequency", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Polarization", new TableInfo.Column("Polarization", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("SymbolFEC", new TableInfo.Column("SymbolFEC", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Category", new TableInfo.Column("Category", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteList = new TableInfo("FavoriteList", _columnsFavoriteList, _foreignKeysFavoriteList, _indicesFavoriteList);
        // The live table is read from the opened file and compared with the expected TableInfo,
        // covering columns, foreign keys and indices (both empty here).
        final TableInfo _existingFavoriteList = TableInfo.read(_db, "FavoriteList");
        if (! _infoFavoriteList.equals(_existingFavoriteList)) {
          // A mismatch returns an invalid result whose message holds both the expected and the
          // found table, for Room to report.
          return new RoomOpenHelper.ValidationResult(false, "FavoriteList(app.model.FavoriteChannel).\n"
                  + " Expected:\n" + _infoFavoriteList + "\n"
                  + " Found:\n" + _existingFavoriteList);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f06009dbcc8337358eec8640cbc0e8d5", "8d61239170dd3a69760c096f9f589b15");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper itself comes from the configuration's factory, which receives the name and
    // the callback built above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only FavoriteList is tracked for change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteList");
  }

  @Override
  public void clearAllTables() {
    // This must not run on the main thread. The delete runs inside a Room transaction and is
    // committed only if setTransactionSuccessful is reached.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FavoriteList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced and its cursor closed. VACUUM
      // then shrinks the file, but only when no outer transaction is still open, since SQLite
      // refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, and below, no auto-migration specs are required.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FavoriteDao is registered with an empty list, so it needs no type converters.
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Double-checked locking: the fast path skips the lock once dao is set, and the second check
    // inside the lock keeps two threads from each building a DAO.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new FavoriteDaoImpl(this);
        }
        return dao;
      }
    }
  }
}
