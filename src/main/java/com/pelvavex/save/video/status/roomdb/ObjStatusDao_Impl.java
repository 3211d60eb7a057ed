/*
 * Runs the SQL behind ObjStatusDao against the obj_status table. The constructor builds three
 * reusable statement adapters that bind an ObjStatusEntity for insert, delete by id and update by
 * id. Each write method wraps its adapter call in a Callable that opens and closes a transaction,
 * and hands it to CoroutinesRoom.execute, which runs it and resumes the given Continuation with
 * the result. getAllObjStatus instead returns LiveData that re-runs a full-table SELECT whenever
 * the invalidation tracker reports a change to obj_status.
 */
package com.pelvavex.save.video.status.roomdb;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ObjStatusDao_Impl implements ObjStatusDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ObjStatusEntity> __insertionAdapterOfObjStatusEntity;
    private final EntityDeletionOrUpdateAdapter<ObjStatusEntity> __deletionAdapterOfObjStatusEntity;
    private final EntityDeletionOrUpdateAdapter<ObjStatusEntity> __updateAdapterOfObjStatusEntity;

    public ObjStatusDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Parameter positions 1 to 5 follow the column list in createQuery. Null strings are bound
        // as SQL NULL and booleans as 1 or 0. Under OR IGNORE, SQLite skips a row whose id already
        // exists, keeping the old values instead of replacing them, and it also skips a row whose
        // id or filepath is null, because those columns are NOT NULL.
        __insertionAdapterOfObjStatusEntity = new EntityInsertionAdapter<ObjStatusEntity>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ObjStatusEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFilepath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilepath());
                }
                statement.bindLong(3, entity.getSelected() ? 1 : 0);
                statement.bindLong(4, entity.isSavedToFilesDir() ? 1 : 0);
                statement.bindLong(5, entity.isDataFromBuisness() ? 1 : 0);

            }

            @NonNull
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `obj_status` (`id`,`filepath`,`selected`,`isSavedToFilesDir`,`isDataFromBuisness`) VALUES (?,?,?,?,?)";
            }
        };
        // Only the id is bound, so the entity's other fields play no part. Any entity whose id
        // matches a stored row deletes that row.
        __deletionAdapterOfObjStatusEntity = new EntityDeletionOrUpdateAdapter<ObjStatusEntity>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ObjStatusEntity entity) {

                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }

            }

            @NonNull
            @Override
            protected String createQuery() {
                return "DELETE FROM `obj_status` WHERE `id` = ?";
            }
        };
        // Parameters 1 to 5 are the new values and parameter 6 is the id in the WHERE clause. Both
        // come from the same getId, so an update never changes a row's id. For example, an entity
        // with id "a" and selected true becomes SET id='a', …, selected=1 WHERE id='a'. OR ABORT
        // makes a constraint violation undo that statement and throw.
        __updateAdapterOfObjStatusEntity = new EntityDeletionOrUpdateAdapter<ObjStatusEntity>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement statement, ObjStatusEntity entity) {

                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFilepath() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFilepath());
                }
                statement.bindLong(3, entity.getSelected() ? 1 : 0);
                statement.bindLong(4, entity.isSavedToFilesDir() ? 1 : 0);
                statement.bindLong(5, entity.isDataFromBuisness() ? 1 : 0);
                if (entity.getId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getId());
                }

            }

            @NonNull
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `obj_status` SET `id` = ?,`filepath` = ?,`selected` = ?,`isSavedToFilesDir` = ?,`isDataFromBuisness` = ? WHERE `id` = ?";
            }
        };
    }

    @Override
    public Object insert(final ObjStatusEntity objStatus, Continuation<? super Unit> continuation) {
        // If the insert throws, setTransactionSuccessful is skipped, and the endTransaction in
        // finally rolls the write back. The Callable returns Unit because the insert result is not
        // passed on.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfObjStatusEntity.insert(objStatus);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertListToRoom(final ArrayList<ObjStatusEntity> objStatusEntityList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The whole list goes in under one transaction. Each entity whose id already
                    // exists is skipped on its own by OR IGNORE, while the others are still
                    // inserted. An empty list writes nothing.
                    __insertionAdapterOfObjStatusEntity.insert(objStatusEntityList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(final ObjStatusEntity objStatus, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows removed: 1 when the id exists and 0 when
                    // it does not. That number is what the Continuation receives.
                    int handle = __deletionAdapterOfObjStatusEntity.handle(objStatus);
                    __db.setTransactionSuccessful();
                    return handle;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final List<ObjStatusEntity> objStatusList, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each entity is deleted by its id inside one transaction, so an exception
                    // partway rolls back every deletion. The per-row counts are discarded.
                    __deletionAdapterOfObjStatusEntity.handleMultiple(objStatusList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);

    }

    @Override
    public Object update(final ObjStatusEntity objStatus, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.beginTransaction();
                try {
                    // Returns the number of rows changed, which is 0 when no stored row has the
                    // entity's id.
                    int handle = __updateAdapterOfObjStatusEntity.handle(objStatus);
                    __db.setTransactionSuccessful();
                    return handle;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<ObjStatusEntity>> getAllObjStatus() {
        final String _sql = "SELECT * FROM obj_status";
        // A pooled statement with zero bind arguments is acquired once and reused on every
        // re-query of the LiveData. It is released only from the Callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument marks the query as not running in a transaction. The Callable re-runs
        // each time obj_status is invalidated while the LiveData is observed.
        return __db.getInvalidationTracker().createLiveData(new String[]{"obj_status"}, false, new Callable<List<ObjStatusEntity>>() {
            @Override
            public List<ObjStatusEntity> call() throws Exception {

                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name once per run, so the column order returned by
                    // SELECT * does not matter. getColumnIndexOrThrow throws if a column is
                    // missing.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfFilepath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
                    final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
                    final int _cursorIndexOfIsSavedToFilesDir = CursorUtil.getColumnIndexOrThrow(_cursor, "isSavedToFilesDir");
                    final int _cursorIndexOfIsDataFromBuisness = CursorUtil.getColumnIndexOrThrow(_cursor, "isDataFromBuisness");
                    // The list is presized to the row count, and an empty table yields an empty
                    // list rather than null.
                    final List<ObjStatusEntity> _result = new ArrayList<ObjStatusEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _item_1;
                        if (_cursor.isNull(_cursorIndexOfFilepath)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(_cursorIndexOfFilepath);
                        }
                        final boolean _tmpSelected;
                        // Any nonzero integer reads as true, matching the 1/0 that the adapters
                        // bind.
                        _tmpSelected = _cursor.getInt(_cursorIndexOfSelected) != 0;
                        final boolean _tmpIsSavedToFilesDir;
                        _tmpIsSavedToFilesDir = _cursor.getInt(_cursorIndexOfIsSavedToFilesDir) != 0;
                        final boolean _tmpIsDataFromBuisness;
                        _tmpIsDataFromBuisness = _cursor.getInt(_cursorIndexOfIsDataFromBuisness) != 0;
                        _result.add(new ObjStatusEntity(_item,_item_1,_tmpSelected,_tmpIsSavedToFilesDir,_tmpIsDataFromBuisness));
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so an exception while mapping rows does not
                    // leave it open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // All entity fields are strings or booleans that SQLite stores directly, so no type
        // converters are needed.
        return Collections.emptyList();
    }
}
