package uno.intersoft.presentation;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Four fixed singleton states. Each has a private constructor and one INSTANCE, so compare them by
 * identity or instanceof.
 */
public abstract class ResourceState {

    /**
     * Only delegates to the private constructor. The marker is ignored.
     */
    public ResourceState(DefaultConstructorMarker marker) {
        this();
    }

  public static final class LoadingState extends ResourceState {
        public static final LoadingState INSTANCE;
    static {
    INSTANCE = new LoadingState();
  }


    private LoadingState() {
    }

  }

  public static final class SuccessState extends ResourceState {
        public static final SuccessState INSTANCE;
    static {
    INSTANCE = new SuccessState();
  }


    private SuccessState() {
    }

  }

  public static final class ErrorState extends ResourceState {
        public static final ErrorState INSTANCE;
    static {
    INSTANCE = new ErrorState();
  }


    private ErrorState() {
    }

  }

  public static final class EmptyState extends ResourceState {
        public static final EmptyState INSTANCE;
    static {
    INSTANCE = new EmptyState();
  }


    private EmptyState() {
    }

  }

  private ResourceState() {}
}
