/*
 * Process-wide ViewModelRegistry that every caller shares through one static field.
 */
package tracking;

public final class RegistryHolder {
    public static final ViewModelRegistry instance = new ViewModelRegistry();
}
