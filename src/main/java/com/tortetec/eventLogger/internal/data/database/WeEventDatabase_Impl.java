/*
 * Backs a Room database with a single table, event_entities, which has an auto-increment uid and
 * nullable text columns key, value, platform and date. createOpenHelper wraps a delegate for
 * schema version 1 that creates, drops, validates and opens that table, and passes each lifecycle
 * event on to the registered callbacks. The configured SQLite factory then turns this delegate
 * into the real open helper. getWeEventDao lazily builds one EventDaoImpl bound to this database.
 * The invalidation tracker watches event_entities, and no automatic migrations are declared.
 */
package com.tortetec.eventLogger.internal.data.database;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.paging.EventDaoImpl;
import app.paging.ItemRemoteSource;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeEventDatabase_Impl extends WeEventDatabase {
  // Volatile so that the lock-free null check in getWeEventDao sees an instance fully published by
  // another thread.
  private volatile ItemRemoteSource _weEventDao;

  @Override
  public ItemRemoteSource getWeEventDao() {
    if (_weEventDao != null) {
      return _weEventDao;
    } else {
      // Double-checked locking: two threads can both pass the first null check, and the second
      // check under the lock keeps them from building two EventDaoImpl objects.
      synchronized(this) {
        if(_weEventDao == null) {
          _weEventDao = new EventDaoImpl(this);
        }
        return _weEventDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, meaning there are no shadow tables and no views, so event_entities is
    // the only table observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "event_entities");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The argument 1 is the schema version. The first hash given after the delegate must equal the
    // one stored in room_master_table below for the open-time identity check to pass.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `event_entities` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT, `value` TEXT, `platform` TEXT, `date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 together with INSERT OR REPLACE keeps exactly one identity row, even
        // when createAllTables runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '32255e939b7e90f2fb5470976e4dc6b9')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the data table is dropped and room_master_table is kept. Callbacks are told of the
        // destructive migration after the drop.
        db.execSQL("DROP TABLE IF EXISTS `event_entities`");
        if (WeEventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WeEventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WeEventDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (WeEventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WeEventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WeEventDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker starts and before the callbacks are told, so
        // each of them sees it as set.
        WeEventDatabase_Impl.this.mDatabase = db;
        WeEventDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (WeEventDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = WeEventDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            WeEventDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step is applied.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsEventEntities = new HashMap<String, TableInfo.Column>(5);
        // The arguments are name, type, notNull, primary-key position, default value and creation
        // source. uid is the only not-null column and is first in the key, and position 0 marks
        // the other columns as outside the key.
        _columnsEventEntities.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsEventEntities.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsEventEntities.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsEventEntities.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, null, 1));
        _columnsEventEntities.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventEntities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventEntities = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventEntities = new TableInfo("event_entities", _columnsEventEntities, _foreignKeysEventEntities, _indicesEventEntities);
        // Reads the table as it exists on disk. Any difference in columns, foreign keys or indices
        // from the expected description fails validation, and the message shows both descriptions.
        final TableInfo _existingEventEntities = TableInfo.read(db, "event_entities");
        if (!_infoEventEntities.equals(_existingEventEntities)) {
          return new RoomOpenHelper.ValidationResult(false, "event_entities(com.tortetec.eventLogger.internal.data.model.EventEntity).\n"
                  + " Expected:\n" + _infoEventEntities + "\n"
                  + " Found:\n" + _existingEventEntities);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "32255e939b7e90f2fb5470976e4dc6b9", "fce3ca28af5b263024fe2004ab5d2b3d");
    // A null configuration.name gives an in-memory database under SupportSQLiteOpenHelper's rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, so schema changes depend on manual migrations or on the destructive path above.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Reports the converters EventDaoImpl needs under the ItemRemoteSource key, which is the DAO
    // type this class exposes.
    _typeConvertersMap.put(ItemRemoteSource.class, EventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
