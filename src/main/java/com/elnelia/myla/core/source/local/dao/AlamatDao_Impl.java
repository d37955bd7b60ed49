/*
 * Converts AddressEntity objects to and from rows of the alamat table, using SQLite statements
 * owned by one RoomDatabase. The constructor builds the insert, delete-by-id and update-by-id
 * adapters and a shared delete-all statement. Every write method runs its adapter between
 * beginTransaction and endTransaction, and setTransactionSuccessful sits in between, so a throw in
 * the middle discards that call's changes. Each read builds its query once and passes a Callable
 * to CoroutinesRoom.createFlow, which re-runs the Callable after writes to alamat. The boolean
 * default flag is stored as 1 or 0 in the column main and read back with a nonzero test.
 */
package com.elnelia.myla.core.source.local.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elnelia.myla.core.source.local.entity.AddressEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Room data access for the alamat table (AddressEntity). The default flag is the column main;
 * each write runs in its own transaction and reads are flows that follow table changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AlamatDao_Impl implements AlamatDao {
  // Database shared by every adapter and statement below; all transactions and cursors are opened
  // through it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE. Inserting an entity whose id is already stored
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<AddressEntity> __insertionAdapterOfAddressEntity;

  // Matches rows by id only; every other field of the entity passed in is ignored.
  private final EntityDeletionOrUpdateAdapter<AddressEntity> __deletionAdapterOfAddressEntity;

  // Rewrites all fifteen columns of the row whose id matches the entity. UPDATE OR ABORT makes a
  // constraint conflict fail the statement.
  private final EntityDeletionOrUpdateAdapter<AddressEntity> __updateAdapterOfAddressEntity;

  // Reusable statement that empties the table; deleteAll acquires it and releases it around each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AlamatDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressEntity = new EntityInsertionAdapter<AddressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Fifteen placeholders, filled by position in bind: id goes in slot 1, postalCode in slot
        // 14 and the default flag in slot 15 (column main).
        return "INSERT OR REPLACE INTO `alamat` (`id`,`name`,`phone`,`type`,`address`,`province`,`provinceId`,`city`,`cityId`,`district`,`districtId`,`subdistrict`,`subdistrictId`,`postalCode`,`main`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills slots strictly by position, so the field order here must match the column list in
      // the query. Each nullable String or Integer binds SQL NULL when absent; id and the flag are
      // always bound as numbers.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getProvince() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProvince());
        }
        if (entity.getProvinceId() == null) {
          // Integer ids are unboxed and bound as longs; a null id is stored as NULL, not as 0.
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProvinceId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCityId());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDistrict());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDistrictId());
        }
        if (entity.getSubdistrict() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSubdistrict());
        }
        if (entity.getSubdistrictId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getSubdistrictId());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPostalCode());
        }
        // True is stored as 1 and false as 0, the same encoding that getOne uses for its argument
        // and that the readers undo with != 0.
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(15, _tmp);
      }
    };
    this.__deletionAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `alamat` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        // Only the primary key is bound, because the WHERE clause needs nothing else.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfAddressEntity = new EntityDeletionOrUpdateAdapter<AddressEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id appears twice: as the first SET value and again as the WHERE key in slot 16. Both
        // come from the same entity, so the row keeps its id and only its other columns change.
        return "UPDATE OR ABORT `alamat` SET `id` = ?,`name` = ?,`phone` = ?,`type` = ?,`address` = ?,`province` = ?,`provinceId` = ?,`city` = ?,`cityId` = ?,`district` = ?,`districtId` = ?,`subdistrict` = ?,`subdistrictId` = ?,`postalCode` = ?,`main` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AddressEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhone());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAddress());
        }
        if (entity.getProvince() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getProvince());
        }
        if (entity.getProvinceId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getProvinceId());
        }
        if (entity.getCity() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCity());
        }
        if (entity.getCityId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getCityId());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDistrict());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getDistrictId());
        }
        if (entity.getSubdistrict() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getSubdistrict());
        }
        if (entity.getSubdistrictId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getSubdistrictId());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getPostalCode());
        }
        final int _tmp = entity.isDefault() ? 1 : 0;
        statement.bindLong(15, _tmp);
        // The WHERE id selects the row to rewrite. An entity whose id is not stored updates
        // nothing.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every address row is removed, including the one flagged as default.
        final String _query = "DELETE FROM alamat";
        return _query;
      }
    };
  }

  // Refuses to run inside a suspending transaction, then inserts within its own transaction. The
  // row is committed only if the adapter returns without throwing.
  @Override
  public void insert(final AddressEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so if any element throws, none of the list is kept.
  // An empty list writes no rows.
  @Override
  public void insert(final List<AddressEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressEntity.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches data. An id that is not stored changes nothing.
  @Override
  public void delete(final AddressEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAddressEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Single-row update in its own transaction; an unmatched id leaves the table unchanged.
  @Override
  public void update(final AddressEntity data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressEntity.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element in turn inside one shared transaction. A conflict on a later element also
  // discards the updates already made for the earlier ones.
  @Override
  public void update(final List<AddressEntity> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressEntity.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each emission is a fresh list of every row. The query object is created once here and reused
  // each time the flow queries again.
  @NonNull
  @Override
  public Flow<List<AddressEntity>> getAll() {
    final String _sql = "Select * From alamat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query without a transaction. The table array makes the flow
    // query again after any change to alamat.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"alamat"}, new Callable<List<AddressEntity>>() {
      @Override
      @NonNull
      public List<AddressEntity> call() throws Exception {
        // The cursor is closed in finally on every run, even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. A
          // column missing from the result throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
          final int _cursorIndexOfSubdistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrictId");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          // The entity's default flag is read from the column main.
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<AddressEntity> _result = new ArrayList<AddressEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AddressEntity _item;
            final int _tmpId;
            // id is read as a plain int. Each nullable column below is checked with isNull first,
            // so SQL NULL becomes Java null instead of 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final Integer _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final Integer _tmpDistrictId;
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpDistrictId = null;
            } else {
              _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            }
            final String _tmpSubdistrict;
            if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
              _tmpSubdistrict = null;
            } else {
              _tmpSubdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
            }
            final Integer _tmpSubdistrictId;
            if (_cursor.isNull(_cursorIndexOfSubdistrictId)) {
              _tmpSubdistrictId = null;
            } else {
              _tmpSubdistrictId = _cursor.getInt(_cursorIndexOfSubdistrictId);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            // Any nonzero value counts as default: 1 gives true and 0 gives false.
            _tmpIsDefault = _tmp != 0;
            _item = new AddressEntity(_tmpId,_tmpName,_tmpPhone,_tmpType,_tmpAddress,_tmpProvince,_tmpProvinceId,_tmpCity,_tmpCityId,_tmpDistrict,_tmpDistrictId,_tmpSubdistrict,_tmpSubdistrictId,_tmpPostalCode,_tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this Callable is garbage collected, because every
      // re-run of the flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the first row whose main equals status, or null when none does. With no ORDER BY, if two
  // rows carry main = 1, which one comes first is up to SQLite.
  @NonNull
  @Override
  public Flow<AddressEntity> getOne(final boolean status) {
    final String _sql = "Select * From alamat Where main = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // status true binds 1 and false binds 0, matching what the insert and update adapters store.
    final int _tmp = status ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"alamat"}, new Callable<AddressEntity>() {
      @Override
      @Nullable
      public AddressEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfProvinceId = CursorUtil.getColumnIndexOrThrow(_cursor, "provinceId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "cityId");
          final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
          final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
          final int _cursorIndexOfSubdistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrict");
          final int _cursorIndexOfSubdistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "subdistrictId");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "main");
          final AddressEntity _result;
          // Only the first matching row is mapped; later matches are skipped.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            final Integer _tmpProvinceId;
            if (_cursor.isNull(_cursorIndexOfProvinceId)) {
              _tmpProvinceId = null;
            } else {
              _tmpProvinceId = _cursor.getInt(_cursorIndexOfProvinceId);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final Integer _tmpCityId;
            if (_cursor.isNull(_cursorIndexOfCityId)) {
              _tmpCityId = null;
            } else {
              _tmpCityId = _cursor.getInt(_cursorIndexOfCityId);
            }
            final String _tmpDistrict;
            if (_cursor.isNull(_cursorIndexOfDistrict)) {
              _tmpDistrict = null;
            } else {
              _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
            }
            final Integer _tmpDistrictId;
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpDistrictId = null;
            } else {
              _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
            }
            final String _tmpSubdistrict;
            if (_cursor.isNull(_cursorIndexOfSubdistrict)) {
              _tmpSubdistrict = null;
            } else {
              _tmpSubdistrict = _cursor.getString(_cursorIndexOfSubdistrict);
            }
            final Integer _tmpSubdistrictId;
            if (_cursor.isNull(_cursorIndexOfSubdistrictId)) {
              _tmpSubdistrictId = null;
            } else {
              _tmpSubdistrictId = _cursor.getInt(_cursorIndexOfSubdistrictId);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final boolean _tmpIsDefault;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            _tmpIsDefault = _tmp != 0;
            _result = new AddressEntity(_tmpId,_tmpName,_tmpPhone,_tmpType,_tmpAddress,_tmpProvince,_tmpProvinceId,_tmpCity,_tmpCityId,_tmpDistrict,_tmpDistrictId,_tmpSubdistrict,_tmpSubdistrictId,_tmpPostalCode,_tmpIsDefault);
          } else {
            // No matching row, so the flow emits null, as the Nullable mark on call allows.
            _result = null;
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

  // The statement is acquired before the transaction and released in the outer finally, so it goes
  // back for reuse even if the delete or the transaction throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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

  // Returns no converters, because every column maps directly to an int, boolean, String or
  // Integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
