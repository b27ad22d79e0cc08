/*
 * Holds a hotel's id and name as a plain value for the UI.
 */
package uno.intersoft.artotel.presentation.model

data class HotelItem(
    val id: Int,
    val name: String
)
