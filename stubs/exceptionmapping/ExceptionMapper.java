// Stand-in for Google Play services' API status-exception mapper (renamed internals, not served here).
// The int picks which of the library's mappers it stands for.
package exceptionmapping;

public class ExceptionMapper {
    private final int kind;

    public ExceptionMapper(int kind) {
        this.kind = kind;
    }
}
