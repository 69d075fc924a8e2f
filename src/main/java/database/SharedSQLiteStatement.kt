package database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An abstract class that can be used to implement a shared prepared statement that can be re-used
 * by other threads if is not being used. If the statement is being used, a new statement will be
 * created.
 */
abstract class SharedSQLiteStatement(private val database: RoomDatabase) {
    /**
     * False means the cached statement is free; acquire flips it to true and release resets it, so
     * only one caller holds the cached statement at a time.
     */
    private val lock = AtomicBoolean(false)
    /**
     * Compiled on first use only, so building the class never touches the database.
     */
    private val stmt: SupportSQLiteStatement by lazy { createNewStatement() }

    /**
     * Creates the query that the statement is compiled from.
     *
     * @return The query string.
     */
    protected abstract fun createQuery(): String

    private fun createNewStatement(): SupportSQLiteStatement {
        val query = createQuery()
        return database.compileStatement(query)
    }

    private fun getStatement(canUseCached: Boolean): SupportSQLiteStatement {
        return if (canUseCached) {
            stmt
        } else {
            createNewStatement()
        }
    }

    /**
     * Returns the shared statement if it is available to use, otherwise creates a new one.
     *
     * @return SQLiteStatement, the shared statement or a new one if it is in use.
     */
    open fun acquire(): SupportSQLiteStatement {
        assertNotMainThread()
        // Losing the compare-and-set means another caller holds the cached statement, so this
        // caller gets a freshly compiled one instead.
        return getStatement(lock.compareAndSet(false, true))
    }

    protected open fun assertNotMainThread() {
        database.assertNotMainThread()
    }

    /**
     * Must be called when the statement is not needed anymore, so that the shared statement is
     * released.
     *
     * @param statement The statement that was returned by [.acquire].
     */
    open fun release(statement: SupportSQLiteStatement) {
        // Identity check: a freshly compiled statement never matches, so releasing it leaves the
        // lock alone.
        if (statement === stmt) {
            lock.set(false)
        }
    }
}
