/*
 * Stores Visa records in the Room table Visa and reads them back, turning each row's three columns
 * (countryCode, daysLimit, visaType) into a Visa and back again. Writes go through an
 * insert-or-replace adapter and a shared delete-all statement, and each runs inside a database
 * transaction. Reads run their query once per call, except observeAllVisas, whose Flow reruns the
 * same query each time Room reports a change to the visa table. The visaType column holds the enum
 * constant's name as text, and the two static converters map it in both directions for every bind
 * and every read. The suspending methods pass their Callable and the Continuation to
 * CoroutinesRoom.execute and return its result.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

import uk.co.dalnovan.model.visa.Visa;

public final class VisaDaoImpl implements VisaDao {
    /**
     * Database that every statement and query here runs against; its transaction calls wrap both
     * write methods.
     */
    public final RoomDatabase __db;
    /**
     * Writes Visa rows with the INSERT OR REPLACE statement below; only insertVisas uses it.
     */
    public final EntityInsertionAdapter __insertAdapter;
    /**
     * One shared DELETE FROM visa statement, borrowed with acquire() and handed back with
     * release() in deleteAllVisas.
     */
    public final VisaDeleteAllQuery __preparedStmtOfDeleteAllVisas;

    public VisaDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that clashes with an existing row on a unique or
                // primary-key column replaces it instead of failing the insert.
                return "INSERT OR REPLACE INTO `Visa` (`countryCode`,`daysLimit`,`visaType`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                // Placeholders are 1-based and follow the column list: 1 is countryCode, 2 is
                // daysLimit and 3 is visaType. Each null field is bound as SQL NULL.
                Visa visa = (Visa) entity;
                if (visa.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, visa.getCountryCode());
                }
                if (visa.getDaysLimit() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    // The Integer is unboxed and widened to long, so a daysLimit of 90 is stored
                    // as the integer 90.
                    supportSQLiteStatement.bindLong(2, visa.getDaysLimit().intValue());
                }
                // The enum is stored as its constant name, so VISA_FREE becomes the text
                // VISA_FREE.
                String visaTypeToString = VisaDaoImpl.visaTypeToString(VisaDaoImpl.this, visa.getVisaType());
                if (visaTypeToString == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, visaTypeToString);
                }
            }
        };
        new VisaDeleteAdapter(roomDatabase);
        new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Visa` SET `countryCode` = ?,`daysLimit` = ?,`visaType` = ? WHERE `countryCode` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                Visa visa = (Visa) entity;
                if (visa.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, visa.getCountryCode());
                }
                if (visa.getDaysLimit() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, visa.getDaysLimit().intValue());
                }
                String visaTypeToString = VisaDaoImpl.visaTypeToString(VisaDaoImpl.this, visa.getVisaType());
                if (visaTypeToString == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, visaTypeToString);
                }
                if (visa.getCountryCode() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, visa.getCountryCode());
                }
            }
        };
        this.__preparedStmtOfDeleteAllVisas = new VisaDeleteAllQuery(roomDatabase);
    }

    /**
     * Maps a VisaType to the text stored in the visaType column, which is the constant's own name;
     * null gives null, so the column gets NULL. The dao argument is only checked for null, and
     * requireNonNull throws NullPointerException when it is null. Any constant outside the seven
     * listed cases reaches default and throws IllegalArgumentException.
     */
    public static String visaTypeToString(VisaDaoImpl dao, Visa.VisaType visaType) {
        Objects.requireNonNull(dao);
        if (visaType == null) {
            return null;
        }
        switch (visaType) {
            case HOME:
                return "HOME";
            case VISA_FREE:
                return "VISA_FREE";
            case VISA_ON_ARRIVAL:
                return "VISA_ON_ARRIVAL";
            case VISA_ONLINE:
                return "VISA_ONLINE";
            case VISA_PRIOR:
                return "VISA_PRIOR";
            case NO_ENTRY:
                return "NO_ENTRY";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + visaType);
        }
    }

    /**
     * Reverses visaTypeToString and is used on every row read. Each stored name maps back to its
     * constant (VISA_PRIOR becomes VisaType.VISA_PRIOR), and null gives null. Matching is exact
     * and case-sensitive, so text such as visa_prior, or any other unlisted value, throws
     * IllegalArgumentException and aborts the whole read.
     */
    public static Visa.VisaType stringToVisaType(VisaDaoImpl dao, String str) {
        Objects.requireNonNull(dao);
        if (str == null) {
            return null;
        }
        switch (str) {
            case "NO_ENTRY":
                return Visa.VisaType.NO_ENTRY;
            case "HOME":
                return Visa.VisaType.HOME;
            case "VISA_FREE":
                return Visa.VisaType.VISA_FREE;
            case "UNKNOWN":
                return Visa.VisaType.UNKNOWN;
            case "VISA_PRIOR":
                return Visa.VisaType.VISA_PRIOR;
            case "VISA_ON_ARRIVAL":
                return Visa.VisaType.VISA_ON_ARRIVAL;
            case "VISA_ONLINE":
                return Visa.VisaType.VISA_ONLINE;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + str);
        }
    }

    @Override
    public Object deleteAllVisas(Continuation<? super Unit> continuation) {
        // Passing true marks the work as a write run in a transaction. CoroutinesRoom.execute
        // suspends the caller until the callable finishes, then returns Unit.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The prepared statement taken with acquire() is always given back with release() in the
                // finally block, even when the delete throws.
                SupportSQLiteStatement statement = VisaDaoImpl.this.__preparedStmtOfDeleteAllVisas.acquire();
                VisaDaoImpl.this.__db.beginTransaction();
                try {
                    // Removes every row of the visa table; the count of deleted rows that
                    // executeUpdateDelete returns is not used.
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only if executeUpdateDelete() returns. endTransaction() runs in every case.
                    VisaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VisaDaoImpl.this.__db.endTransaction();
                    VisaDaoImpl.this.__preparedStmtOfDeleteAllVisas.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object findVisaByName(String str, Continuation<? super Visa> continuation) {
        // The query is taken from Room's pool with one argument slot and must be given back with
        // release(), which the finally block below does once the cursor has been read.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM visa WHERE countryCode == ?", 1);
        // A null name is bound as NULL. Because countryCode == NULL is never true in SQL, such a
        // lookup finds no row and returns null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // false means this read runs outside a transaction.
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<Visa>() {
            @Override
            public Visa call() {
                Visa visa;
                Cursor cursor = DBUtil.query(VisaDaoImpl.this.__db, query, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is missing from the result, so a
                    // schema mismatch fails here instead of reading the wrong column.
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int daysLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysLimit");
                    int visaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visaType");
                    // Only the first row is read. If several rows share the name, the rest are
                    // ignored, and an empty result gives null.
                    if (cursor.moveToFirst()) {
                        String string = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
                        Integer valueOf = cursor.isNull(daysLimitIndex) ? null : Integer.valueOf(cursor.getInt(daysLimitIndex));
                        Visa.VisaType stringToVisaType = VisaDaoImpl.stringToVisaType(VisaDaoImpl.this, cursor.getString(visaTypeIndex));
                        visa = new Visa(string, valueOf, stringToVisaType);
                    } else {
                        visa = null;
                    }
                    return visa;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Visa>> observeAllVisas() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM visa", 0);
        // Room watches the visa table named here and runs call() again after each change to it,
        // emitting a fresh list. Every run shares the same query object.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"visa"}, new Callable<List<Visa>>() {
            @Override
            public List<Visa> call() {
                String string;
                Integer valueOf;
                Cursor cursor = DBUtil.query(VisaDaoImpl.this.__db, query, false, null);
                try {
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int daysLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysLimit");
                    int visaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visaType");
                    // The list is sized to the row count so it does not grow while filling. An
                    // empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // Rows are mapped in cursor order; with no ORDER BY, SQLite chooses that
                    // order.
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(countryCodeIndex)) {
                            string = null;
                        } else {
                            string = cursor.getString(countryCodeIndex);
                        }
                        if (cursor.isNull(daysLimitIndex)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(cursor.getInt(daysLimitIndex));
                        }
                        Visa.VisaType stringToVisaType = VisaDaoImpl.stringToVisaType(VisaDaoImpl.this, cursor.getString(visaTypeIndex));
                        arrayList.add(new Visa(string, valueOf, stringToVisaType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The query is reused on every emission, so it is released only once this callable is collected.
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object getAllVisas(Continuation<? super List<Visa>> continuation) {
        // Uses the same mapping as observeAllVisas but reads once. The query is released after its
        // single run, so the result does not follow later changes.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM visa", 0);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new Callable<List<Visa>>() {
            @Override
            public List<Visa> call() {
                String string;
                Integer valueOf;
                Cursor cursor = DBUtil.query(VisaDaoImpl.this.__db, query, false, null);
                try {
                    int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
                    int daysLimitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "daysLimit");
                    int visaTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "visaType");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        if (cursor.isNull(countryCodeIndex)) {
                            string = null;
                        } else {
                            string = cursor.getString(countryCodeIndex);
                        }
                        if (cursor.isNull(daysLimitIndex)) {
                            valueOf = null;
                        } else {
                            valueOf = Integer.valueOf(cursor.getInt(daysLimitIndex));
                        }
                        Visa.VisaType stringToVisaType = VisaDaoImpl.stringToVisaType(VisaDaoImpl.this, cursor.getString(visaTypeIndex));
                        arrayList.add(new Visa(string, valueOf, stringToVisaType));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertVisas(final List<Visa> list, Continuation<? super Unit> continuation) {
        // An empty list commits a transaction that writes nothing. If two entries clash on a
        // unique or primary-key column, OR REPLACE keeps the one written later.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                VisaDaoImpl.this.__db.beginTransaction();
                try {
                    // The whole list goes through the insert adapter between beginTransaction() and endTransaction(). setTransactionSuccessful() runs
                    // only if every row was written without an exception.
                    VisaDaoImpl.this.__insertAdapter.insert(list);
                    VisaDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    VisaDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
