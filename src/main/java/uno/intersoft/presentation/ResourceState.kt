/*
 * The phases a Resource can report: loading, success, error or empty.
 */
package uno.intersoft.presentation

sealed class ResourceState {

    object LoadingState : ResourceState()

    object SuccessState : ResourceState()

    object ErrorState : ResourceState()

    object EmptyState : ResourceState()
}
