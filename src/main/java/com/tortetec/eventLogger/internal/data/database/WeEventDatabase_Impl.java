package com.tortetec.eventLogger.internal.data.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.paging.EventDaoImpl;
import app.paging.ItemRemoteSource;
import database.h_2;
import database.n0_2;
import database.p_2;
import t0.i_2;
import t0.j_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeEventDatabase_Impl extends WeEventDatabase {
  // Held in a volatile field so the unlocked read in getWeEventDao sees a fully built DAO
  // published by another thread.
  private volatile ItemRemoteSource _weEventDao;

  @Override
  public ItemRemoteSource getWeEventDao() {
    if (_weEventDao != null) {
      return _weEventDao;
    } else {
      synchronized(this) {
        // Second check under the lock: two threads can both pass the first null test, and only one
        // may construct the DAO.
        if(_weEventDao == null) {
          _weEventDao = new EventDaoImpl(this);
        }
        return _weEventDao;
      }
    }
  }

  @Override
  protected p_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "event_entities");
  }

  @Override
  protected j_2 h(final h_2 configuration) {
    final n0_2 _openCallback = new n0_2(configuration, new n0_2.b_2(1) {
      @Override
      public void a(final i_2 db) {
        db.m("CREATE TABLE IF NOT EXISTS `event_entities` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT, `platform` TEXT, `date` TEXT)");
        db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 keeps a single row; INSERT OR REPLACE overwrites it, so reopening never
        // adds a second hash row.
        db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32255e939b7e90f2fb5470976e4dc6b9')");
      }

      @Override
      public void b(final i_2 db) {
        // Only event_entities is dropped; its rows are lost and nothing is copied over.
        db.m("DROP TABLE IF EXISTS `event_entities`");
        if (WeEventDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = WeEventDatabase_Impl.this.b.size(); _i < _size; _i++) {
            WeEventDatabase_Impl.this.b.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final i_2 db) {
        if (WeEventDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = WeEventDatabase_Impl.this.b.size(); _i < _size; _i++) {
            WeEventDatabase_Impl.this.b.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final i_2 db) {
        // The open database is stored before w runs and before the callbacks in b are told, so
        // each of them sees it as set.
        WeEventDatabase_Impl.this.a = db;
        WeEventDatabase_Impl.this.w(db);
        if (WeEventDatabase_Impl.this.b != null) {
          for (int _i = 0, _size = WeEventDatabase_Impl.this.b.size(); _i < _size; _i++) {
            WeEventDatabase_Impl.this.b.get(_i).c(db);
          }
        }
      }

      @Override
      public void f(final i_2 db) {
        r0.b_2.b(db);
      }

      @Override
      public void e(final i_2 db) {
      }

      @Override
      public n0_2.c_2 g(final i_2 db) {
        final HashMap<String, r0.e_2.a_2> _columnsEventEntities = new HashMap<String, r0.e_2.a_2>(5);
        // Only uid is non-null and part of the primary key, at position 1; the other columns allow
        // null and have position 0.
        _columnsEventEntities.put("uid", new r0.e_2.a_2("uid", "INTEGER", true, 1, null, 1));
        _columnsEventEntities.put("key", new r0.e_2.a_2("key", "TEXT", false, 0, null, 1));
        _columnsEventEntities.put("value", new r0.e_2.a_2("value", "TEXT", false, 0, null, 1));
        _columnsEventEntities.put("platform", new r0.e_2.a_2("platform", "TEXT", false, 0, null, 1));
        _columnsEventEntities.put("date", new r0.e_2.a_2("date", "TEXT", false, 0, null, 1));
        final HashSet<r0.e_2.c_2> _foreignKeysEventEntities = new HashSet<r0.e_2.c_2>(0);
        final HashSet<r0.e_2.e_3> _indicesEventEntities = new HashSet<r0.e_2.e_3>(0);
        final r0.e_2 _infoEventEntities = new r0.e_2("event_entities", _columnsEventEntities, _foreignKeysEventEntities, _indicesEventEntities);
        final r0.e_2 _existingEventEntities = r0.e_2.a(db, "event_entities");
        // Any difference in column names, types, nullability or primary-key position between the
        // declared table and the one on disk makes this check fail, returning false with both
        // descriptions so the mismatch can be read.
        if (!_infoEventEntities.equals(_existingEventEntities)) {
          return new n0_2.c_2(false, "event_entities(com.tortetec.eventLogger.internal.data.model.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntities + "\n"
                  + " Found:\n" + _existingEventEntities);
        }
        return new n0_2.c_2(true, null);
      }
    }, "32255e939b7e90f2fb5470976e4dc6b9", "fce3ca28af5b263024fe2004ab5d2b3d");
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(configuration.a).c(configuration.b).b(_openCallback).a();
    final j_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<q0.a_2> j(final Map<Class<Object>, Object> autoMigrationSpecs) {
    // Returns an empty list, so no automatic migrations are applied.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> p() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The converter list that EventDaoImpl requires is registered under ItemRemoteSource, the type
    // getWeEventDao returns.
    _typeConvertersMap.put(ItemRemoteSource.class, EventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
