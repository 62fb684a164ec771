package com.torriza.satellitefinder.frequency.Datebase;

import android.content.Context;

import app.favorites.dao.FavoriteDao;
import app.favorites.dao.FavoriteDaoImpl;

import c.u.i;
import c.u.j;
import c.u.k;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Room implementation of FavoriteDatabase that holds only the FavoriteList table.
 */
public final class FavoriteDatabase_Impl extends FavoriteDatabase {
  /**
   * volatile so that the double-checked lock in favoriteDao publishes a fully built DAO.
   */
  public volatile FavoriteDao dao;

  @Override
  public c.w.a.c_2 e(c.u.c_2 configuration) {
    final k _openCallback = new k(configuration, new k.a(1) {
      @Override
      public void a(c.w.a.b_2 _db) {
        // id is the only NOT NULL column and the primary key. This schema must match the column
        // map in the validation method below, or opening the database fails validation.
        _db.e("CREATE TABLE IF NOT EXISTS `FavoriteList` (`id` INTEGER NOT NULL, `ChannelName` TEXT, `SatellitePosition` TEXT, `SatelliteName` TEXT, `Frequency` TEXT, `Polarization` TEXT, `SymbolFEC` TEXT, `Country` TEXT, `Category` TEXT, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here must equal the first hash passed to the open callback
        // below.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06009dbcc8337358eec8640cbc0e8d5')");
      }

      @Override
      public void b(c.w.a.b_2 _db) {
        // Dropping the table discards every saved favorite.
        _db.e("DROP TABLE IF EXISTS `FavoriteList`");
        final List<j.b_2> _callbacks = FavoriteDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void c(c.w.a.b_2 _db) {
        final List<j.b_2> _callbacks = FavoriteDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavoriteDatabase_Impl.this.f.get(_i));
          }
        }
      }

      @Override
      public void d(c.w.a.b_2 _db) {
        // The database reference is stored before the callbacks run, so they can already use it.
        FavoriteDatabase_Impl.this.a_4 = _db;
        FavoriteDatabase_Impl.this.m(_db);
        final List<j.b_2> _callbacks = FavoriteDatabase_Impl.this.f;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FavoriteDatabase_Impl.this.f.get(_i).a(_db);
          }
        }
      }

      @Override
      public void f(c.w.a.b_2 _db) {
        c.u.p.b_2.a(_db);
      }

      @Override
      public void e(c.w.a.b_2 _db) {
      }

      @Override
      public k.b_2 g(c.w.a.b_2 _db) {
        // Expected schema: 9 columns, with id at primary-key position 1 and no foreign keys or
        // indices.
        final HashMap<String, c.u.p.c_2.a> _columnsFavoriteList = new HashMap<String, c.u.p.c_2.a>(9);
        _columnsFavoriteList.put("id", new c.u.p.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsFavoriteList.put("ChannelName", new c.u.p.c_2.a("ChannelName", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("SatellitePosition", new c.u.p.c_2.a("SatellitePosition", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("SatelliteName", new c.u.p.c_2.a("SatelliteName", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Frequency", new c.u.p.c_2.a("Frequency", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Polarization", new c.u.p.c_2.a("Polarization", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("SymbolFEC", new c.u.p.c_2.a("SymbolFEC", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Country", new c.u.p.c_2.a("Country", "TEXT", false, 0, null, 1));
        _columnsFavoriteList.put("Category", new c.u.p.c_2.a("Category", "TEXT", false, 0, null, 1));
        final HashSet<c.u.p.c_2.b_2> _foreignKeysFavoriteList = new HashSet<c.u.p.c_2.b_2>(0);
        final HashSet<c.u.p.c_2.d_2> _indicesFavoriteList = new HashSet<c.u.p.c_2.d_2>(0);
        final c.u.p.c_2 _infoFavoriteList = new c.u.p.c_2("FavoriteList", _columnsFavoriteList, _foreignKeysFavoriteList, _indicesFavoriteList);
        final c.u.p.c_2 _existingFavoriteList = c.u.p.c_2.a(_db, "FavoriteList");
        // Any difference from the table on disk gives a failed result that lists both the expected
        // and the found schema.
        if (! _infoFavoriteList.equals(_existingFavoriteList)) {
          return new k.b_2(false, "FavoriteList(com.torriza.satellitefinder.frequency.Models.FavoriteFragmentModel).\n"
                  + " Expected:\n" + _infoFavoriteList + "\n"
                  + " Found:\n" + _existingFavoriteList);
        }
        return new k.b_2(true, null);
      }
    }, "f06009dbcc8337358eec8640cbc0e8d5", "8d61239170dd3a69760c096f9f589b15");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Fails before any SQLite helper is created when no context is set.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final c.w.a.c_2.b_2 _sqliteConfig = new c.w.a.c_2.b_2(_context, _name, _openCallback, false);
    final c.w.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public i d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only FavoriteList is tracked for changes; there are no shadow tables or views.
    return new i(this, _shadowTablesMap, _viewTables, "FavoriteList");
  }

  @Override
  public List<c.u.o.b_2> g(
Map<Class<? extends c.u.o.a>, c.u.o.a> autoMigrationSpecsMap) {
    // No automatic migrations are registered.
    return Arrays.asList(new c.u.o.b_2[0]);
  }

  @Override
  public Set<Class<? extends c.u.o.a>> h() {
    final HashSet<Class<? extends c.u.o.a>> _autoMigrationSpecsSet = new HashSet<Class<? extends c.u.o.a>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO uses no type converters.
    _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public FavoriteDao favoriteDao() {
    // The fast path skips locking. The second null check inside the lock stops two threads from
    // each creating a DAO.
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
