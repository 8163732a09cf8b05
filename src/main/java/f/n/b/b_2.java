package f.n.b;

/** Marker taken by the Companion constructors. */
public final class b_2 {
}
