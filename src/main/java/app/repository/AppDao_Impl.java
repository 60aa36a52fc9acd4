/*
 * Implements AppDao on a Room database. The constructor builds one reusable statement holder per
 * write: insertion adapters for both entities, a deletion adapter for API keys, and shared
 * statements for deleting one history row and for clearing history. Each suspend write hands
 * CoroutinesRoom.execute a Callable that opens its own transaction and commits only after
 * setTransactionSuccessful is reached. The two read methods return Flows from
 * CoroutinesRoom.createFlow that re-run their SELECT whenever the named table changes, mapping
 * every cursor row to a model object.
 */
package app.repository;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import com.belsadex.fcmclient.models.ApiKey;
import com.belsadex.fcmclient.models.History;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppDao_Impl implements AppDao {
    /**
     * The database every adapter, statement and query in this class is bound to; the constructor
     * passes it to each of them.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<ApiKey> __insertionAdapterOfApiKey;
    public final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
    public final EntityDeletionOrUpdateAdapter<ApiKey> __deletionAdapterOfApiKey;
    /**
     * Each shared statement keeps one compiled copy of its SQL that acquire lends out and release
     * returns.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteHistory;
    public final SharedSQLiteStatement __preparedStmtOfClearHistory;

    public AppDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfApiKey = new EntityInsertionAdapter<ApiKey>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ApiKey entity) {
                // Parameter indices 1 to 3 follow the column order in createQuery; a null field is
                // bound as SQL NULL rather than skipped.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) entity.getId());
                }

                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }

                if (entity.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getKey());
                }
            }

            public String createQuery() {
                // OR REPLACE makes a row that conflicts on a unique or primary key replace the
                // existing row instead of failing the insert.
                return "INSERT OR REPLACE INTO `apiKeys` (`id`,`title`,`key`) VALUES (?,?,?)";
            }
        };

        this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, History entity) {
                statement.bindLong(1, (long) entity.getId());

                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }

                if (entity.getData() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getData());
                }

                if (entity.getResponse() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getResponse());
                }

                if (entity.getDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getDate());
                }
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of an id of 0, so a History built with id 0 is
                // inserted without an explicit id; ApiKey rows express the same through a null id.
                return "INSERT OR REPLACE INTO `History` (`id`,`title`,`data`,`response`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };

        this.__deletionAdapterOfApiKey = new EntityDeletionOrUpdateAdapter<ApiKey>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ApiKey entity) {
                // Only the id is bound because the DELETE matches on id alone; a null id binds
                // NULL, and id = NULL matches no row, so nothing is deleted.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, (long) entity.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `apiKeys` WHERE `id` = ?";
            }
        };

        new AtomicBoolean(false);
        new AtomicBoolean(false);

        this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single parameter is the History id that deleteHistory binds.
                final String query = "DELETE FROM History WHERE id = ?";
                return query;
            }
        };

        this.__preparedStmtOfClearHistory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so HISTORY names the same table as History; with
                // no WHERE clause it removes every row.
                final String query = "DELETE FROM HISTORY";
                return query;
            }
        };
    }

    @Override
    public Object insertApiKey(final ApiKey key, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // assertNotMainThread fails fast if this runs on the UI thread; the transaction
                // brackets the insert so an exception skips setTransactionSuccessful and
                // endTransaction then rolls it back.
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfApiKey.insert(key);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertHistory(final History history, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfHistory.insert(history);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteApiKey(final ApiKey key, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    final SupportSQLiteStatement _stmt = __deletionAdapterOfApiKey.acquire();
                    try {
                        if (key.getId() == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindLong(1, (long) key.getId());
                        }
                        _stmt.execute();
                    } catch (Throwable error) {
                        __deletionAdapterOfApiKey.release(_stmt);
                        throw error;
                    }
                    // hand the shared statement back for reuse
                    __deletionAdapterOfApiKey.release(_stmt);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteHistory(final int id, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
                _stmt.bindLong(1, (long) id);
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // hand the shared statement back for reuse
                    __preparedStmtOfDeleteHistory.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object clearHistory(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearHistory.acquire();
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                } catch (Throwable error) {
                    __db.endTransaction();
                    __preparedStmtOfClearHistory.release(_stmt);
                    throw error;
                }
                __db.endTransaction();
                // hand the shared statement back for reuse
                __preparedStmtOfClearHistory.release(_stmt);
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    public Flow<List<History>> getHistoryFlow() {
        final String _sql = "SELECT * FROM History ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false keeps the reads outside a transaction, and the table list makes Room re-run the
        // Callable and emit a fresh list whenever History is written, including by insertHistory,
        // deleteHistory and clearHistory.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"History"}, new Callable<List<History>>() {
            @Override
            public List<History> call() throws Exception {
                // Each run opens a new cursor; ORDER BY id DESC puts the highest ids first, and an
                // empty table yields an empty list.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name once per run instead of per row, so the
                    // column order of the table does not matter.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndex(_cursor, "data");
                    final int _cursorIndexOfResponse = CursorUtil.getColumnIndex(_cursor, "response");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
                    final List<History> _result = new ArrayList<History>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final History _item;
                        final int _tmpId;
                        // The id is read into an int without a null check, while each text column
                        // maps SQL NULL to a Java null.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        final String _tmpResponse;
                        if (_cursor.isNull(_cursorIndexOfResponse)) {
                            _tmpResponse = null;
                        } else {
                            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        } else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        _item = new History(_tmpId,_tmpTitle,_tmpData,_tmpResponse,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even if building an item throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<ApiKey>> getApiKeyFlow() {
        final String _sql = "SELECT * FROM apiKeys ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(__db, false, new String[]{"apiKeys"}, new Callable<List<ApiKey>>() {
            @Override
            public List<ApiKey> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
                    final List<ApiKey> _result = new ArrayList<ApiKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ApiKey _item;
                        final Integer _tmpId;
                        // Unlike History, the ApiKey id is checked for NULL and kept as an
                        // Integer, matching the null id the insertion adapter can bind.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        _item = new ApiKey(_tmpId,_tmpTitle,_tmpKey);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
