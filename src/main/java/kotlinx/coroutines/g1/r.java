package kotlinx.coroutines.g1;

public abstract interface r {

    public abstract int h();

    public abstract void i(int index);

    public abstract void j(q<?> heap);

    public abstract q<?> m();
}
