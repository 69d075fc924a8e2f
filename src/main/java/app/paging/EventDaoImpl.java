/*
 * Stores and reads event rows in the event_entities table through a Room database, and exposes
 * each operation as a coroutine-suspending call. The constructor builds two reusable statements on
 * the same database: an insertion adapter that binds an EventEntity's five fields, and a shared
 * delete-all statement. insert and refresh run their write inside an explicit transaction passed
 * to CoroutinesRoom.execute. searchItems and loadItems bind a pooled RoomSQLiteQuery, walk the
 * resulting cursor and copy each row into a new EventEntity. Each returned Object is whatever
 * CoroutinesRoom.execute returns for the given continuation.
 */
package app.paging;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import database.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import events.EventEntity;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room-style DAO for event_entities; each suspend method returns the coroutine result object from
 * CoroutinesRoom.
 */
public final class EventDaoImpl implements ItemRemoteSource {
    /**
     * Every statement and transaction in this DAO runs against this database, including the two
     * statements built in the constructor.
     */
    private final RoomDatabase db;

    /**
     * Binds and runs the INSERT for one EventEntity; only insert uses it.
     */
    private final EntityInsertionAdapter<EventEntity> insertionAdapterOfEventEntity;

    /**
     * Reusable DELETE of every row; refresh acquires it and then releases it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeleteAll;

    public EventDaoImpl(final RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(db) {
            @Override
            public void bind(final SupportSQLiteStatement statement,
                                                    final EventEntity entity) {
                // Positions 1 to 5 follow the column order in createQuery: uid, key, value,
                // platform, date.
                statement.bindLong(1, entity.getUid());
                // A null String field is bound as SQL NULL with bindNull rather than being passed
                // to bindString.
                if (entity.getKey() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindString(2, entity.getKey());
                }
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                }
                else {
                    statement.bindString(3, entity.getValue());
                }
                if (entity.getPlatform() == null) {
                    statement.bindNull(4);
                }
                else {
                    statement.bindString(4, entity.getPlatform());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(5);
                }
                else {
                    statement.bindString(5, entity.getDate());
                }
            }

            @Override
            public String createQuery() {
                // INSERT OR ABORT makes the statement fail on a constraint conflict, such as a
                // duplicate uid, instead of replacing the row. nullif(?, 0) turns a uid of 0 into
                // NULL: uid 0 is inserted as NULL, while uid 7 is inserted as 7.
                return "INSERT OR ABORT INTO `event_entities` (`uid`,`key`,`value`,`platform`,`date`) VALUES (nullif(?, 0),?,?,?,?)";
            }
        };
        this.preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM event_entities";
                return query;
            }
        };
    }

    @Override
    public Object insert(final EventEntity event, final Continuation<? super Unit> continuation) {
        // The true argument asks CoroutinesRoom to run the callable as a transactional write. The
        // continuation receives Unit on success or the exception the callable throws.
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // setTransactionSuccessful is reached only after the insert returns, so an insert
                // that throws is rolled back by endTransaction.
                db.beginTransaction();
                try {
                    insertionAdapterOfEventEntity.insert(event);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    // Runs even when the insert throws, so the transaction is never left open on
                    // the connection.
                    db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object refresh(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it goes back for reuse even when the delete fails.
                final SupportSQLiteStatement statement = preparedStmtOfDeleteAll.acquire();
                db.beginTransaction();
                try {
                    // Removes every row in event_entities and discards the affected-row count.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    db.endTransaction();
                    preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object searchItems(final String key, final int pageSize, final int offset,
                              final Continuation<? super List<EventEntity>> continuation) {
        // key is matched with LIKE exactly as given, so any wildcards must already be in it. Rows
        // come back highest uid first, and pageSize and offset select the page: pageSize 20 with
        // offset 40 returns rows 41 to 60.
        final String _sql = "SELECT * FROM event_entities WHERE `key` LIKE ? ORDER BY uid DESC LIMIT ? OFFSET ?";
        // Three placeholders, bound below in order: key at 1, limit at 2, offset at 3.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null key is bound as SQL NULL. Because `key` LIKE NULL is never true, the page comes
        // back empty.
        if (key == null) {
            _statement.bindNull(_argIndex);
        }
        else {
            _statement.bindString(_argIndex, key);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, pageSize);
        _argIndex = 3;
        _statement.bindLong(_argIndex, offset);
        // The signal is handed to CoroutinesRoom.execute so the read can be cancelled when the
        // calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs this read without a transaction.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
            @Override
            public List<EventEntity> call() throws Exception {
                // The cursor is read row by row below and closed in finally.
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Each column index is looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if the result set lacks that column.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // The list is sized to the row count, so it never needs to grow. A query with
                    // no matches yields an empty list, not null.
                    final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpUid;
                        // uid is read as an int, although the insert binds it as a long.
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final String _tmpKey;
                        // Each text column is checked with isNull first, so SQL NULL becomes a
                        // null Java field instead of a string.
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        }
                        else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        }
                        else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        final String _tmpPlatform;
                        if (_cursor.isNull(_cursorIndexOfPlatform)) {
                            _tmpPlatform = null;
                        }
                        else {
                            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        }
                        else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        // Constructor arguments must stay in the order uid, key, value, platform,
                        // date.
                        final EventEntity _item = new EventEntity(_tmpUid, _tmpKey, _tmpValue, _tmpPlatform, _tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    // The cursor is closed and the pooled query released even if mapping a row
                    // throws. After release, _statement returns to the pool and must not be
                    // touched again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object loadItems(final Continuation<? super List<EventEntity>> continuation) {
        // Reads the whole table with no ORDER BY, so row order is whatever SQLite returns; rows
        // are mapped the same way as in searchItems.
        final String _sql = "SELECT * FROM event_entities";
        // Zero bind arguments, so the query is run exactly as written.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
            @Override
            public List<EventEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
                    final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        }
                        else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null;
                        }
                        else {
                            _tmpValue = _cursor.getString(_cursorIndexOfValue);
                        }
                        final String _tmpPlatform;
                        if (_cursor.isNull(_cursorIndexOfPlatform)) {
                            _tmpPlatform = null;
                        }
                        else {
                            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
                        }
                        final String _tmpDate;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmpDate = null;
                        }
                        else {
                            _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        }
                        final EventEntity _item = new EventEntity(_tmpUid, _tmpKey, _tmpValue, _tmpPlatform, _tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * No type converters are needed, because every column maps directly to an int or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
