package events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * App features event entities to store the data in database.
 */
@Entity(
    tableName = "event"
)
/**
 * Room treats a uid of 0 as unset and assigns an id on insert; every other column accepts null.
 */
data class EventEntity(

    @PrimaryKey(autoGenerate = true)
    val uid: Int ,
    @ColumnInfo(name = "key")
    val key: String?,
    @ColumnInfo(name = "value")
    val value: String?,
    @ColumnInfo(name = "platform")
    val platform: String?,
    @ColumnInfo(name = "date")
    val date: String?
)
