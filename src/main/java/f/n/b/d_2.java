package f.n.b;

public final class d_2 {
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void c(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }

    public static void d(Object value, String parameter) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: " + parameter);
        }
    }
}
