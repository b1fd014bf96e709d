/*
 * Common supertype for the events about the signed-in account.
 */
package app.devices;

public abstract class AccountEvent {}
