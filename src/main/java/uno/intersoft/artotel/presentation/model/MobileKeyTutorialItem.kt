/*
 * Holds one tutorial page's id, title, optional description, image id and left/right flags.
 */
package uno.intersoft.artotel.presentation.model

data class MobileKeyTutorialItem(
    val id: Int,
    val title: String,
    val description: String?,
    val imageId: Int?,
    val hasLeft: Boolean?,
    val hasRight: Boolean?
)
