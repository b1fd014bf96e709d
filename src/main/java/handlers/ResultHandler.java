/*
 * Empty singleton with no members beyond its shared INSTANCE.
 */
package handlers;

public final class ResultHandler {
    public static final ResultHandler INSTANCE = new ResultHandler();
}
