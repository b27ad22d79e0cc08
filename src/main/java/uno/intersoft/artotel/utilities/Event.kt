package uno.intersoft.artotel.utilities

/** The main screens' one-time event: the presentation layer's Event. */
typealias Event<T> = uno.intersoft.presentation.event.Event<T>
