/*
 * Stores, changes and reads rows of the Favorites table through a Room database, as the
 * FavoriteDao implementation. The constructor builds all the write helpers: two insert adapters
 * that differ only in how they handle conflicts, a delete adapter and an update adapter matched on
 * itemId, and seven reusable SQL statements for targeted deletes and column updates. Each write
 * runs in its own transaction, so an exception rolls it back. Each reusable statement is acquired,
 * bound, executed and released, in that order. Reads take a pooled query, map each cursor row
 * field by field into a Favorite, and close the cursor and release the query in finally blocks;
 * getAllData wraps the same mapping in LiveData that runs again when the Favorites table changes.
 */
package com.qualero.living.data_source.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Silences unchecked and deprecation warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteDao_Impl implements FavoriteDao {
  // Every method goes through this database: it opens and ends transactions, runs the cursor
  // queries, and supplies the invalidation tracker that refreshes getAllData.
  private final RoomDatabase __db;

  // Insert helper using INSERT OR ABORT, used by addToFavorite for a single object. A row that
  // breaks a table constraint makes the insert throw instead of changing the data already stored.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite;

  // Insert helper using INSERT OR REPLACE, used by addListToFavorite. When a row clashes with a
  // stored row on a unique constraint, SQLite deletes the old row and writes the new one, so a
  // list can overwrite rows that are already present.
  private final EntityInsertionAdapter<Favorite> __insertionAdapterOfFavorite_1;

  // Deletes the row whose itemId matches the given Favorite; no other field of the object is read.
  private final EntityDeletionOrUpdateAdapter<Favorite> __deletionAdapterOfFavorite;

  // Rewrites every column of the row matched by itemId, taking the values from a Favorite object;
  // used by update.
  private final EntityDeletionOrUpdateAdapter<Favorite> __updateAdapterOfFavorite;

  // Each SharedSQLiteStatement holds one fixed SQL text. acquire hands out the cached compiled
  // statement, or a new one if the cached one is in use, and release returns it for the next
  // caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  // Empties the whole table; used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Changes only quantity for one itemId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateQty;

  // Changes only itemPrice for one itemId.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePrice;

  // Changes the price and the two currency text columns; itemCurrencyId keeps its stored value.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePriceAndCurrency;

  // Changes only notes for one itemId.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotes;

  // Changes six editable columns of one row in a single statement; used by updateFavoriteItems.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavoriteItems;

  // Only builds the helpers. No SQL runs here; each statement is compiled from its createQuery
  // text the first time it is acquired.
  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: itemId is 1,
        // quantity 12, productCode 22. Adding or moving a column means renumbering every bind call
        // to match.
        return "INSERT OR ABORT INTO `Favorites` (`itemId`,`itemName`,`itemDesc`,`itemImg`,`itemPrice`,`itemSectionId`,`itemSectionName`,`itemCurrencyId`,`itemCurrency`,`itemCurrencyCode`,`notes`,`quantity`,`artistId`,`brandId`,`additionDate`,`artistName`,`brandName`,`priceCurrencyVar`,`currencyVar`,`itemDetails`,`itemImageThumb`,`productCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Favorite value) {
        // itemId and quantity are bound without a null test, so they must always hold a value.
        // Every other column is checked first and written as SQL NULL when absent, because the
        // typed bind calls do not take null.
        stmt.bindLong(1, value.getItemId());
        if (value.itemName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemName);
        }
        if (value.itemDesc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.itemDesc);
        }
        if (value.itemImg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.itemImg);
        }
        if (value.itemPrice == null) {
          stmt.bindNull(5);
        } else {
          // Integer prices and ids are widened to long by bindLong; the read methods below narrow
          // them back with getInt.
          stmt.bindLong(5, value.itemPrice);
        }
        if (value.itemSectionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.itemSectionId);
        }
        if (value.itemSectionName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.itemSectionName);
        }
        if (value.getItemCurrencyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getItemCurrencyId());
        }
        if (value.getItemCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemCurrency());
        }
        if (value.getItemCurrencyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemCurrencyCode());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        // Bound directly, with no null branch, like itemId.
        stmt.bindLong(12, value.quantity);
        if (value.getArtistId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getArtistId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBrandId());
        }
        if (value.getAdditionDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionDate());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArtistName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrandName());
        }
        if (value.getPriceCurrencyVar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPriceCurrencyVar());
        }
        if (value.getCurrencyVar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrencyVar());
        }
        if (value.getItemDetails() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getItemDetails());
        }
        if (value.getItemImageThumb() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getItemImageThumb());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductCode());
        }
      }
    };
    // Same 22 columns and placeholder positions as the OR ABORT adapter; only the conflict clause
    // differs. The two bind bodies must change together, or one insert path will write values into
    // the wrong columns.
    this.__insertionAdapterOfFavorite_1 = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Favorites` (`itemId`,`itemName`,`itemDesc`,`itemImg`,`itemPrice`,`itemSectionId`,`itemSectionName`,`itemCurrencyId`,`itemCurrency`,`itemCurrencyCode`,`notes`,`quantity`,`artistId`,`brandId`,`additionDate`,`artistName`,`brandName`,`priceCurrencyVar`,`currencyVar`,`itemDetails`,`itemImageThumb`,`productCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Binding matches the first adapter position by position.
        stmt.bindLong(1, value.getItemId());
        if (value.itemName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemName);
        }
        if (value.itemDesc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.itemDesc);
        }
        if (value.itemImg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.itemImg);
        }
        if (value.itemPrice == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.itemPrice);
        }
        if (value.itemSectionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.itemSectionId);
        }
        if (value.itemSectionName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.itemSectionName);
        }
        if (value.getItemCurrencyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getItemCurrencyId());
        }
        if (value.getItemCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemCurrency());
        }
        if (value.getItemCurrencyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemCurrencyCode());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        stmt.bindLong(12, value.quantity);
        if (value.getArtistId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getArtistId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBrandId());
        }
        if (value.getAdditionDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionDate());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArtistName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrandName());
        }
        if (value.getPriceCurrencyVar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPriceCurrencyVar());
        }
        if (value.getCurrencyVar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrencyVar());
        }
        if (value.getItemDetails() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getItemDetails());
        }
        if (value.getItemImageThumb() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getItemImageThumb());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductCode());
        }
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      protected String createQuery() {
        // Matches on itemId alone. Deleting an object whose itemId has no row changes nothing and
        // raises no error.
        return "DELETE FROM `Favorites` WHERE `itemId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Favorite value) {
        // The statement has only one placeholder, so only the key is bound.
        stmt.bindLong(1, value.getItemId());
      }
    };
    this.__updateAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      protected String createQuery() {
        // itemId appears twice: as placeholder 1 in SET and as placeholder 23 in WHERE. Both get
        // the same value, so this statement never changes a row's key. UPDATE OR ABORT makes a
        // constraint clash throw instead of overwriting.
        return "UPDATE OR ABORT `Favorites` SET `itemId` = ?,`itemName` = ?,`itemDesc` = ?,`itemImg` = ?,`itemPrice` = ?,`itemSectionId` = ?,`itemSectionName` = ?,`itemCurrencyId` = ?,`itemCurrency` = ?,`itemCurrencyCode` = ?,`notes` = ?,`quantity` = ?,`artistId` = ?,`brandId` = ?,`additionDate` = ?,`artistName` = ?,`brandName` = ?,`priceCurrencyVar` = ?,`currencyVar` = ?,`itemDetails` = ?,`itemImageThumb` = ?,`productCode` = ? WHERE `itemId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Positions 1 to 22 follow the same column order as the inserts; only position 23 is
        // extra.
        stmt.bindLong(1, value.getItemId());
        if (value.itemName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemName);
        }
        if (value.itemDesc == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.itemDesc);
        }
        if (value.itemImg == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.itemImg);
        }
        if (value.itemPrice == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.itemPrice);
        }
        if (value.itemSectionId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.itemSectionId);
        }
        if (value.itemSectionName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.itemSectionName);
        }
        if (value.getItemCurrencyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getItemCurrencyId());
        }
        if (value.getItemCurrency() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getItemCurrency());
        }
        if (value.getItemCurrencyCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getItemCurrencyCode());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNotes());
        }
        stmt.bindLong(12, value.quantity);
        if (value.getArtistId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getArtistId());
        }
        if (value.getBrandId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getBrandId());
        }
        if (value.getAdditionDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionDate());
        }
        if (value.getArtistName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArtistName());
        }
        if (value.getBrandName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBrandName());
        }
        if (value.getPriceCurrencyVar() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPriceCurrencyVar());
        }
        if (value.getCurrencyVar() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrencyVar());
        }
        if (value.getItemDetails() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getItemDetails());
        }
        if (value.getItemImageThumb() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getItemImageThumb());
        }
        if (value.getProductCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProductCode());
        }
        // Placeholder 23 is the WHERE key. For example, a Favorite with itemId 42 rewrites only
        // the row where itemId = 42, or no row if none is stored.
        stmt.bindLong(23, value.getItemId());
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the delete adapter but takes a bare id, so callers need no
        // Favorite object.
        final String _query = "DELETE FROM Favorites WHERE itemId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM Favorites";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new quantity and 2 is the itemId; updateQty binds them in that
        // order.
        final String _query = "UPDATE Favorites SET quantity = ? WHERE itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePrice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the price and 2 is the itemId.
        final String _query = "UPDATE Favorites SET itemPrice=? WHERE itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePriceAndCurrency = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, in order: price, currency text, currency code, itemId.
        final String _query = "UPDATE Favorites SET itemPrice=?, itemCurrency=?, itemCurrencyCode=? WHERE itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNotes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Favorites SET notes = ? WHERE itemId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavoriteItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is itemName, itemDesc, itemPrice, notes, additionDate, quantity,
        // itemId. This differs from the parameter order of updateFavoriteItems, which binds each
        // argument to its own slot.
        final String _query = "UPDATE Favorites SET itemName = ?, itemDesc = ?, itemPrice= ?, notes= ?, additionDate= ? , quantity = ? WHERE itemId=?";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction. With OR ABORT, an insert that breaks a constraint
  // throws, setTransactionSuccessful is skipped, and endTransaction rolls back, leaving the table
  // as it was.
  @Override
  public void addToFavorite(final Favorite favoriteItem) {
    // Room throws here when this blocking call is made from inside a suspending transaction, where
    // it is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favoriteItem);
      // The transaction commits only if it is marked successful before endTransaction. The finally
      // block always ends it, so an exception from insert leaves nothing committed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list's elements in one transaction using OR REPLACE. An element that clashes with
  // a stored row, or with an element written earlier in the same call, replaces that row. If any
  // insert throws, none of the list is kept. An empty list commits an empty transaction.
  @Override
  public void addListToFavorite(final List<Favorite> favoriteList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite_1.insert(favoriteList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the object's itemId inside a transaction. handle returns a row count, but
  // it is dropped, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final Favorite favoriteItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavorite.handle(favoriteItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites all 22 columns of the stored row that has this itemId, nulls included. A Favorite
  // with only some fields filled therefore clears the columns it leaves null. If no row matches,
  // nothing changes.
  @Override
  public void update(final Favorite favoriteItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavorite.handle(favoriteItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed for this id: 1 when a single row has that id, 0 when it is
  // not stored.
  @Override
  public int deleteItem(final int id) {
    __db.assertNotSuspendingTransaction();
    // Acquire and bind happen before the transaction. The outer finally returns the statement even
    // when execution throws, so the next acquire can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns how many rows this statement changed; that count is the
        // method's result.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction has ended, so the statement is never handed back while it
      // is still running.
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  // Deletes every row and returns how many were removed. For example, a table of 3 favorites gives
  // 3 and an empty table gives 0.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the try starts right after acquire.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Sets quantity for one item and returns the rows changed. updateQty(3, 42) runs SET quantity =
  // 3 WHERE itemId = 42 and returns 1 if item 42 is stored, else 0. Zero and negative quantities
  // are stored as given; nothing here checks them.
  @Override
  public int updateQty(final int Qty, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateQty.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, Qty);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateQty.release(_stmt);
    }
  }

  // Follows the same flow as updateQty, but for itemPrice. The count comes back boxed as an
  // Integer and is never null.
  @Override
  public Integer updatePrice(final int price, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePrice.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, price);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The int row count is auto-boxed to match the Integer return type.
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePrice.release(_stmt);
    }
  }

  // Replaces the price and both currency strings for one item and returns the rows changed. A null
  // currency or code is written as SQL NULL, not skipped, so passing null clears the stored value.
  // itemCurrencyId keeps its old value.
  @Override
  public Integer updatePriceAndCurrency(final int price, final String currency,
      final String currencyCode, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePriceAndCurrency.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, price);
    _argIndex = 2;
    // The null branch is needed because bindString does not accept null; SQL NULL goes through
    // bindNull.
    if (currency == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currency);
    }
    _argIndex = 3;
    if (currencyCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, currencyCode);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    // The transaction covers only the single UPDATE, so the three columns change together or not
    // at all.
    try {
      __db.beginTransaction();
      try {
        final Integer _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePriceAndCurrency.release(_stmt);
    }
  }

  // Writes notes for one item and returns the rows changed; a null argument clears the column
  // instead of leaving it as it was.
  @Override
  public int updateNotes(final String notes, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotes.acquire();
    int _argIndex = 1;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNotes.release(_stmt);
    }
  }

  // Rewrites six columns of one row. The argument order (id first, date last) is not the SQL
  // order, so each argument goes to its own placeholder: date to 5 and quantity to 6. The
  // changed-row count is discarded, so an id with no row passes silently.
  @Override
  public void updateFavoriteItems(final int id, final String iName, final String iDesc,
      final Integer price, final String notes, final int quantity, final String date) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavoriteItems.acquire();
    int _argIndex = 1;
    if (iName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iName);
    }
    _argIndex = 2;
    if (iDesc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, iDesc);
    }
    _argIndex = 3;
    // A null price is stored as SQL NULL, which the read methods turn back into a null Integer.
    if (price == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, price);
    }
    _argIndex = 4;
    if (notes == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notes);
    }
    _argIndex = 5;
    if (date == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, date);
    }
    // quantity goes to slot 6 even though it comes before date in the parameter list; swapping
    // these two indices would put text into quantity and a number into additionDate.
    _argIndex = 6;
    _stmt.bindLong(_argIndex, quantity);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The result is not kept, so the method returns nothing, unlike the other update methods.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFavoriteItems.release(_stmt);
    }
  }

  // Reads every row in whatever order SQLite returns them, since there is no ORDER BY, and maps
  // each row to a Favorite. An empty table gives an empty list, never null.
  @Override
  public List<Favorite> getData() {
    final String _sql = "SELECT * FROM Favorites";
    // A pooled query with zero bind arguments. It must go back to the pool after the cursor is
    // done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null ask for the cursor as is: no copy into memory and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, which is how a table that no longer matches these names shows
      // up.
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImg");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionId");
      final int _cursorIndexOfItemSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionName");
      final int _cursorIndexOfItemCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyId");
      final int _cursorIndexOfItemCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrency");
      final int _cursorIndexOfItemCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyCode");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfAdditionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDate");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfPriceCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyVar");
      final int _cursorIndexOfCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyVar");
      final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
      final int _cursorIndexOfItemImageThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageThumb");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      // Sized from the row count so the list does not need to grow while it fills.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Favorite _item;
        final int _tmpItemId;
        // itemId and quantity are read with getInt and no null test, matching how the inserts bind
        // them. The other numeric columns become null Integers when they hold NULL.
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemDesc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItemDesc = null;
        } else {
          _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpItemImg;
        if (_cursor.isNull(_cursorIndexOfItemImg)) {
          _tmpItemImg = null;
        } else {
          _tmpItemImg = _cursor.getString(_cursorIndexOfItemImg);
        }
        final Integer _tmpItemPrice;
        // isNull is checked before reading so that a NULL column becomes a null object rather than
        // whatever getInt or getString would give for it.
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getInt(_cursorIndexOfItemPrice);
        }
        final Integer _tmpItemSectionId;
        if (_cursor.isNull(_cursorIndexOfItemSectionId)) {
          _tmpItemSectionId = null;
        } else {
          _tmpItemSectionId = _cursor.getInt(_cursorIndexOfItemSectionId);
        }
        final String _tmpItemSectionName;
        if (_cursor.isNull(_cursorIndexOfItemSectionName)) {
          _tmpItemSectionName = null;
        } else {
          _tmpItemSectionName = _cursor.getString(_cursorIndexOfItemSectionName);
        }
        final Integer _tmpItemCurrencyId;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyId)) {
          _tmpItemCurrencyId = null;
        } else {
          _tmpItemCurrencyId = _cursor.getInt(_cursorIndexOfItemCurrencyId);
        }
        final String _tmpItemCurrency;
        if (_cursor.isNull(_cursorIndexOfItemCurrency)) {
          _tmpItemCurrency = null;
        } else {
          _tmpItemCurrency = _cursor.getString(_cursorIndexOfItemCurrency);
        }
        final String _tmpItemCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyCode)) {
          _tmpItemCurrencyCode = null;
        } else {
          _tmpItemCurrencyCode = _cursor.getString(_cursorIndexOfItemCurrencyCode);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final Integer _tmpArtistId;
        if (_cursor.isNull(_cursorIndexOfArtistId)) {
          _tmpArtistId = null;
        } else {
          _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        }
        final Integer _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpAdditionDate;
        if (_cursor.isNull(_cursorIndexOfAdditionDate)) {
          _tmpAdditionDate = null;
        } else {
          _tmpAdditionDate = _cursor.getString(_cursorIndexOfAdditionDate);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final String _tmpPriceCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyVar)) {
          _tmpPriceCurrencyVar = null;
        } else {
          _tmpPriceCurrencyVar = _cursor.getString(_cursorIndexOfPriceCurrencyVar);
        }
        final String _tmpCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfCurrencyVar)) {
          _tmpCurrencyVar = null;
        } else {
          _tmpCurrencyVar = _cursor.getString(_cursorIndexOfCurrencyVar);
        }
        final String _tmpItemDetails;
        if (_cursor.isNull(_cursorIndexOfItemDetails)) {
          _tmpItemDetails = null;
        } else {
          _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
        }
        final String _tmpItemImageThumb;
        if (_cursor.isNull(_cursorIndexOfItemImageThumb)) {
          _tmpItemImageThumb = null;
        } else {
          _tmpItemImageThumb = _cursor.getString(_cursorIndexOfItemImageThumb);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        // Arguments follow the same 22-column order as the INSERT. A change to the Favorite
        // constructor has to be copied into all five row mappings in this class.
        _item = new Favorite(_tmpItemId,_tmpItemName,_tmpItemDesc,_tmpItemImg,_tmpItemPrice,_tmpItemSectionId,_tmpItemSectionName,_tmpItemCurrencyId,_tmpItemCurrency,_tmpItemCurrencyCode,_tmpNotes,_tmpQuantity,_tmpArtistId,_tmpBrandId,_tmpAdditionDate,_tmpArtistName,_tmpBrandName,_tmpPriceCurrencyVar,_tmpCurrencyVar,_tmpItemDetails,_tmpItemImageThumb,_tmpProductCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, whether mapping finished or
      // threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that runs the SELECT while it is observed and runs it again when the
  // Favorites table is reported changed, for example after any write method here. Room runs the
  // query on its own background executor, not on the caller's thread.
  @Override
  public LiveData<List<Favorite>> getAllData() {
    final String _sql = "SELECT * FROM Favorites";
    // Acquired once and tied to the returned LiveData, not to one run, because the callable
    // repeats the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches only the tables in this array, so writes to any other table
    // do not refresh this list. false means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Favorites"}, false, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        // Each run opens and closes its own cursor but keeps the shared query object for the next
        // run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
          final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
          final int _cursorIndexOfItemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImg");
          final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
          final int _cursorIndexOfItemSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionId");
          final int _cursorIndexOfItemSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionName");
          final int _cursorIndexOfItemCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyId");
          final int _cursorIndexOfItemCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrency");
          final int _cursorIndexOfItemCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyCode");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
          final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
          final int _cursorIndexOfAdditionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDate");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
          final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
          final int _cursorIndexOfPriceCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyVar");
          final int _cursorIndexOfCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyVar");
          final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
          final int _cursorIndexOfItemImageThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageThumb");
          final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
          // Each run builds a new list, so observers get a fresh list object on every refresh.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Favorite _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final String _tmpItemName;
            if (_cursor.isNull(_cursorIndexOfItemName)) {
              _tmpItemName = null;
            } else {
              _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            }
            final String _tmpItemDesc;
            if (_cursor.isNull(_cursorIndexOfItemDesc)) {
              _tmpItemDesc = null;
            } else {
              _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
            }
            final String _tmpItemImg;
            if (_cursor.isNull(_cursorIndexOfItemImg)) {
              _tmpItemImg = null;
            } else {
              _tmpItemImg = _cursor.getString(_cursorIndexOfItemImg);
            }
            final Integer _tmpItemPrice;
            if (_cursor.isNull(_cursorIndexOfItemPrice)) {
              _tmpItemPrice = null;
            } else {
              _tmpItemPrice = _cursor.getInt(_cursorIndexOfItemPrice);
            }
            final Integer _tmpItemSectionId;
            if (_cursor.isNull(_cursorIndexOfItemSectionId)) {
              _tmpItemSectionId = null;
            } else {
              _tmpItemSectionId = _cursor.getInt(_cursorIndexOfItemSectionId);
            }
            final String _tmpItemSectionName;
            if (_cursor.isNull(_cursorIndexOfItemSectionName)) {
              _tmpItemSectionName = null;
            } else {
              _tmpItemSectionName = _cursor.getString(_cursorIndexOfItemSectionName);
            }
            final Integer _tmpItemCurrencyId;
            if (_cursor.isNull(_cursorIndexOfItemCurrencyId)) {
              _tmpItemCurrencyId = null;
            } else {
              _tmpItemCurrencyId = _cursor.getInt(_cursorIndexOfItemCurrencyId);
            }
            final String _tmpItemCurrency;
            if (_cursor.isNull(_cursorIndexOfItemCurrency)) {
              _tmpItemCurrency = null;
            } else {
              _tmpItemCurrency = _cursor.getString(_cursorIndexOfItemCurrency);
            }
            final String _tmpItemCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfItemCurrencyCode)) {
              _tmpItemCurrencyCode = null;
            } else {
              _tmpItemCurrencyCode = _cursor.getString(_cursorIndexOfItemCurrencyCode);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            final int _tmpQuantity;
            _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
            final Integer _tmpArtistId;
            if (_cursor.isNull(_cursorIndexOfArtistId)) {
              _tmpArtistId = null;
            } else {
              _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
            }
            final Integer _tmpBrandId;
            if (_cursor.isNull(_cursorIndexOfBrandId)) {
              _tmpBrandId = null;
            } else {
              _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
            }
            final String _tmpAdditionDate;
            if (_cursor.isNull(_cursorIndexOfAdditionDate)) {
              _tmpAdditionDate = null;
            } else {
              _tmpAdditionDate = _cursor.getString(_cursorIndexOfAdditionDate);
            }
            final String _tmpArtistName;
            if (_cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpArtistName = null;
            } else {
              _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
            }
            final String _tmpBrandName;
            if (_cursor.isNull(_cursorIndexOfBrandName)) {
              _tmpBrandName = null;
            } else {
              _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
            }
            final String _tmpPriceCurrencyVar;
            if (_cursor.isNull(_cursorIndexOfPriceCurrencyVar)) {
              _tmpPriceCurrencyVar = null;
            } else {
              _tmpPriceCurrencyVar = _cursor.getString(_cursorIndexOfPriceCurrencyVar);
            }
            final String _tmpCurrencyVar;
            if (_cursor.isNull(_cursorIndexOfCurrencyVar)) {
              _tmpCurrencyVar = null;
            } else {
              _tmpCurrencyVar = _cursor.getString(_cursorIndexOfCurrencyVar);
            }
            final String _tmpItemDetails;
            if (_cursor.isNull(_cursorIndexOfItemDetails)) {
              _tmpItemDetails = null;
            } else {
              _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
            }
            final String _tmpItemImageThumb;
            if (_cursor.isNull(_cursorIndexOfItemImageThumb)) {
              _tmpItemImageThumb = null;
            } else {
              _tmpItemImageThumb = _cursor.getString(_cursorIndexOfItemImageThumb);
            }
            final String _tmpProductCode;
            if (_cursor.isNull(_cursorIndexOfProductCode)) {
              _tmpProductCode = null;
            } else {
              _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
            }
            _item = new Favorite(_tmpItemId,_tmpItemName,_tmpItemDesc,_tmpItemImg,_tmpItemPrice,_tmpItemSectionId,_tmpItemSectionName,_tmpItemCurrencyId,_tmpItemCurrency,_tmpItemCurrencyCode,_tmpNotes,_tmpQuantity,_tmpArtistId,_tmpBrandId,_tmpAdditionDate,_tmpArtistName,_tmpBrandName,_tmpPriceCurrencyVar,_tmpCurrencyVar,_tmpItemDetails,_tmpItemImageThumb,_tmpProductCode);
            _result.add(_item);
          }
          // The list goes to LiveData, which hands it to its observers.
          return _result;
        } finally {
          // Only the cursor is closed here. Releasing _statement at this point would break the
          // next refresh, which reuses it.
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable itself is garbage-collected, that is, after
      // nothing refers to the LiveData any more. The garbage collector decides when this happens.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps rows the same way as getData, but sorted by additionDate with the highest first. The
  // dates are written as strings, so the order is string order: a value that compares later as
  // text comes first. Rows with a NULL date come last, because SQLite ranks NULL below every other
  // value.
  @Override
  public List<Favorite> getOrganizedData() {
    final String _sql = "SELECT * FROM Favorites ORDER BY additionDate DESC";
    // No bind arguments; the sort order is fixed in the SQL text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread, and the cursor is read in full before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImg");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionId");
      final int _cursorIndexOfItemSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionName");
      final int _cursorIndexOfItemCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyId");
      final int _cursorIndexOfItemCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrency");
      final int _cursorIndexOfItemCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyCode");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfAdditionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDate");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfPriceCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyVar");
      final int _cursorIndexOfCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyVar");
      final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
      final int _cursorIndexOfItemImageThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageThumb");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Favorite _item;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemDesc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItemDesc = null;
        } else {
          _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpItemImg;
        if (_cursor.isNull(_cursorIndexOfItemImg)) {
          _tmpItemImg = null;
        } else {
          _tmpItemImg = _cursor.getString(_cursorIndexOfItemImg);
        }
        final Integer _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getInt(_cursorIndexOfItemPrice);
        }
        final Integer _tmpItemSectionId;
        if (_cursor.isNull(_cursorIndexOfItemSectionId)) {
          _tmpItemSectionId = null;
        } else {
          _tmpItemSectionId = _cursor.getInt(_cursorIndexOfItemSectionId);
        }
        final String _tmpItemSectionName;
        if (_cursor.isNull(_cursorIndexOfItemSectionName)) {
          _tmpItemSectionName = null;
        } else {
          _tmpItemSectionName = _cursor.getString(_cursorIndexOfItemSectionName);
        }
        final Integer _tmpItemCurrencyId;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyId)) {
          _tmpItemCurrencyId = null;
        } else {
          _tmpItemCurrencyId = _cursor.getInt(_cursorIndexOfItemCurrencyId);
        }
        final String _tmpItemCurrency;
        if (_cursor.isNull(_cursorIndexOfItemCurrency)) {
          _tmpItemCurrency = null;
        } else {
          _tmpItemCurrency = _cursor.getString(_cursorIndexOfItemCurrency);
        }
        final String _tmpItemCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyCode)) {
          _tmpItemCurrencyCode = null;
        } else {
          _tmpItemCurrencyCode = _cursor.getString(_cursorIndexOfItemCurrencyCode);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final Integer _tmpArtistId;
        if (_cursor.isNull(_cursorIndexOfArtistId)) {
          _tmpArtistId = null;
        } else {
          _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        }
        final Integer _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpAdditionDate;
        if (_cursor.isNull(_cursorIndexOfAdditionDate)) {
          _tmpAdditionDate = null;
        } else {
          _tmpAdditionDate = _cursor.getString(_cursorIndexOfAdditionDate);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final String _tmpPriceCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyVar)) {
          _tmpPriceCurrencyVar = null;
        } else {
          _tmpPriceCurrencyVar = _cursor.getString(_cursorIndexOfPriceCurrencyVar);
        }
        final String _tmpCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfCurrencyVar)) {
          _tmpCurrencyVar = null;
        } else {
          _tmpCurrencyVar = _cursor.getString(_cursorIndexOfCurrencyVar);
        }
        final String _tmpItemDetails;
        if (_cursor.isNull(_cursorIndexOfItemDetails)) {
          _tmpItemDetails = null;
        } else {
          _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
        }
        final String _tmpItemImageThumb;
        if (_cursor.isNull(_cursorIndexOfItemImageThumb)) {
          _tmpItemImageThumb = null;
        } else {
          _tmpItemImageThumb = _cursor.getString(_cursorIndexOfItemImageThumb);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item = new Favorite(_tmpItemId,_tmpItemName,_tmpItemDesc,_tmpItemImg,_tmpItemPrice,_tmpItemSectionId,_tmpItemSectionName,_tmpItemCurrencyId,_tmpItemCurrency,_tmpItemCurrencyCode,_tmpNotes,_tmpQuantity,_tmpArtistId,_tmpBrandId,_tmpAdditionDate,_tmpArtistName,_tmpBrandName,_tmpPriceCurrencyVar,_tmpCurrencyVar,_tmpItemDetails,_tmpItemImageThumb,_tmpProductCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows whose itemId equals id: an empty list when none is stored, otherwise one
  // element per matching row. Its SQL differs from filterData only in spacing, so both return the
  // same rows.
  @Override
  public List<Favorite> getRowData(final int id) {
    final String _sql = "SELECT * FROM Favorites WHERE itemId= ?";
    // One bind argument; position 1 gets the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImg");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionId");
      final int _cursorIndexOfItemSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionName");
      final int _cursorIndexOfItemCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyId");
      final int _cursorIndexOfItemCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrency");
      final int _cursorIndexOfItemCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyCode");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfAdditionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDate");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfPriceCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyVar");
      final int _cursorIndexOfCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyVar");
      final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
      final int _cursorIndexOfItemImageThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageThumb");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      // For a single stored item the list has exactly one element; callers that expect one
      // Favorite must still handle an empty list.
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Favorite _item;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemDesc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItemDesc = null;
        } else {
          _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpItemImg;
        if (_cursor.isNull(_cursorIndexOfItemImg)) {
          _tmpItemImg = null;
        } else {
          _tmpItemImg = _cursor.getString(_cursorIndexOfItemImg);
        }
        final Integer _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getInt(_cursorIndexOfItemPrice);
        }
        final Integer _tmpItemSectionId;
        if (_cursor.isNull(_cursorIndexOfItemSectionId)) {
          _tmpItemSectionId = null;
        } else {
          _tmpItemSectionId = _cursor.getInt(_cursorIndexOfItemSectionId);
        }
        final String _tmpItemSectionName;
        if (_cursor.isNull(_cursorIndexOfItemSectionName)) {
          _tmpItemSectionName = null;
        } else {
          _tmpItemSectionName = _cursor.getString(_cursorIndexOfItemSectionName);
        }
        final Integer _tmpItemCurrencyId;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyId)) {
          _tmpItemCurrencyId = null;
        } else {
          _tmpItemCurrencyId = _cursor.getInt(_cursorIndexOfItemCurrencyId);
        }
        final String _tmpItemCurrency;
        if (_cursor.isNull(_cursorIndexOfItemCurrency)) {
          _tmpItemCurrency = null;
        } else {
          _tmpItemCurrency = _cursor.getString(_cursorIndexOfItemCurrency);
        }
        final String _tmpItemCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyCode)) {
          _tmpItemCurrencyCode = null;
        } else {
          _tmpItemCurrencyCode = _cursor.getString(_cursorIndexOfItemCurrencyCode);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final Integer _tmpArtistId;
        if (_cursor.isNull(_cursorIndexOfArtistId)) {
          _tmpArtistId = null;
        } else {
          _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        }
        final Integer _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpAdditionDate;
        if (_cursor.isNull(_cursorIndexOfAdditionDate)) {
          _tmpAdditionDate = null;
        } else {
          _tmpAdditionDate = _cursor.getString(_cursorIndexOfAdditionDate);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final String _tmpPriceCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyVar)) {
          _tmpPriceCurrencyVar = null;
        } else {
          _tmpPriceCurrencyVar = _cursor.getString(_cursorIndexOfPriceCurrencyVar);
        }
        final String _tmpCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfCurrencyVar)) {
          _tmpCurrencyVar = null;
        } else {
          _tmpCurrencyVar = _cursor.getString(_cursorIndexOfCurrencyVar);
        }
        final String _tmpItemDetails;
        if (_cursor.isNull(_cursorIndexOfItemDetails)) {
          _tmpItemDetails = null;
        } else {
          _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
        }
        final String _tmpItemImageThumb;
        if (_cursor.isNull(_cursorIndexOfItemImageThumb)) {
          _tmpItemImageThumb = null;
        } else {
          _tmpItemImageThumb = _cursor.getString(_cursorIndexOfItemImageThumb);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item = new Favorite(_tmpItemId,_tmpItemName,_tmpItemDesc,_tmpItemImg,_tmpItemPrice,_tmpItemSectionId,_tmpItemSectionName,_tmpItemCurrencyId,_tmpItemCurrency,_tmpItemCurrencyCode,_tmpNotes,_tmpQuantity,_tmpArtistId,_tmpBrandId,_tmpAdditionDate,_tmpArtistName,_tmpBrandName,_tmpPriceCurrencyVar,_tmpCurrencyVar,_tmpItemDetails,_tmpItemImageThumb,_tmpProductCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same query and gives the same result as getRowData. For example, filterData(42)
  // returns a one-element list holding the favorite with itemId 42, or an empty list.
  @Override
  public List<Favorite> filterData(final int id) {
    final String _sql = "SELECT * FROM Favorites WHERE itemId=?";
    // The pooled query goes back in the finally block; the id is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfItemDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDesc");
      final int _cursorIndexOfItemImg = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImg");
      final int _cursorIndexOfItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPrice");
      final int _cursorIndexOfItemSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionId");
      final int _cursorIndexOfItemSectionName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemSectionName");
      final int _cursorIndexOfItemCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyId");
      final int _cursorIndexOfItemCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrency");
      final int _cursorIndexOfItemCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCurrencyCode");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artistId");
      final int _cursorIndexOfBrandId = CursorUtil.getColumnIndexOrThrow(_cursor, "brandId");
      final int _cursorIndexOfAdditionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "additionDate");
      final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artistName");
      final int _cursorIndexOfBrandName = CursorUtil.getColumnIndexOrThrow(_cursor, "brandName");
      final int _cursorIndexOfPriceCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCurrencyVar");
      final int _cursorIndexOfCurrencyVar = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyVar");
      final int _cursorIndexOfItemDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "itemDetails");
      final int _cursorIndexOfItemImageThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "itemImageThumb");
      final int _cursorIndexOfProductCode = CursorUtil.getColumnIndexOrThrow(_cursor, "productCode");
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Favorite _item;
        final int _tmpItemId;
        _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
        final String _tmpItemName;
        if (_cursor.isNull(_cursorIndexOfItemName)) {
          _tmpItemName = null;
        } else {
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        }
        final String _tmpItemDesc;
        if (_cursor.isNull(_cursorIndexOfItemDesc)) {
          _tmpItemDesc = null;
        } else {
          _tmpItemDesc = _cursor.getString(_cursorIndexOfItemDesc);
        }
        final String _tmpItemImg;
        if (_cursor.isNull(_cursorIndexOfItemImg)) {
          _tmpItemImg = null;
        } else {
          _tmpItemImg = _cursor.getString(_cursorIndexOfItemImg);
        }
        final Integer _tmpItemPrice;
        if (_cursor.isNull(_cursorIndexOfItemPrice)) {
          _tmpItemPrice = null;
        } else {
          _tmpItemPrice = _cursor.getInt(_cursorIndexOfItemPrice);
        }
        final Integer _tmpItemSectionId;
        if (_cursor.isNull(_cursorIndexOfItemSectionId)) {
          _tmpItemSectionId = null;
        } else {
          _tmpItemSectionId = _cursor.getInt(_cursorIndexOfItemSectionId);
        }
        final String _tmpItemSectionName;
        if (_cursor.isNull(_cursorIndexOfItemSectionName)) {
          _tmpItemSectionName = null;
        } else {
          _tmpItemSectionName = _cursor.getString(_cursorIndexOfItemSectionName);
        }
        final Integer _tmpItemCurrencyId;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyId)) {
          _tmpItemCurrencyId = null;
        } else {
          _tmpItemCurrencyId = _cursor.getInt(_cursorIndexOfItemCurrencyId);
        }
        final String _tmpItemCurrency;
        if (_cursor.isNull(_cursorIndexOfItemCurrency)) {
          _tmpItemCurrency = null;
        } else {
          _tmpItemCurrency = _cursor.getString(_cursorIndexOfItemCurrency);
        }
        final String _tmpItemCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfItemCurrencyCode)) {
          _tmpItemCurrencyCode = null;
        } else {
          _tmpItemCurrencyCode = _cursor.getString(_cursorIndexOfItemCurrencyCode);
        }
        final String _tmpNotes;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmpNotes = null;
        } else {
          _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        }
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        final Integer _tmpArtistId;
        if (_cursor.isNull(_cursorIndexOfArtistId)) {
          _tmpArtistId = null;
        } else {
          _tmpArtistId = _cursor.getInt(_cursorIndexOfArtistId);
        }
        final Integer _tmpBrandId;
        if (_cursor.isNull(_cursorIndexOfBrandId)) {
          _tmpBrandId = null;
        } else {
          _tmpBrandId = _cursor.getInt(_cursorIndexOfBrandId);
        }
        final String _tmpAdditionDate;
        if (_cursor.isNull(_cursorIndexOfAdditionDate)) {
          _tmpAdditionDate = null;
        } else {
          _tmpAdditionDate = _cursor.getString(_cursorIndexOfAdditionDate);
        }
        final String _tmpArtistName;
        if (_cursor.isNull(_cursorIndexOfArtistName)) {
          _tmpArtistName = null;
        } else {
          _tmpArtistName = _cursor.getString(_cursorIndexOfArtistName);
        }
        final String _tmpBrandName;
        if (_cursor.isNull(_cursorIndexOfBrandName)) {
          _tmpBrandName = null;
        } else {
          _tmpBrandName = _cursor.getString(_cursorIndexOfBrandName);
        }
        final String _tmpPriceCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyVar)) {
          _tmpPriceCurrencyVar = null;
        } else {
          _tmpPriceCurrencyVar = _cursor.getString(_cursorIndexOfPriceCurrencyVar);
        }
        final String _tmpCurrencyVar;
        if (_cursor.isNull(_cursorIndexOfCurrencyVar)) {
          _tmpCurrencyVar = null;
        } else {
          _tmpCurrencyVar = _cursor.getString(_cursorIndexOfCurrencyVar);
        }
        final String _tmpItemDetails;
        if (_cursor.isNull(_cursorIndexOfItemDetails)) {
          _tmpItemDetails = null;
        } else {
          _tmpItemDetails = _cursor.getString(_cursorIndexOfItemDetails);
        }
        final String _tmpItemImageThumb;
        if (_cursor.isNull(_cursorIndexOfItemImageThumb)) {
          _tmpItemImageThumb = null;
        } else {
          _tmpItemImageThumb = _cursor.getString(_cursorIndexOfItemImageThumb);
        }
        final String _tmpProductCode;
        if (_cursor.isNull(_cursorIndexOfProductCode)) {
          _tmpProductCode = null;
        } else {
          _tmpProductCode = _cursor.getString(_cursorIndexOfProductCode);
        }
        _item = new Favorite(_tmpItemId,_tmpItemName,_tmpItemDesc,_tmpItemImg,_tmpItemPrice,_tmpItemSectionId,_tmpItemSectionName,_tmpItemCurrencyId,_tmpItemCurrency,_tmpItemCurrencyCode,_tmpNotes,_tmpQuantity,_tmpArtistId,_tmpBrandId,_tmpAdditionDate,_tmpArtistName,_tmpBrandName,_tmpPriceCurrencyVar,_tmpCurrencyVar,_tmpItemDetails,_tmpItemImageThumb,_tmpProductCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // EXISTS always yields one row holding 1 or 0, so the else branch only covers a cursor that
  // comes back empty. 1 becomes true and 0 becomes false; with item 42 stored, isAddToFavorite(42)
  // is true.
  @Override
  public boolean isAddToFavorite(final int id) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM Favorites WHERE itemId=?)";
    // The same query text as isFavorite; only the conversion of the result differs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        // Reading through a nullable Integer lets a NULL result count as false instead of
        // depending on what getInt gives for NULL.
        _result = _tmp != null && _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same EXISTS query as isAddToFavorite but returns the raw 1 or 0 as an int instead of
  // a boolean.
  @Override
  public int isFavorite(final int id) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM Favorites WHERE itemId=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the EXISTS value; it is read with no null test.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the quantity of the first matching row, or 0 when the id is not stored. An item that
  // is absent and one stored with quantity 0 look the same to the caller.
  @Override
  public int getQuantity(final int id) {
    final String _sql = "SELECT quantity FROM Favorites WHERE itemId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Only the first row is read; any further matching rows are ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up quantity over all rows: rows with 2 and 5 give 7. On an empty table SUM still returns
  // one row, holding NULL, so the moveToFirst branch runs and the result is whatever getInt gives
  // for a NULL column.
  @Override
  public int getTotalQuantity() {
    final String _sql = "SELECT SUM(quantity) FROM Favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The sum is narrowed to int by getInt.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether the table has any row at all, not how many: 1 when at least one favorite is
  // stored, 0 when the table is empty. So 3 rows give 1, not 3; countFavorite gives the row count.
  @Override
  public int getTotalCounts() {
    final String _sql = "SELECT EXISTS (SELECT quantity FROM Favorites)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // EXISTS always returns one row, so this branch runs even on an empty table and reads 0
        // there.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) yields one row even on an empty table, so the result is the number of rows: 3
  // favorites give 3, none give 0.
  @Override
  public int countFavorite() {
    final String _sql = "select COUNT (*) from Favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The else branch only covers a cursor with no rows, which this aggregate does not
        // produce.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads itemCurrencyId from the first row the query returns. With no ORDER BY, SQL does not fix
  // which row that is. An empty table gives 0.
  @Override
  public int getFavoriteCurrencyId() {
    final String _sql = "select itemCurrencyId from Favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // A NULL itemCurrencyId in that row is read with getInt and no null test.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters; the list returned is empty and cannot be
  // modified.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
