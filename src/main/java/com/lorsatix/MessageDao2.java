/*
 * Stores and reads chat messages in tbl_message through Room. insert wraps an INSERT OR REPLACE in
 * a transaction inside a Single. getLatest and getAll return Flowables that run their query again
 * whenever Room reports a change to tbl_message. deleteAll empties the table in a transaction on
 * the caller's thread. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call. Both queries turn each cursor row into a new ChatMessage,
 * finding the columns by name.
 */
package com.lorsatix;

import io.reactivex.Single;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.Flowable;

public final class MessageDao2 implements MessageDao {
  private final RoomDatabase database;

  /**
   * Built once; binds a ChatMessage's five columns into the prepared INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter<ChatMessage> insertionAdapter;

  /**
   * A shared prepared statement: acquire hands it out and release returns it for reuse, so every
   * acquire must be paired with a release.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public MessageDao2(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, which lets an unsaved message get a
        // generated id. OR REPLACE makes a row that clashes on a key, such as an existing id,
        // replace the old row instead of failing.
        return "INSERT OR REPLACE INTO `tbl_message` (`id`,`author`,`messageContents`,`quickReplies`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Indexes 1 to 5 follow the column order in the query above. The two text columns get
        // bindNull when their value is null, because bindString does not take null.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getAuthor());
        if (value.getMessageContents() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMessageContents());
        }
        if (value.getQuickReplies() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQuickReplies());
        }
        stmt.bindLong(5, value.getTimeStamp());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tbl_message";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ChatMessage chatMessage) {
    // fromCallable defers the write until subscription, so nothing is stored unless the Single is
    // subscribed, and each subscription inserts again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          long _result = insertionAdapter.insertAndReturnId(chatMessage);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran, so an exception from the
          // insert rolls the write back.
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Flowable<List<ChatMessage>> getLatest() {
    // Yields a list of at most one message, the one with the highest id; an empty table gives an
    // empty list.
    final String _sql = "select * from tbl_message order by id desc limit 1";
    // The statement is acquired once per getLatest call and released in the callable's finalize,
    // so it lives as long as that callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the table array tells Room which table's changes
    // should run the callable again.
    return RxRoom.createFlowable(database, false, new String[]{"tbl_message"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        // The finally block closes the cursor on every path, including when a column lookup
        // throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a named column is missing from the result, rather than
          // returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContents");
          final int _cursorIndexOfQuickReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "quickReplies");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpAuthor;
            _tmpAuthor = _cursor.getInt(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpMessageContents;
            // getString returns null for a NULL column, matching the nulls that the insertion
            // adapter binds.
            _tmpMessageContents = _cursor.getString(_cursorIndexOfMessageContents);
            _item.setMessageContents(_tmpMessageContents);
            final String _tmpQuickReplies;
            _tmpQuickReplies = _cursor.getString(_cursorIndexOfQuickReplies);
            _item.setQuickReplies(_tmpQuickReplies);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<ChatMessage>> getAll() {
    // No order by is given, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from tbl_message";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(database, false, new String[]{"tbl_message"}, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfMessageContents = CursorUtil.getColumnIndexOrThrow(_cursor, "messageContents");
          final int _cursorIndexOfQuickReplies = CursorUtil.getColumnIndexOrThrow(_cursor, "quickReplies");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = new ChatMessage();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpAuthor;
            _tmpAuthor = _cursor.getInt(_cursorIndexOfAuthor);
            _item.setAuthor(_tmpAuthor);
            final String _tmpMessageContents;
            _tmpMessageContents = _cursor.getString(_cursorIndexOfMessageContents);
            _item.setMessageContents(_tmpMessageContents);
            final String _tmpQuickReplies;
            _tmpQuickReplies = _cursor.getString(_cursorIndexOfQuickReplies);
            _item.setQuickReplies(_tmpQuickReplies);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.setTimeStamp(_tmpTimeStamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Unlike insert, this runs synchronously and blocks the calling thread until the delete commits.
   */
  @Override
  public void deleteAll() {
    // Room throws here if the thread is inside a suspending transaction, which this blocking call
    // cannot join.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to the shared slot after the transaction ends, even on failure, so
      // the next deleteAll can reuse it.
      deleteAllStatement.release(_stmt);
    }
  }
}
