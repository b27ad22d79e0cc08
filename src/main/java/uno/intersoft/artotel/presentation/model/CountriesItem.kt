/*
 * Holds one row of a country or city list, with a mutable expansion flag.
 */
package uno.intersoft.artotel.presentation.model

data class CountriesItem(
    val id: Int,
    val name: String,
    var isExpanded: Boolean,
    val isCity: Boolean,
    val isCountry: Boolean,
    val mainCountry: String
)
