/*
 * Opens and maintains the SQLite database behind AppDatabase, which holds one table, obj_status,
 * keyed by a text id. createOpenHelper supplies a RoomOpenHelper delegate whose callbacks create
 * the table, drop it on a destructive migration, check the on-disk schema against the expected
 * columns, and pass lifecycle events on to registered RoomDatabase.Callback objects.
 * createInvalidationTracker watches obj_status so that LiveData queries re-run after writes.
 * objStatusDao lazily builds one DAO bound to this database and shares it.
 */
package com.pelvavex.save.video.status.roomdb;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The field is volatile so that the unlocked first read in objStatusDao sees a DAO only after
     * it is fully constructed.
     */
    private volatile ObjStatusDao _objStatusDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper helper = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                        // The columns match the five parameters ObjStatusDao_Impl binds: text id
                        // and filepath, plus three integer flags holding 0 or 1. Every column is
                        // NOT NULL, and id is the primary key, so each id identifies at most one
                        // row.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `obj_status` " +
                                "(`id` TEXT NOT NULL, `filepath` TEXT NOT NULL, `selected` INTEGER NOT NULL, " +
                                "`isSavedToFilesDir` INTEGER NOT NULL, `isDataFromBuisness` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`id`))");
                        // room_master_table keeps a single row under the fixed id 42, and INSERT
                        // OR REPLACE overwrites it. On later opens Room compares the stored
                        // identity hash with the one passed to RoomOpenHelper to detect a schema
                        // change.
                        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"+ "b29aa6a76b6a0fb656d96e141a6cdd3d" +"')");
                    }

                    @Override
                    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                        db.execSQL("DROP TABLE IF EXISTS `obj_status`");
                        // The callback list is null when no callbacks were registered. Otherwise
                        // each callback hears onDestructiveMigration after obj_status has been
                        // dropped.
                        List mCallbacks = AppDatabase_Impl.this.mCallbacks;
                        if (mCallbacks != null) {
                            for (Object next :
                                    mCallbacks) {
                                ((RoomDatabase.Callback) next).onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        List mCallbacks = AppDatabase_Impl.this.mCallbacks;
                        if (mCallbacks != null) {
                            for (Object next :
                                    mCallbacks) {
                                ((RoomDatabase.Callback) next).onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(@NonNull SupportSQLiteDatabase db) {

                        // The open connection is stored and the invalidation tracker is
                        // initialised on it before user onOpen callbacks run. A callback that
                        // queries the database therefore already has a working tracked connection.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        List mCallbacks = AppDatabase_Impl.this.mCallbacks;
                        if (mCallbacks != null) {
                            for (Object next :
                                    mCallbacks) {
                                ((RoomDatabase.Callback) next).onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
                        // Removes any FTS sync triggers before a migration runs, so that migration
                        // SQL is not blocked by them.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {

                    }

                    @NonNull
                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                        // Each Column gives the name, SQL type, not-null flag, primary-key
                        // position (1 for id, 0 for the rest) and no default. TableInfo.read loads
                        // the real schema of obj_status from the database. On any difference the
                        // result is invalid, and its message lists both the expected and the found
                        // schema, so opening fails instead of running against a mismatched table.
                        final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(5);
                        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns.put("filepath", new TableInfo.Column("filepath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns.put("isSavedToFilesDir", new TableInfo.Column("isSavedToFilesDir", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns.put("isDataFromBuisness", new TableInfo.Column("isDataFromBuisness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
                        final TableInfo _info = new TableInfo("obj_status", columns, foreignKeys, indices);
                        final TableInfo _existing = TableInfo.read(db, "obj_status");
                        if (!_info.equals(_existing)) {
                            return new RoomOpenHelper.ValidationResult(false, "obj_status(com.pelvavex.save.video.status.roomdb.ObjStatusEntity).\n"
                                    + " Expected:\n" + _info + "\n"
                                    + " Found:\n" + _existing);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "b29aa6a76b6a0fb656d96e141a6cdd3d", "656419ad459a2fd9f3a249149d75b0d8");
        // RoomOpenHelper becomes the callback of the platform open helper that the configured
        // factory builds under the configured database name. This routes create, open and migrate
        // events into the delegate above.
        final SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(helper).build();
        final SupportSQLiteOpenHelper sqLiteOpenHelper = config.sqliteOpenHelperFactory.create(configuration);
        return sqLiteOpenHelper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {

        // There are no FTS shadow tables and no views, so both maps are empty and obj_status is
        // the only observed table.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "obj_status");

    }

    @Override
    public void clearAllTables() {
        // Blocking work is refused on the main thread. The DELETE runs in a transaction whose end
        // sits in finally, so a failure rolls it back.
        super.assertNotMainThread();
        final SupportSQLiteDatabase database = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            database.execSQL("DELETE FROM `obj_status`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint writes the deletion into the main database file. VACUUM then
            // reclaims space, but only when no outer transaction is open, because SQLite rejects
            // VACUUM inside one.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ObjStatusDao.class, ObjStatusDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public ObjStatusDao objStatusDao() {
        if (_objStatusDao != null) {
            return _objStatusDao;
        } else {
            synchronized (this) {
                if (_objStatusDao == null) {
                    _objStatusDao = new ObjStatusDao_Impl(this);
                }
                return _objStatusDao;
            }
        }
    }
}
