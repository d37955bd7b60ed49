/*
 * Implements the DAO for the SelectedVariantEntity table on a Room database, storing each variant
 * as an id, a name, an index and its list of SelectedVariantOptionEntity objects packed into a
 * single text column. A VariantTypeConverter turns that list into a string on write and back into
 * a list on read, so this DAO takes the options from the variant row and not from their own table.
 * Writes use one adapter per operation, each call inside its own transaction, and getAll returns a
 * Flow ordered by the index column that re-queries whenever the table changes.
 */
package com.elnelia.myla.core.source.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelia.myla.core.source.local.converter.VariantTypeConverter;
import com.elnelia.myla.core.source.local.entity.SelectedVariantEntity;
import com.elnelia.myla.core.source.local.entity.SelectedVariantOptionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DaoSelectedVariant_Impl implements DaoSelectedVariant {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectedVariantEntity> __insertionAdapterOfSelectedVariantEntity;

  private final EntityDeletionOrUpdateAdapter<SelectedVariantEntity> __deletionAdapterOfSelectedVariantEntity;

  private final EntityDeletionOrUpdateAdapter<SelectedVariantEntity> __updateAdapterOfSelectedVariantEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance, created directly here, is shared by the insert and update binders and
  // by the getAll reader.
  private final VariantTypeConverter __variantTypeConverter = new VariantTypeConverter();

  public DaoSelectedVariant_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Inserts use INSERT OR REPLACE, so a conflict on a unique or primary-key column replaces the
    // existing row rather than causing an error.
    this.__insertionAdapterOfSelectedVariantEntity = new EntityInsertionAdapter<SelectedVariantEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SelectedVariantEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The option list is serialized before binding, and a null result from the converter is
        // stored as SQL NULL.
        final String _tmp = __variantTypeConverter.selectedVariantOptionToString(entity.getVariantOptions());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // index is a nullable Integer; the null check avoids unboxing null into bindLong.
        if (entity.getIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIndex());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `SelectedVariantEntity` (`id`,`name`,`variantOptions`,`index`) VALUES (?,?,?,?)";
      }
    };
    // Deletes by id only; the other fields of the passed entity are ignored.
    this.__deletionAdapterOfSelectedVariantEntity = new EntityDeletionOrUpdateAdapter<SelectedVariantEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SelectedVariantEntity entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SelectedVariantEntity` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfSelectedVariantEntity = new EntityDeletionOrUpdateAdapter<SelectedVariantEntity>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SelectedVariantEntity entity) {
        // Binds all four columns in SET order, then the id again at 5 for the WHERE clause, so the
        // row keeps its id: an entity with id 3 runs SET id = 3 … WHERE id = 3. UPDATE OR ABORT
        // throws on a constraint conflict.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        final String _tmp = __variantTypeConverter.selectedVariantOptionToString(entity.getVariantOptions());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        if (entity.getIndex() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getIndex());
        }
        statement.bindLong(5, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SelectedVariantEntity` SET `id` = ?,`name` = ?,`variantOptions` = ?,`index` = ? WHERE `id` = ?";
      }
    };
    // A DELETE-all statement with no parameters, borrowed and handed back by deleteAll on each
    // call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SelectedVariantEntity";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SelectedVariantEntity data) {
    __db.assertNotSuspendingTransaction();
    // Success is marked only after the insert returns; if it throws, endTransaction rolls back and
    // the exception propagates.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSelectedVariantEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<? extends SelectedVariantEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A list goes in within one transaction, so a failure partway also rolls back the elements
      // already written.
      __insertionAdapterOfSelectedVariantEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SelectedVariantEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is discarded, so an absent id is a quiet no-op.
      __deletionAdapterOfSelectedVariantEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SelectedVariantEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSelectedVariantEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement goes
    // back for reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  @Override
  public Flow<List<SelectedVariantEntity>> getAll() {
    // index is quoted with backticks because INDEX is an SQL keyword. Rows come out in ascending
    // index order, and SQLite sorts NULL before any number, so variants with no index come first.
    final String _sql = "SELECT * from SelectedVariantEntity ORDER BY `index` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs whenever SelectedVariantEntity is written; the option table is not watched, because
    // the options are read from each row's variantOptions text.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"SelectedVariantEntity"}, new Callable<List<SelectedVariantEntity>>() {
      @Override
      @NonNull
      public List<SelectedVariantEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run; a missing column makes
          // getColumnIndexOrThrow throw.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVariantOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "variantOptions");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
          final List<SelectedVariantEntity> _result = new ArrayList<SelectedVariantEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SelectedVariantEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final List<SelectedVariantOptionEntity> _tmpVariantOptions;
            final String _tmp;
            // A NULL variantOptions column is passed to the converter as null, and what list that
            // turns into is up to the converter.
            if (_cursor.isNull(_cursorIndexOfVariantOptions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfVariantOptions);
            }
            _tmpVariantOptions = __variantTypeConverter.stringToSelectedVariantOption(_tmp);
            final Integer _tmpIndex;
            if (_cursor.isNull(_cursorIndexOfIndex)) {
              _tmpIndex = null;
            } else {
              _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            }
            // This entity is built through its four-argument constructor, so the values must be
            // passed in the order id, name, variantOptions, index.
            _item = new SelectedVariantEntity(_tmpId,_tmpName,_tmpVariantOptions,_tmpIndex);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is finalized, because the flow may
        // re-run it until collection stops.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty even though a converter is used here, because the converter is constructed
    // in the field above and nothing has to be supplied from outside.
    return Collections.emptyList();
  }
}
