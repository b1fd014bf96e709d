/*
 * Declares no methods, so implementing it imposes nothing on a class.
 */
package app.devices;

public interface ListUpdateListener {
}
