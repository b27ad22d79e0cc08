/*
 * Holds one notification; every field except id may be null.
 */
package uno.intersoft.artotel.domain.model

data class Notification(
    val id: String,
    val date: String?,
    val messageTitle: String?,
    val messageShort: String?,
    val messageLong: String?,
    val imgPath: String?
)
