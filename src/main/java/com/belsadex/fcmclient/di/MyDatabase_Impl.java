/*
 * Room implementation of MyDatabase for two tables, apiKeys and History, at schema version 1.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops and validates those
 * tables and runs the registered callbacks, then passes it to the configured SQLite open helper
 * factory. clearAllTables empties both tables in one transaction, and the invalidation tracker
 * watches the same two tables. apiKeyDao() creates one shared AppDao_Impl on first use.
 */
package com.belsadex.fcmclient.di;

import android.content.Context;

import app.repository.AppDao;
import app.repository.AppDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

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

public final class MyDatabase_Impl extends MyDatabase {
    public volatile AppDao apiKeyDaoInstance;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
      // 1 is the schema version that RoomOpenHelper compares with the version stored on disk when
      // deciding between creating the tables and migrating them.
      RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
         @Override
         public void createAllTables(SupportSQLiteDatabase db) {
            // apiKeys.id is nullable while History.id is NOT NULL; onValidateSchema expects
            // exactly these nullability flags, so both places must change together.
            db.execSQL("CREATE TABLE IF NOT EXISTS `apiKeys` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `key` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `data` TEXT NOT NULL, `response` TEXT NOT NULL, `date` TEXT NOT NULL)");
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // Stores the same identity hash that is passed to RoomOpenHelper below; on later opens
            // Room reads it back and fails if it differs, so a changed schema needs a new hash.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3880c6f76e7ec538cbcc0cfd1dbb43e')");
         }

         @Override
         public void dropAllTables(SupportSQLiteDatabase db) {
            // Only the two entity tables are dropped; room_master_table is left in place.
            db.execSQL("DROP TABLE IF EXISTS `apiKeys`");
            db.execSQL("DROP TABLE IF EXISTS `History`");
            List<? extends RoomDatabase.Callback> callbacks = MyDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int i = 0;
               int size = callbacks.size();
               while (i < size) {
                  // The callbacks' own hooks do nothing here; only the entries are checked
                  Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(i));
                  i++;
               }
            }
         }

         @Override
         public void onCreate(SupportSQLiteDatabase db) {
            List<? extends RoomDatabase.Callback> callbacks = MyDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int i = 0;
               int size = callbacks.size();
               while (i < size) {
                  Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(i));
                  i++;
               }
            }
         }

         @Override
         public void onOpen(SupportSQLiteDatabase database) {
            // mDatabase is set and the invalidation tracker initialized before the callbacks run,
            // so each callback's onOpen sees a ready database.
            MyDatabase_Impl.this.mDatabase = database;
            MyDatabase_Impl.this.internalInitInvalidationTracker(database);
            List<? extends RoomDatabase.Callback> callbacks = MyDatabase_Impl.this.mCallbacks;
            if (callbacks != null) {
               int i = 0;
               int size = callbacks.size();
               while (i < size) {
                  MyDatabase_Impl.this.mCallbacks.get(i).onOpen(database);
                  i++;
               }
            }
         }

         @Override
         public void onPreMigrate(SupportSQLiteDatabase db) {
         }

         @Override
         public void onPostMigrate(SupportSQLiteDatabase db) {
            // Removes Room's full-text-search sync triggers from the database after a migration.
            DBUtil.dropFtsSyncTriggers(db);
         }

         @Override
         public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            // Each table's expected TableInfo is built and compared with what TableInfo.read finds
            // on disk. apiKeys is checked first, and the first mismatch returns a failed result
            // whose message holds both descriptions.
            final HashMap<String, TableInfo.Column> _columnsApiKeys = new HashMap<String, TableInfo.Column>(3);
            // The arguments are name, SQL type, notNull, primary-key position (1 for id, 0 for the
            // other columns), default value and origin.
            _columnsApiKeys.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsApiKeys.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsApiKeys.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysApiKeys = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesApiKeys = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoApiKeys = new TableInfo("apiKeys", _columnsApiKeys, _foreignKeysApiKeys, _indicesApiKeys);
            final TableInfo _existingApiKeys = TableInfo.read(db, "apiKeys");
            if (! _infoApiKeys.equals(_existingApiKeys)) {
               return new RoomOpenHelper.ValidationResult(false, "apiKeys(com.belsadex.fcmclient.models.ApiKey).\n"
                     + " Expected:\n" + _infoApiKeys + "\n"
                     + " Found:\n" + _existingApiKeys);
            }
            final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(5);
            // Unlike apiKeys, History's id is marked notNull here, matching its NOT NULL column.
            _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsHistory.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsHistory.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            _columnsHistory.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
            final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
            final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
            final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
            final TableInfo _existingHistory = TableInfo.read(db, "History");
            if (! _infoHistory.equals(_existingHistory)) {
               return new RoomOpenHelper.ValidationResult(false, "History(com.belsadex.fcmclient.models.History).\n"
                     + " Expected:\n" + _infoHistory + "\n"
                     + " Found:\n" + _existingHistory);
            }
            // Reached only when both tables match.
            return new RoomOpenHelper.ValidationResult(true, null);
         }
      }, "a3880c6f76e7ec538cbcc0cfd1dbb43e", "e4d261f31527023cab634138450c97c3");
      Context context = configuration.context;
      String name = configuration.name;
      // Checked before the SQLite configuration is built, so a missing context fails here with
      // IllegalArgumentException rather than inside the factory.
      if (context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
      // The factory from the builder picks the concrete helper; the RoomOpenHelper above serves as
      // its callback.
      return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // If either DELETE throws, setTransactionSuccessful is skipped and endTransaction in
            // the finally block rolls back, so both tables are cleared together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `apiKeys`");
            _db.execSQL("DELETE FROM `History`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
      final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
      final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
      // Exactly these two table names are observed; no shadow tables or views are mapped.
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "apiKeys","History");
    }

    @Override
    public List<Migration> getAutoMigrations(
        Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
      // No auto-migrations are declared, so this list and the required spec set below are empty.
      return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
      final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
      return _autoMigrationSpecsSet;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
      final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
      // AppDao is registered with an empty list, so it needs no type converters.
      _typeConvertersMap.put(AppDao.class, Collections.emptyList());
      return _typeConvertersMap;
    }

    @Override
    public AppDao apiKeyDao() {
        // Double-checked locking on this database object. The volatile read skips the lock once
        // the DAO exists, and the second check inside synchronized stops two racing threads from
        // each creating one.
        if (apiKeyDaoInstance != null) {
           return apiKeyDaoInstance;
        } else {
           synchronized(this) {
              if (apiKeyDaoInstance == null) {
                  apiKeyDaoInstance = new AppDao_Impl(this);
              }

              return apiKeyDaoInstance;
           }
        }
    }
}
