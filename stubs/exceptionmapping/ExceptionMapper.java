// Stand-in for Google Play services' API status-exception mapper (renamed internals, not served here).
// The int picks one of the classes R8 merged into this one.
package exceptionmapping;

public class ExceptionMapper {
    private final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
